// Stand-in for the Facebook SDK's callback manager (no Facebook service here; its login screen is
// not rebuilt). LoginButton starts an intent with action LOGIN_ACTION for result LOGIN_REQUEST_CODE;
// whoever answers it (a test) returns RESULT_OK with the account's email in the extra "authAccount"
// (AccountManager.KEY_ACCOUNT_NAME). onActivityResult turns that answer into the current access
// token and onSuccess; any other answer (cancelled, no data, no email) into onCancel.
package com.facebook;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {

    public static final String LOGIN_ACTION = "com.facebook.LOGIN";
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    public void registerCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE || loginCallback == null) {
            return false;
        }
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (resultCode != Activity.RESULT_OK || email == null || email.isEmpty()) {
            loginCallback.onCancel();
            return true;
        }
        AccessToken accessToken = new AccessToken(email);
        AccessToken.setCurrentAccessToken(accessToken);
        loginCallback.onSuccess(new LoginResult(accessToken));
        return true;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
