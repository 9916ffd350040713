/*
 * Robolectric tests of the article pager opened from a home row: swiping between a feed's
 * articles, sharing, font size steps, recreation and bookmarks. openRow taps a row in the first
 * tab's list, returns the NewsItemActivity it started and waits until its options menu exists,
 * since menu actions drive most checks. Bookmark checks ask the stub server through getbookmarks
 * and the local DatabaseHelper, and tearDown posts the removal so the server's state does not
 * carry into other tests.
 */
package com.velneren.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.db.DatabaseHelper;
import com.velneren.login.LoginActivity;
import com.velneren.tabs.TabsPagerActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsItemActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    /** Leaves the seed user's bookmarks as they were, should a test stop between saving and removing. */
    @After
    public void tearDown() throws JSONException {
        TestApp.post("savebookmarks", new JSONObject().put("stateid", "1").put("email", "reader@velneren.example")
                .put("bm_newsid", "103").put("flag", "2"));
    }

    @Test
    public void aNewsRowOpensThePagerAtItsArticleAndSwipingLoadsTheFeedsOtherNewsArticles() {
        // Row 2 opens the pager's middle page: 104 is shown first, with 103 at index 0 and 106 at
        // index 2.
        NewsItemActivity item = openRow(TestApp.tabs(0), 2);
        ViewPager pager = item.findViewById(R.id.pager);

        // The toolbar shows the tab's name followed by the app's title.
        assertEquals("[హోమ్, Velneren]", TestApp.texts(item.activityBaseBinding.mytoolbar.toolbar).toString());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(server.url() + "/pages/104.html", TestApp.shownUrl(item));
        TestApp.swipeTo(pager, 2);
        assertEquals(server.url() + "/pages/106.html", TestApp.shownUrl(item));
        TestApp.swipeTo(pager, 0);
        assertEquals(server.url() + "/pages/103.html", TestApp.shownUrl(item));

        // Share uses the page now shown, which after swiping to index 0 is article 103.
        TestApp.menu(item).performIdentifierAction(R.id.share_menu, 0);
        Intent chooser = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Heat wave warning for coastal districts\n" + server.url() + "/pages/103.html\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fontSizeSteps110To120To130To110AndIsKeptForTheNextArticle() {
        NewsItemActivity item = openRow(TestApp.tabs(0), 1);
        ViewPager pager = item.findViewById(R.id.pager);
        // A fresh launch starts every article at text zoom 110.
        assertEquals(110, TestApp.shownPage(item).getSettings().getTextZoom());

        // Each font tap moves 110 to 120 to 130 and then back to 110, so five taps from 110 end at
        // 130.
        int[] steps = {120, 130, 110, 120, 130};
        for (int step : steps) {
            TestApp.menu(item).performIdentifierAction(R.id.font_menu, 0);
            assertEquals(step, TestApp.shownPage(item).getSettings().getTextZoom());
        }

        TestApp.swipeTo(pager, 1);
        // The chosen size is kept: pages swiped to afterwards open at 130, not 110.
        assertEquals(130, TestApp.shownPage(item).getSettings().getTextZoom());
        TestApp.swipeTo(pager, 2);
        assertEquals(130, TestApp.shownPage(item).getSettings().getTextZoom());
    }

    @Test
    public void pagesTheSystemRecreatesKeepFollowingTheirPager() {
        // A second activity is built from the first one's intent and recreated, so its pages come
        // back through the fragment manager instead of being created anew.
        ActivityController<NewsItemActivity> controller =
                Robolectric.buildActivity(NewsItemActivity.class, openRow(TestApp.tabs(0), 1).getIntent()).setup();
        controller.recreate();
        NewsItemActivity item = controller.get();
        TestApp.await(() -> TestApp.menu(item).size() > 0);

        TestApp.menu(item).performIdentifierAction(R.id.font_menu, 0);
        // One tap from 110 gives 120, and the page swiped to next follows it, so restored pages
        // still take the pager's size.
        assertEquals(120, TestApp.shownPage(item).getSettings().getTextZoom());
        TestApp.swipeTo(item.findViewById(R.id.pager), 1);
        assertEquals(120, TestApp.shownPage(item).getSettings().getTextZoom());
    }

    @Test
    public void bookmarkWhenLoggedInIsSavedOnTheServerAndLocallyAndRemovedAgain() throws JSONException {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Logging in before the article opens lets the bookmark action save instead of prompting.
        TestApp.login();
        NewsItemActivity item = openRow(tabs, 1);
        DatabaseHelper db = new DatabaseHelper(item);

        TestApp.menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        // The save is a network call, so the toast is awaited before the icon, server and database
        // are checked.
        TestApp.await(() -> "BookMark Added successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bookmark_select, TestApp.bookmarkIcon(item));
        // The bookmark must be on the server and in the local database at once; removal below
        // checks both again.
        assertTrue(serverBookmarks().contains("\"news_id\":\"103\""));
        assertTrue(db.getRecordByBokId("103"));

        TestApp.menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> "BookMark Deleted successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bookmark_unselect, TestApp.bookmarkIcon(item));
        assertFalse(serverBookmarks().contains("\"news_id\":\"103\""));
        assertFalse(db.getRecordByBokId("103"));
    }

    @Test
    public void bookmarkWhenLoggedOutPromptsToLogIn() {
        NewsItemActivity item = openRow(TestApp.tabs(0), 1);

        TestApp.menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        // A logged-out bookmark shows a dialog instead of saving, and the icon stays unselected.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(TestApp.texts(prompt.getWindow().getDecorView()).contains("Please Login To BookMark!..."));
        assertEquals(R.drawable.bookmark_unselect, TestApp.bookmarkIcon(item));

        // The dialog's OK button must start LoginActivity.
        prompt.findViewById(R.id.txt_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the news row at adapter position row of the first tab and opens the pager it asks for. */
    private static NewsItemActivity openRow(TabsPagerActivity tabs, int row) {
        // The first fragment in the tab activity's manager is the first tab's page, whose list
        // holds the rows.
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // The row may not be bound yet while the feed loads, so it is awaited before tapping.
        TestApp.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        NewsItemActivity item = TestApp.next(tabs, NewsItemActivity.class);
        TestApp.await(() -> TestApp.menu(item).size() > 0);
        return item;
    }

    /** The seed user's bookmarks in the first state, as the server keeps them. */
    private String serverBookmarks() throws JSONException {
        // The reply is turned into a string so tests can search it for a news_id entry.
        return TestApp.post("getbookmarks", new JSONObject().put("stateid", "1").put("email", "reader@velneren.example")).toString();
    }
}
