package com.velneren.sliders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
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
public class SlidersItemActivityTest {
    private static final String[] SLIDES = {"Assembly passes the irrigation bill", "Port traffic up a fifth"};
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    /** Leaves the seed user's bookmarks as they were, should a test stop between saving and removing. */
    @After
    public void tearDown() {
        seedUser("savebookmarks", "&bm_newsid=102&flag=2");
    }

    @Test
    public void aSlideOpensThePagerAtItsSliderAndSwipingLoadsTheOtherSlider() {
        SlidersItemActivity item = openSlide(TestApp.tabs(0), 1);
        ViewPager pager = item.findViewById(R.id.pager);

        assertEquals("[హోమ్, Velneren]", TestApp.texts(item.activityBaseBinding.mytoolbar.toolbar).toString());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(server.url() + "/pages/102.html", shownUrl(item));
        swipeTo(pager, 0);
        assertEquals(server.url() + "/pages/101.html", shownUrl(item));

        menu(item).performIdentifierAction(R.id.share_menu, 0);
        Intent chooser = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Assembly passes the irrigation bill\n" + server.url() + "/pages/101.html\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theSingleBannerOpensItsSliderAloneUnderTheTopStoriesHeading() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        ViewPager tabPager = tabs.findViewById(R.id.pager);
        tabPager.setCurrentItem(1);
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("[Bus fares unchanged]", TestApp.texts(header).toString());

        header.findViewById(R.id.img_banner_adapter).performClick();
        SlidersItemActivity item = TestApp.next(tabs, SlidersItemActivity.class);
        TestApp.await(() -> menu(item).size() > 0);
        ViewPager pager = item.findViewById(R.id.pager);

        assertEquals("[టాప్‌ స్టోరీస్‌, Velneren]", TestApp.texts(item.activityBaseBinding.mytoolbar.toolbar).toString());
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, item.findViewById(R.id.rl_indicator).getVisibility());
        assertEquals(server.url() + "/pages/111.html", shownUrl(item));
    }

    @Test
    public void fontSizeSteps110To120To130To110AndIsKeptForTheNextSlider() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        SlidersItemActivity item = openSlide(tabs, 0);
        assertEquals(110, shownPage(item).getSettings().getTextZoom());

        int[] steps = {120, 130, 110, 120, 130};
        for (int step : steps) {
            menu(item).performIdentifierAction(R.id.font_menu, 0);
            assertEquals(step, shownPage(item).getSettings().getTextZoom());
        }

        item.finish();
        SlidersItemActivity next = openSlide(tabs, 1);
        assertEquals(130, shownPage(next).getSettings().getTextZoom());
    }

    @Test
    public void bookmarkWhenLoggedInIsSavedOnTheServerAndLocallyAndRemovedAgain() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        ASPManager.setKey(tabs, AppConstants.IS_LOGGED, true);
        ASPManager.setKey(tabs, AppConstants.USER_NAME, "reader@velneren.example");
        SlidersItemActivity item = openSlide(tabs, 1);
        DatabaseHelper db = new DatabaseHelper(item);

        menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> db.getRecordByBokId("102"));
        assertEquals(R.drawable.bookmark_select, bookmarkIcon(item));
        assertTrue(serverBookmarks().contains("\"news_id\":\"102\",\"news_title\":\"Port traffic up a fifth\""));

        menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> !db.getRecordByBokId("102"));
        assertEquals(R.drawable.bookmark_unselect, bookmarkIcon(item));
        assertFalse(serverBookmarks().contains("\"news_id\":\"102\""));
    }

    @Test
    public void bookmarkWhenLoggedOutPromptsToLogIn() {
        SlidersItemActivity item = openSlide(TestApp.tabs(0), 0);

        menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(TestApp.texts(prompt.getWindow().getDecorView()).contains("Please Login To BookMark!..."));
        assertEquals(R.drawable.bookmark_unselect, bookmarkIcon(item));

        prompt.findViewById(R.id.txt_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    /** Brings the first tab's slide at position into view, taps its picture and opens the pager it asks for. */
    private static SlidersItemActivity openSlide(TabsPagerActivity tabs, int position) {
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        SliderLayout slider = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sliderLayout);
        ViewPager slides = (ViewPager) slider.getChildAt(0);
        slides.setCurrentItem(position);
        TestApp.await(() -> true);
        for (int i = 0; i < slides.getChildCount(); i++) {
            View slide = slides.getChildAt(i);
            if (TestApp.texts(slide).contains(SLIDES[position])) {
                slide.findViewById(R.id.daimajia_slider_image).performClick();
            }
        }
        SlidersItemActivity item = TestApp.next(tabs, SlidersItemActivity.class);
        TestApp.await(() -> menu(item).size() > 0);
        return item;
    }

    private static void swipeTo(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        TestApp.await(() -> true);
    }

    private static Menu menu(SlidersItemActivity item) {
        return item.activityBaseBinding.mytoolbar.toolbar.getMenu();
    }

    private static int bookmarkIcon(SlidersItemActivity item) {
        return shadowOf(menu(item).findItem(R.id.bookmark_menu).getIcon()).getCreatedFromResId();
    }

    /** The WebView of the page on screen: the pager's current page is the one whose menu shows. */
    private static WebView shownPage(SlidersItemActivity item) {
        for (Fragment page : item.getSupportFragmentManager().getFragments()) {
            if (page.isMenuVisible()) {
                return page.getView().findViewById(R.id.webview);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String shownUrl(SlidersItemActivity item) {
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
