// Stand-in for the Facebook SDK's set-up (no Facebook service here): the application context the
// other Facebook stand-ins keep their state in.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }

    // The real SDK is handed the application at start-up; this one asks the framework for it.
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
