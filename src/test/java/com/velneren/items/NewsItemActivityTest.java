package com.velneren.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.db.DatabaseHelper;
import com.velneren.login.LoginActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
    public void tearDown() {
        seedUser("savebookmarks", "&bm_newsid=103&flag=2");
    }

    @Test
    public void aNewsRowOpensThePagerAtItsArticleAndSwipingLoadsTheFeedsOtherNewsArticles() {
        NewsItemActivity item = openRow(TestApp.tabs(0), 2);
        ViewPager pager = item.findViewById(R.id.pager);

        assertEquals("[హోమ్, Velneren]", TestApp.texts(item.activityBaseBinding.mytoolbar.toolbar).toString());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(server.url() + "/pages/104.html", shownUrl(item));
        swipeTo(pager, 2);
        assertEquals(server.url() + "/pages/106.html", shownUrl(item));
        swipeTo(pager, 0);
        assertEquals(server.url() + "/pages/103.html", shownUrl(item));

        menu(item).performIdentifierAction(R.id.share_menu, 0);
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
        assertEquals(110, shownPage(item).getSettings().getTextZoom());

        int[] steps = {120, 130, 110, 120, 130};
        for (int step : steps) {
            menu(item).performIdentifierAction(R.id.font_menu, 0);
            assertEquals(step, shownPage(item).getSettings().getTextZoom());
        }

        swipeTo(pager, 1);
        assertEquals(130, shownPage(item).getSettings().getTextZoom());
        swipeTo(pager, 2);
        assertEquals(130, shownPage(item).getSettings().getTextZoom());
    }

    @Test
    public void bookmarkWhenLoggedInIsSavedOnTheServerAndLocallyAndRemovedAgain() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        ASPManager.setKey(tabs, AppConstants.IS_LOGGED, true);
        ASPManager.setKey(tabs, AppConstants.USER_NAME, "reader@velneren.example");
        NewsItemActivity item = openRow(tabs, 1);
        DatabaseHelper db = new DatabaseHelper(item);

        menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> "BookMark Added successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bookmark_select, bookmarkIcon(item));
        assertTrue(serverBookmarks().contains("\"news_id\":\"103\""));
        assertTrue(db.getRecordByBokId("103"));

        menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> "BookMark Deleted successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bookmark_unselect, bookmarkIcon(item));
        assertFalse(serverBookmarks().contains("\"news_id\":\"103\""));
        assertFalse(db.getRecordByBokId("103"));
    }

    @Test
    public void bookmarkWhenLoggedOutPromptsToLogIn() {
        NewsItemActivity item = openRow(TestApp.tabs(0), 1);

        menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(TestApp.texts(prompt.getWindow().getDecorView()).contains("Please Login To BookMark!..."));
        assertEquals(R.drawable.bookmark_unselect, bookmarkIcon(item));

        prompt.findViewById(R.id.txt_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the news row at adapter position row of the first tab and opens the pager it asks for. */
    private static NewsItemActivity openRow(TabsPagerActivity tabs, int row) {
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        NewsItemActivity item = TestApp.next(tabs, NewsItemActivity.class);
        TestApp.await(() -> menu(item).size() > 0);
        return item;
    }

    private static void swipeTo(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        TestApp.await(() -> true);
    }

    private static Menu menu(NewsItemActivity item) {
        return item.activityBaseBinding.mytoolbar.toolbar.getMenu();
    }

    private static int bookmarkIcon(NewsItemActivity item) {
        return shadowOf(menu(item).findItem(R.id.bookmark_menu).getIcon()).getCreatedFromResId();
    }

    /** The WebView of the page on screen: the pager's current page is the one whose menu shows. */
    private static WebView shownPage(NewsItemActivity item) {
        for (Fragment page : item.getSupportFragmentManager().getFragments()) {
            if (page.isMenuVisible()) {
                return page.getView().findViewById(R.id.webview);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String shownUrl(NewsItemActivity item) {
        return shadowOf(shownPage(item)).getLastLoadedUrl();
    }

    /** The seed user's bookmarks in the first state, as the server keeps them. */
    private String serverBookmarks() {
        return seedUser("getbookmarks", "");
    }

    /** Calls the backend as the seed user in the first state. */
    private String seedUser(String call, String params) {
        try (InputStream in = new URL(server.url() + "/mobapis/" + call + ".php?stateid=1&email=reader%40velneren.example" + params).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
