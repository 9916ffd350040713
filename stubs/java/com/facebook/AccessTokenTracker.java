// Stand-in for the Facebook SDK's token tracker: the app's subclass is built and never told of a
// change (the app's override does nothing with one).
package com.facebook;

public abstract class AccessTokenTracker {

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);
}
