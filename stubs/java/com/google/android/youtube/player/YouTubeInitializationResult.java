// Stand-in for the YouTube Android Player API's initialization result: the "service missing" case
// the app shows when nothing can open a video, as a plain dialog saying so.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("No app here can play YouTube videos.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
