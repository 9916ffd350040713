/*
 * Tests the menu of NotificationsActivity as opened from a posted push notification. openPush
 * delivers a push through TestApp, takes the content intent of the newest posted notification, and
 * builds the activity from it once the menu has its bookmark item. Share and font size act on the
 * screen itself. Bookmark either asks the user to log in or, after TestApp.login(), saves and
 * removes article 302 on the stub server, which bookmarks() reads back. tearDown sends a request
 * for the user and article 302 after every test.
 */
package com.velneren.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.login.LoginActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The article screen a push opens: its menu's share, font size and bookmark. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /**
     * The seed user, whose bookmarks are saved, read back and sent in tearDown.
     */
    private static final String USER = "reader@velneren.example";

    private String server;

    @Before
    public void setUp() {
        server = TestApp.start().url();
    }

    @After
    public void tearDown() throws JSONException {
        // Sent after every test with flag "2" for article 302, whatever that test did.
        TestApp.post("savebookmarks", new JSONObject().put("email", USER).put("bm_newsid", "302").put("flag", "2"));
    }

    @Test
    public void shareAndFontSizeActOnThePushedArticle() {
        NotificationsActivity article = openPush();
        WebView page = article.findViewById(R.id.web_view);

        TestApp.menu(article).performIdentifierAction(R.id.font_menu, 0);
        // One use of the font item sets text zoom to 120.
        assertEquals(120, page.getSettings().getTextZoom());

        TestApp.menu(article).performIdentifierAction(R.id.share_menu, 0);
        // Share starts a chooser, and the share intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline, the article's page link and a final newline.
        assertEquals("Exam results on Monday\n" + server + "/pages/302.html\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bookmarkWhenLoggedOutAsksToLogIn() {
        NotificationsActivity article = openPush();

        TestApp.menu(article).performIdentifierAction(R.id.bookmark_menu, 0);
        // Logged out, the bookmark item shows a message dialog, and its OK starts the login
        // screen.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Please Login To BookMark!...", ((TextView) prompt.findViewById(R.id.txt_content)).getText().toString());
        prompt.findViewById(R.id.txt_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookmarkWhenLoggedInIsSavedOnTheServerAndTheNextTapRemovesIt() {
        // Logs the seed user in before the article opens.
        TestApp.login();
        NotificationsActivity article = openPush();

        TestApp.menu(article).performIdentifierAction(R.id.bookmark_menu, 0);
        // Each tap ends in a toast once the server answers, so the count marks each reply: one
        // after saving, two after the second tap.
        TestApp.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(bookmarks().contains("302"));

        TestApp.menu(article).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(bookmarks().contains("302"));
    }

    /** Delivers a push for the article and opens what its notification opens, as a tap does. */
    private NotificationsActivity openPush() {
        TestApp.push("302", "Exam results on Monday", "");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The last posted notification is the push just delivered. Its PendingIntent's saved
        // intent is what a tap would launch.
        Intent open = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        NotificationsActivity article = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
        // The bookmark item's presence marks a ready menu.
        TestApp.await(() -> TestApp.menu(article).findItem(R.id.bookmark_menu) != null);
        return article;
    }

    /** The news ids of the user's bookmarks, as the server keeps them. */
    private List<String> bookmarks() {
        try {
            // Collects the news_id of each entry in the server's response. A reply without these
            // fields fails the test through an IllegalStateException, since this method does not
            // declare JSONException.
            JSONArray response = TestApp.post("getbookmarks", new JSONObject().put("email", USER)).getJSONArray("response");
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                ids.add(response.getJSONObject(i).getString("news_id"));
            }
            return ids;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
