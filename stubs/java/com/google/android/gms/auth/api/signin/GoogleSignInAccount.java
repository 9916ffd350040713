// Stand-in for Google Sign-In's account: the stand-in knows only the account's email, so it has no
// display name (null, as when the profile is not shared).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }
}
