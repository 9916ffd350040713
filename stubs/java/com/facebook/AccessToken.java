// Stand-in for the Facebook SDK's access token (no Facebook service here): it stands for the
// signed-in account, known by its email, which is kept in the app's SharedPreferences file
// "FacebookLogin" until log-out.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessToken {

    private static final String PREFS = "FacebookLogin";
    private static final String KEY_EMAIL = "email";

    final String email;

    AccessToken(String email) {
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        String email = preferences().getString(KEY_EMAIL, null);
        return email == null ? null : new AccessToken(email);
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        if (accessToken == null) {
            preferences().edit().remove(KEY_EMAIL).apply();
        } else {
            preferences().edit().putString(KEY_EMAIL, accessToken.email).apply();
        }
    }

    private static SharedPreferences preferences() {
        return FacebookSdk.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
