// Stand-in for Google Sign-In (no Play services here; the provider's own sign-in screen is not
// rebuilt). getSignInIntent gives an intent with action SIGN_IN_ACTION; whoever answers it (a test)
// returns the chosen account's email in the extra "authAccount" (AccountManager.KEY_ACCOUNT_NAME).
// getSignInResultFromIntent turns that answer into a successful result and keeps the account in the
// app's SharedPreferences file "GoogleSignIn"; a cancelled or empty answer (no data, no email) is a
// failure. silentSignIn reports the kept account, or a failure while none is signed in.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

public final class GoogleSignInApi {

    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static final String PREFS = "GoogleSignIn";
    private static final String KEY_EMAIL = "email";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(SIGN_IN_ACTION);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null || email.isEmpty()) {
            return new GoogleSignInResult(null);
        }
        preferences().edit().putString(KEY_EMAIL, email).apply();
        return new GoogleSignInResult(new GoogleSignInAccount(email));
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        String email = preferences().getString(KEY_EMAIL, null);
        return new OptionalPendingResult<>(new GoogleSignInResult(email == null ? null : new GoogleSignInAccount(email)));
    }

    static void signOut() {
        preferences().edit().remove(KEY_EMAIL).apply();
    }

    // The real library is handed the application at start-up; this one asks the framework for it.
    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
