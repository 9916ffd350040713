// Stand-in for comScore's analytics SDK: accepts the calls and keeps nothing (no network here).
package com.comscore;

import android.content.Context;

public final class Analytics {

    private Analytics() {
    }

    public static void start(Context context) {
    }

    public static void notifyEnterForeground() {
    }

    public static void notifyExitForeground() {
    }
}
