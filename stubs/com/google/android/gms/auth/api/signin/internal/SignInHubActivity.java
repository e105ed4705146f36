// Stand-in for Google Sign-In's hub activity, a sign-in service that is not rebuilt: the type only.
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity {
}
