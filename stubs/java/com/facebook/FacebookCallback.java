// Stand-in for the Facebook SDK's callback: the outcome of a Facebook login.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
