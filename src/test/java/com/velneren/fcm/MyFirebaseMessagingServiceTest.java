package com.velneren.fcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.notifications.NotificationsActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private String server;

    @Before
    public void setUp() {
        server = TestApp.start().url();
    }

    @Test
    public void pushOnAFreshInstallPostsANotificationThatOpensThePushedArticle() {
        String link = server + "/pages/301.html";
        Map<String, String> data = new HashMap<>();
        data.put("newstitle", "Dam gates opened");
        data.put("newsid", "301");
        data.put("sharelink", link);
        data.put("newsthumb", server + "/images/301.png");
        data.put("newslink", link);
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data, "Dam gates opened", "Four gates were opened at dawn."));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Dam gates opened", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Four gates were opened at dawn.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationsActivity.class.getName(), open.getComponent().getClassName());
        assertArrayEquals(new String[]{"Dam gates opened", "301", link, server + "/images/301.png", link},
                open.getStringArrayExtra("values"));
        NotificationsActivity article = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
        WebView page = article.findViewById(R.id.web_view);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
    }
}
