/*
 * Tests the bookmark article screen against the server's stored bookmarks and the local table.
 * setUp logs in and saves one bookmark of article 112 on the server through TestApp.post. This
 * gives the drawer's bookmark panel exactly one row, which openBookmark waits for and taps.
 * tearDown removes the bookmark again. The server keeps it per user and state, not per device, so
 * it would otherwise carry over into the next test. The bookmarks helper reads the server's list
 * back so that the tests can assert on it.
 */
package com.velneren.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.db.DatabaseHelper;
import com.velneren.tabs.TabsPagerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The bookmark article screen, opened from the drawer's bookmarks panel. */
@RunWith(RobolectricTestRunner.class)
public class BookMarksActivityTest {

    /**
     * This must be the same user that TestApp.login stores, or the panel would load another user's
     * bookmarks.
     */
    private static final String USER = "reader@velneren.example";
    private static final String TITLE = "Rain expected by the weekend";

    private StubServer server;
    private String page;

    @Before
    public void setUp() throws Exception {
        server = TestApp.start();
        // The same page URL serves as the article URL and as the share link, which the share text
        // check relies on.
        page = server.url() + "/pages/112.html";
        TestApp.login();
        // Flag "1" adds the bookmark; save fills in the user, state, flag and article id.
        save("1", new JSONObject().put("bmtitle", TITLE).put("url", page).put("bmsharelink", page)
                .put("bmimage", server.url() + "/images/112.png"));
    }

    @After
    public void tearDown() throws Exception {
        // Flag "2" with an empty body removes the bookmark, so every test starts from exactly one
        // entry.
        save("2", new JSONObject());
    }

    @Test
    public void loadsTheArticleSharesItAndChangesTheFontSize() {
        BookMarksActivity article = openBookmark();
        WebView web = article.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals(110, web.getSettings().getTextZoom());

        shadowOf(article).clickMenuItem(R.id.share_menu);
        // The started intent is a chooser; the actual send intent is wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the title and the link, each followed by a newline.
        assertEquals(TITLE + "\n" + page + "\n", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(article).clickMenuItem(R.id.font_menu);
        assertEquals(120, web.getSettings().getTextZoom());
    }

    @Test
    public void bookmarkButtonRemovesAndAddsTheBookmarkOnTheServerAndInTheLocalTable() throws Exception {
        BookMarksActivity article = openBookmark();
        DatabaseHelper table = new DatabaseHelper(article);
        // Opening the bookmark leaves article 112 in the local table, keyed by its id.
        assertTrue(table.getRecordByBokId("112"));

        shadowOf(article).clickMenuItem(R.id.bookmark_menu);
        // Removal finishes only after the server answers, so the test waits on the table instead
        // of checking it at once.
        TestApp.await(() -> !table.getRecordByBokId("112"));
        assertEquals(0, bookmarks().length());

        shadowOf(article).clickMenuItem(R.id.bookmark_menu);
        TestApp.await(() -> table.getRecordByBokId("112"));
        JSONArray bookmarks = bookmarks();
        assertEquals(1, bookmarks.length());
        assertEquals(TITLE, bookmarks.getJSONObject(0).getString("news_title"));
        // The server returns the bookmarked page URL in the desc field.
        assertEquals(page, bookmarks.getJSONObject(0).getString("desc"));
    }

    private static BookMarksActivity openBookmark() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        tabs.activityBaseBinding.imgBookmarks.performClick();
        RecyclerView panel = tabs.activityBaseBinding.bookmarksListView;
        // Exactly one row confirms that the panel holds only the bookmark from setUp.
        TestApp.await(() -> panel.getChildCount() == 1);
        panel.getChildAt(0).performClick();
        return TestApp.next(tabs, BookMarksActivity.class);
    }

    /** Adds (flag 1) or removes (flag 2) the user's bookmark of article 112 on the stand-in. */
    private void save(String flag, JSONObject body) throws JSONException {
        body.put("email", USER).put("stateid", "1").put("flag", flag).put("bm_newsid", "112");
        // Asserting success makes a failed setup or teardown stop the test at once, instead of
        // surfacing later as a missing row.
        assertEquals("success", TestApp.post("savebookmarks", body).getString("status"));
    }

    private JSONArray bookmarks() throws JSONException {
        // The server's answer holds the user's bookmarks for state 1 as an array under response.
        return TestApp.post("getbookmarks", new JSONObject().put("email", USER).put("stateid", "1")).getJSONArray("response");
    }
}
