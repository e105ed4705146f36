// Stand-in for Firebase Authentication's response base type, a sign-in service that is not rebuilt.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahh {
}
