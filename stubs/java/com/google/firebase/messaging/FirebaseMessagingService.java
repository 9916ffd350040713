// Stand-in for Firebase Cloud Messaging's service (no push service here): a plain Service whose
// onMessageReceived the app overrides; messages come only from a caller (a test) that passes one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
