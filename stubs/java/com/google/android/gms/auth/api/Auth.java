// Stand-in for Google Sign-In's entry point (no Play services here): the sign-in API the app adds
// to its GoogleApiClient and the GoogleSignInApi it calls.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {

    public static final Object GOOGLE_SIGN_IN_API = new Object();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
