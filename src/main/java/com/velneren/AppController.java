package com.velneren;

import android.app.Application;
import android.util.Log;

import com.comscore.Analytics;

/**
 * The application object: starts the comScore analytics that every activity reports its
 * foreground time to, and records screen views.
 */
public class AppController extends Application {

    private static final String TAG = "AppController";

    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        Analytics.start(this);
    }

    public static AppController getInstance() {
        return mInstance;
    }

    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen view: " + screenName);
    }
}
