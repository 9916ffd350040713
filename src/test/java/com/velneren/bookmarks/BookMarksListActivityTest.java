/*
 * Drives the drawer's bookmarks panel and the full bookmark list against a StubServer while logged
 * in as USER. Bookmarks are added and removed through the server's savebookmarks call rather than
 * through the UI, so each test fixes the server-side state before opening a screen. Each test then
 * waits for the RecyclerView rows to load and checks their order, visibility toggles and the
 * intent extras of the article screen a row opens. Every run ends by deleting all of USER's
 * bookmarks, and two tests also clear them first so they can rely on starting from none.
 */
package com.velneren.bookmarks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** The drawer's bookmarks panel and the bookmark list it leads to (a tall screen, so five rows fit in the drawer). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BookMarksListActivityTest {

    /**
     * Account that every save, delete and fetch request sends as "email", so all bookmark state
     * here belongs to this one user.
     */
    private static final String USER = "reader@velneren.example";

    /**
     * Set in setUp and read by the helpers to build page and image URLs on the server's own
     * address.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, passed or failed, deleting each bookmark getbookmarks still lists
        // for USER.
        removeAllBookmarks();
    }

    @Test
    public void drawerPanelShowsTheFirstFiveBookmarksAndOpensOneOrTheWholeList() throws Exception {
        TestApp.login();
        // Saved oldest first; the panel lists newest first and keeps five, so "101" is the one
        // left out.
        for (String id : new String[]{"101", "102", "103", "106", "111", "112"}) {
            bookmark(id, "Title " + id);
        }
        TabsPagerActivity tabs = TestApp.tabs(0);

        tabs.activityBaseBinding.imgBookmarks.performClick();
        RecyclerView panel = tabs.activityBaseBinding.bookmarksListView;
        // Waits for five laid-out rows, which the tall h1000dp screen makes room for.
        TestApp.await(() -> panel.getChildCount() == 5);
        assertEquals(Arrays.asList("Title 112", "Title 111", "Title 106", "Title 103", "Title 102"), TestApp.texts(panel));

        // Adapter position 1 in the newest-first order is "Title 111".
        panel.findViewHolderForAdapterPosition(1).itemView.performClick();
        BookMarksActivity article = TestApp.next(tabs, BookMarksActivity.class);
        String page = server.url() + "/pages/111.html";
        // The "values" extra mirrors the saved fields in order: bmtitle, bm_newsid, url, bmimage,
        // bmsharelink; the page URL appears twice because bookmark() sends it as both url and
        // bmsharelink.
        assertArrayEquals(new String[]{"Title 111", "111", page, server.url() + "/images/111.png", page},
                article.getIntent().getStringArrayExtra("values"));

        // With six bookmarks the "more" link is shown; it leads to the full list screen.
        assertEquals(View.VISIBLE, tabs.activityBaseBinding.txtMoredata.getVisibility());
        tabs.activityBaseBinding.txtMoredata.performClick();
        TestApp.next(tabs, BookMarksListActivity.class);
    }

    @Test
    public void drawerPanelShowsTheNoBookmarksTextOnlyWhileThereAreNone() throws Exception {
        // Starts from no bookmarks for USER, whatever earlier tests left behind.
        removeAllBookmarks();
        TestApp.login();
        TabsPagerActivity tabs = TestApp.tabs(0);
        View noData = tabs.activityBaseBinding.txtNodata;

        tabs.activityBaseBinding.imgBookmarks.performClick();
        TestApp.await(() -> noData.getVisibility() == View.VISIBLE);
        // With no bookmarks, the "more" link stays hidden alongside the no-data text.
        assertEquals(View.GONE, tabs.activityBaseBinding.txtMoredata.getVisibility());

        bookmark("103", "Heat wave warning for coastal districts");
        // A second click on the icon loads the panel again, now finding the one new bookmark.
        tabs.activityBaseBinding.imgBookmarks.performClick();
        RecyclerView panel = tabs.activityBaseBinding.bookmarksListView;
        TestApp.await(() -> panel.getChildCount() == 1);
        assertEquals(View.GONE, noData.getVisibility());
    }

    @Test
    public void drawerPanelLoggedOutShowsTheLoginMessage() {
        // No TestApp.login() here, so the panel refuses with a toast instead of showing a list.
        TabsPagerActivity tabs = TestApp.tabs(0);

        tabs.activityBaseBinding.imgBookmarks.performClick();

        assertEquals("Please Login...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tabs.activityBaseBinding.bookmarksListView.getVisibility());
    }

    @Test
    public void listShowsTheBookmarksAndARowOpensTheArticleScreen() throws Exception {
        TestApp.login();
        // "112" is saved after "106", so it should be the first row below.
        bookmark("106", "Mango exports reach a record");
        bookmark("112", "Rain expected by the weekend");
        BookMarksListActivity list = openList().get();

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() == 2);
        assertEquals("Rain expected by the weekend", TestApp.texts(rows.getChildAt(0)).get(0));
        assertEquals("Mango exports reach a record", TestApp.texts(rows.getChildAt(1)).get(0));

        // Position 1 is the older bookmark, "106", whose id must arrive as element 1 of "values".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        BookMarksActivity article = TestApp.next(list, BookMarksActivity.class);
        assertEquals("106", article.getIntent().getStringArrayExtra("values")[1]);
    }

    @Test
    public void listShowsTheNoContentTextOnlyWhileNoBookmarkIsLeft() throws Exception {
        removeAllBookmarks();
        TestApp.login();
        bookmark("112", "Rain expected by the weekend");
        ActivityController<BookMarksListActivity> controller = openList();
        BookMarksListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() == 1);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pauses and stops the list as happens when the article screen covers it, so the restart
        // below replays the lifecycle of coming back.
        controller.pause().stop();
        BookMarksActivity article = TestApp.next(list, BookMarksActivity.class);
        // The article's bookmark menu item removes the bookmark; the wait confirms the local
        // DatabaseHelper no longer has "112" before going back.
        shadowOf(article).clickMenuItem(R.id.bookmark_menu);
        TestApp.await(() -> !new DatabaseHelper(article).getRecordByBokId("112"));
        article.onBackPressed();
        // Restarting and resuming the list makes it fetch again, now finding nothing.
        controller.restart().start().resume();

        View noContent = list.findViewById(R.id.txt_nocontent);
        TestApp.await(() -> noContent.getVisibility() == View.VISIBLE);
        // While empty, the no-content message is the only text in the base fragment.
        assertEquals(Arrays.asList("No bookmarks yet"), TestApp.texts(list.activityBaseBinding.baseFragment));

        bookmark("106", "Mango exports reach a record");
        // A full stop-and-restart cycle makes the list reload and pick up the new bookmark.
        controller.pause().stop().restart().start().resume();
        // Waits for both conditions together, since the list is hidden while the no-content text
        // shows.
        TestApp.await(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        assertEquals(View.GONE, noContent.getVisibility());
    }

    /** From the tabs screen through the drawer's bookmarks panel and its "more" link. */
    private static ActivityController<BookMarksListActivity> openList() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        tabs.activityBaseBinding.imgBookmarks.performClick();
        TestApp.await(() -> tabs.activityBaseBinding.txtMoredata.getVisibility() == View.VISIBLE);
        tabs.activityBaseBinding.txtMoredata.performClick();
        // Builds the list from the intent the tabs screen started, and setup() carries it through
        // create, start and resume.
        return Robolectric.buildActivity(BookMarksListActivity.class, shadowOf(tabs).getNextStartedActivity()).setup();
    }

    private void bookmark(String id, String title) throws Exception {
        // The same page URL serves as both the article link and the share link.
        String page = server.url() + "/pages/" + id + ".html";
        // flag "1" asks savebookmarks to add; removeAllBookmarks sends flag "2" for the same call
        // to delete.
        JSONObject body = new JSONObject().put("email", USER).put("stateid", "1").put("flag", "1").put("bm_newsid", id)
                .put("bmtitle", title).put("url", page).put("bmimage", server.url() + "/images/" + id + ".png").put("bmsharelink", page);
        // A save that fails fails the test at once, before any screen is opened.
        assertEquals("success", TestApp.post("savebookmarks", body).getString("status"));
    }

    private void removeAllBookmarks() throws Exception {
        JSONArray bookmarks = bookmarks();
        // One delete request per bookmark, keyed by the "news_id" field each getbookmarks entry
        // carries.
        for (int i = 0; i < bookmarks.length(); i++) {
            TestApp.post("savebookmarks", new JSONObject().put("email", USER).put("stateid", "1").put("flag", "2")
                    .put("bm_newsid", bookmarks.getJSONObject(i).getString("news_id")));
        }
    }

    private JSONArray bookmarks() throws JSONException {
        // Returns the "response" array of USER's bookmarks for state "1", the same stateid the
        // saves use.
        return TestApp.post("getbookmarks", new JSONObject().put("email", USER).put("stateid", "1")).getJSONArray("response");
    }
}
