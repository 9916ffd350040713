/*
 * Turns each incoming FCM message into a system notification that opens NotificationsActivity.
 * onMessageReceived downloads the thumbnail and hands it to getMessage, which packs five data
 * fields into the activity intent, picks a random notification id, sets up the channel on Android
 * O and up, and posts the notification. FCM calls onMessageReceived off the main thread, so
 * getBitmapfromUrl may block on the network there.
 */
package com.velneren.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velneren.R;
import com.velneren.notifications.NotificationsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Must match NotificationHelper.PRIMARY_CHANNEL, the channel that setupChannels registers.
     */
    private static final String ADMIN_CHANNEL_ID = "VELNEREN_NOTIFICATIONS";
    private NotificationManager notificationManager;
    private static final String NOTIFICATION_ID_EXTRA = "notificationId";
    /**
     * Grows by one for each notification this service instance posts, and is shown as the
     * notification number.
     */
    private int numMessages = 0;
    enum PUSH_NOTIFICATION_SOURCE{
        CONSOLE,
        API_WITHOUT_NOTIFICATION,
        API_WITH_NOTIFICATION,
        UNKNOW_SOURCE
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // If the newsthumb key is missing, this is null, the URL constructor throws, and the
        // notification goes out without a large icon.
        String newsthumb = remoteMessage.getData().get("newsthumb");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Bitmap bitmap = getBitmapfromUrl(newsthumb);
        getMessage(remoteMessage, bitmap);
    }

    private void getMessage(RemoteMessage remoteMessage, Bitmap bitmap) {
        Intent intent = new Intent(this, NotificationsActivity.class);
        String newslink = remoteMessage.getData().get("newslink");
        String newsid = remoteMessage.getData().get("newsid");
        String sharelink = remoteMessage.getData().get("sharelink");
        String newsthumb = remoteMessage.getData().get("newsthumb");
        String newstitle = remoteMessage.getData().get("newstitle");
        String image = remoteMessage.getData().get("image");
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        // The receiving activity gets these as one string array under the values extra, in this
        // order.
        String[] notificationValues = {newstitle, newsid, sharelink, newsthumb, newslink};
        intent.putExtra("values", notificationValues);
        // CLEAR_TOP reuses a NotificationsActivity already in the task and closes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Random random = new Random();
        // Ids range from 0 to 59999; if two messages draw the same id, the second notification
        // replaces the first.
        int notificationId = random.nextInt(60000);
        // The notification id is the request code, so each notification keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int likeRequestCode = notificationId + 1;
        Bitmap imageBitmap = getBitmapfromUrl(image);
        Intent likeIntent = new Intent(this, LikeService.class);
        likeIntent.putExtra(NOTIFICATION_ID_EXTRA, notificationId);
        likeIntent.putExtra("image", image);
        PendingIntent likePendingIntent =
                PendingIntent.getService(this, likeRequestCode, likeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. setupChannels creates
        // VELNEREN_NOTIFICATIONS, which setChannelId below relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(title,body);
        }
        // Title and body come from the notification payload, or from the data of a data-only
        // message. The later setDefaults(DEFAULT_ALL) replaces the earlier DEFAULT_SOUND.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String contentTitle = notification != null ? notification.getTitle() : title;
        String contentText = notification != null ? notification.getBody() : body;
        // This Builder gets its channel later through setChannelId, which Android O and up need in
        // order to post.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.epushicon)
                .setContentTitle(contentTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentText(contentText)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)
                .setLargeIcon(bitmap)
                .setLights(1, 1, 1)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setChannelId(ADMIN_CHANNEL_ID)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setNumber(++numMessages)
                .setCategory(Notification.CATEGORY_MESSAGE);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Any failure returns null, including a null or malformed URL or a connection or HTTP error;
     * decodeStream also returns null for data it cannot decode. onMessageReceived passes the
     * result on to getMessage, which uses it for setLargeIcon.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Constructing a NotificationHelper registers the channel; on later messages the same id finds
     * the channel already there.
     */
    private void setupChannels(String title, String body) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper nh = new NotificationHelper(getApplicationContext());
            nh.getNotification1(title, body);
        }
    }
}
