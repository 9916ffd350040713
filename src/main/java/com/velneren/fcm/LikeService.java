/*
 * Service that returns null from onBind, so it cannot be bound; the messaging service addresses it
 * through a PendingIntent that carries the notification id.
 */
package com.velneren.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LikeService extends Service {
    private static final String NOTIFICATION_ID_EXTRA = "notificationId";
    private static final String IMAGE_URL_EXTRA = "imageUrl";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
