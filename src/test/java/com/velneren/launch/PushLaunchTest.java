/*
 * Feeds the launcher the extras that a tapped push carries and follows the chain it starts for
 * result: the article screen, then the notification list, then the tabs. The test plays the result
 * loop by hand. Each intent started for result is built into a real activity, that activity is
 * backed out, and its result code and intent go back to the launcher through receiveResult. Only
 * then is the launcher's next start read. A first run through TestApp.tabs(0) comes before all of
 * this, because a push needs a registered device.
 */
package com.velneren.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.common.BaseActivity;
import com.velneren.notifications.NotificationListActivity;
import com.velneren.notifications.NotificationsActivity;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

/** Launching from a tapped push's extras, after the app was set up once (a push needs a registered device). */
@RunWith(RobolectricTestRunner.class)
public class PushLaunchTest {

    /**
     * Base URL of the stub server, used to build the page and image links that the push carries
     * and the launcher must pass on.
     */
    private String server;

    @Before
    public void setUp() {
        server = TestApp.start().url();
    }

    @Test
    public void pushExtrasOpenTheArticleThenTheNotificationListThenTheVersionCheckAgain() {
        TabsPagerActivity firstRun = TestApp.tabs(0);
        // Each call removes one entry and returns null once the queue is empty.
        while (shadowOf(firstRun).getNextStartedActivityForResult() != null) {
            // forgets what the first run started, so that only the push launch's starts are seen
        }
        String link = server + "/pages/301.html";
        // Five extras: title, id, share link, thumbnail and news link. They must come back as the
        // values array in exactly this order, as checked below.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .putExtra("newstitle", "Dam gates opened").putExtra("newsid", "301").putExtra("sharelink", link)
                .putExtra("newsthumb", server + "/images/301.png").putExtra("newslink", link);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, push).setup().get();

        // Peeking leaves the start queued, so the wait does not consume the entry that the next
        // line reads.
        TestApp.await(() -> shadowOf(launcher).peekNextStartedActivityForResult() != null);
        IntentForResult toArticle = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(NotificationsActivity.class.getName(), toArticle.intent.getComponent().getClassName());
        assertArrayEquals(new String[]{"Dam gates opened", "301", link, server + "/images/301.png", link},
                toArticle.intent.getStringArrayExtra("values"));
        NotificationsActivity article = Robolectric.buildActivity(NotificationsActivity.class, toArticle.intent).setup().get();
        // The article's web view loads the news link, here the stub page for id 301.
        assertEquals(link, shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl());

        toolbarBack(article);
        // Robolectric does not route results by itself, so the article's result code and intent
        // are handed to the launcher as if the article had just finished. The launcher's next
        // start is then the list.
        shadowOf(launcher).receiveResult(toArticle.intent, shadowOf(article).getResultCode(), shadowOf(article).getResultIntent());
        IntentForResult toList = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(NotificationListActivity.class.getName(), toList.intent.getComponent().getClassName());
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, toList.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Three rows, among them the pushed item and an earlier one.
        TestApp.await(() -> rows.getChildCount() == 3);
        List<String> shown = TestApp.texts(rows);
        assertTrue(shown.toString(), shown.contains("Exam results on Monday") && shown.contains("Dam gates opened"));

        list.onBackPressed();
        // The same hand-off for the list. After it the launcher finishes, and its last plain start
        // is the tabs screen.
        shadowOf(launcher).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        TestApp.await(launcher::isFinishing);
        assertEquals(TabsPagerActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the toolbar's back arrow. */
    private static void toolbarBack(BaseActivity activity) {
        // Looks only at the toolbar's direct children and clicks the first ImageButton, which is
        // where the navigation arrow sits. A toolbar without one fails the test with an
        // AssertionError.
        Toolbar toolbar = activity.activityBaseBinding.mytoolbar.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }
}
