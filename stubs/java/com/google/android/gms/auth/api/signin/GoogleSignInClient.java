// Stand-in for Google Sign-In's client: signing out forgets the signed-in account, so silent
// sign-in reports none until the next sign-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public void signOut() {
        GoogleSignInApi.signOut();
    }
}
