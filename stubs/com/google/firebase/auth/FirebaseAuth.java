// Stand-in for Firebase Authentication's entry point, a sign-in service that is not rebuilt: the
// type only.
package com.google.firebase.auth;

public class FirebaseAuth {
}
