/*
 * ContextWrapper that registers the VELNEREN_NOTIFICATIONS channel at high importance when it is
 * constructed, then offers builders and a notify shortcut tied to that channel. The constructor
 * uses API 26 classes, so it can only be built on Android O and up, which the version checks in
 * MyFirebaseMessagingService ensure.
 */
package com.velneren.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.velneren.R;

class NotificationHelper extends ContextWrapper {

    /**
     * Filled lazily by getManager; go through that method rather than reading the field.
     */
    private NotificationManager manager;
    public static final String PRIMARY_CHANNEL = "VELNEREN_NOTIFICATIONS";

    public NotificationHelper(Context base) {
        super(base);

        NotificationChannel channel1 = new NotificationChannel(PRIMARY_CHANNEL,
                PRIMARY_CHANNEL, NotificationManager.IMPORTANCE_HIGH);

        channel1.setLightColor(Color.GREEN);
        channel1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        getManager().createNotificationChannel(channel1);
        // This uses the same id as channel1. Once a channel exists, Android keeps its light colour
        // and lockscreen visibility, so on a fresh install channel1's green and private settings
        // stay.
        NotificationChannel channel2 = new NotificationChannel(PRIMARY_CHANNEL,
                PRIMARY_CHANNEL, NotificationManager.IMPORTANCE_HIGH);

        channel2.setLightColor(Color.BLUE);
        channel2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        getManager().createNotificationChannel(channel2);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getNotification1(String title, String body) {
        // Uses the framework chat icon rather than an app drawable, unlike getNotification2.
        return new Notification.Builder(getApplicationContext(), PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getNotification2(String title, String body) {
        return new Notification.Builder(getApplicationContext(), PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.epushicon)
                .setSound(null)
                .setAutoCancel(true);
    }

    /**
     * Builds and posts the notification; a notification already shown under the same id is
     * replaced.
     */
    public void notify(int id, Notification.Builder notification) {
        getManager().notify(id, notification.build());
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    private int getSmallIcon() {
        return android.R.drawable.stat_notify_chat;
    }
}
