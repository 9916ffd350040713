/*
 * Tests that push messages become notifications that open their own article. The first test
 * delivers two pushes through TestApp.push and reads every posted notification from Robolectric's
 * shadow NotificationManager. For each one it checks the title and text, the saved content
 * intent's target and values extra, and that NotificationsActivity launched from that intent loads
 * the article page. The second test calls onMessageReceived directly with a message that has only
 * data keys.
 */
package com.velneren.fcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.notifications.NotificationsActivity;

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
    public void eachPushPostsANotificationThatOpensItsOwnArticle() {
        TestApp.push("301", "Dam gates opened", "Four gates were opened at dawn.");
        TestApp.push("302", "Bridge reopens", "Traffic resumes on the old bridge.");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two notifications means the second push was posted alongside the first and did not
        // replace it.
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            String title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            // Posting order is not assumed: the title decides which message each notification
            // belongs to.
            String id = title.equals("Dam gates opened") ? "301" : "302";
            String link = server + "/pages/" + id + ".html";
            assertEquals(id.equals("301") ? "Four gates were opened at dawn." : "Traffic resumes on the old bridge.",
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

            // The shadow gives back the intent saved inside the PendingIntent, so it can be
            // inspected and replayed.
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(NotificationsActivity.class.getName(), open.getComponent().getClassName());
            // The expected values are title, news id, page link, image URL and the page link
            // again, so the link appears at indexes 2 and 4.
            assertArrayEquals(new String[]{title, id, link, server + "/images/" + id + ".png", link},
                    open.getStringArrayExtra("values"));
            // Launching the activity from the saved intent alone shows that the notification
            // carries everything needed to open the article.
            NotificationsActivity article = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
            WebView page = article.findViewById(R.id.web_view);
            assertEquals(link, shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void aDataOnlyPushTakesItsTitleAndBodyFromTheData() {
        Map<String, String> data = new HashMap<>();
        data.put("newsid", "301");
        data.put("title", "Dam gates opened");
        data.put("body", "Four gates were opened at dawn.");
        // The message has only data entries (newsid, title, body), so the service must take the
        // title and body from the data map.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, null, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one push was sent in this test, so the first notification is the one under test.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Dam gates opened", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Four gates were opened at dawn.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
