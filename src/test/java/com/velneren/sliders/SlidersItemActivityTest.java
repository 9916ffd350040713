/*
 * Checks the pager screen that a home slider slide opens: its toolbar heading, its page count, the
 * page it shows and its share, font-size and bookmark menu actions, all against a local stub
 * server. openSlide moves the first tab's slider to the requested slide and taps that slide's
 * image. It then waits until the new screen's menu has items, because every test uses menu actions
 * right away. The bookmark tests post to the server and read back through serverBookmarks.
 * tearDown posts flag "2" for news 102 after every test.
 */
package com.velneren.sliders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SlidersItemActivityTest {
    /**
     * Slide titles by slider position. openSlide finds the child to tap by this text rather than
     * by the pager's child order.
     */
    private static final String[] SLIDES = {"Assembly passes the irrigation bill", "Port traffic up a fifth"};
    private StubServer server;

    @Before
    public void setUp() {
        // Keeps the server so tests can build the expected page and image URLs from its address.
        server = TestApp.start();
    }

    /** Leaves the seed user's bookmarks as they were, should a test stop between saving and removing. */
    @After
    public void tearDown() throws JSONException {
        // Runs after every test, whether it passed or failed.
        TestApp.post("savebookmarks", new JSONObject().put("stateid", "1").put("email", "reader@velneren.example")
                .put("bm_newsid", "102").put("flag", "2"));
    }

    @Test
    public void aSlideOpensThePagerAtItsSliderAndSwipingLoadsTheOtherSlider() {
        // Slide 1 opens a pager of two pages showing page 102. Swiping to position 0 then shows
        // page 101.
        SlidersItemActivity item = openSlide(TestApp.tabs(0), 1);
        ViewPager pager = item.findViewById(R.id.pager);

        // The toolbar's texts are the opening tab's heading followed by the app title.
        assertEquals("[హోమ్, Velneren]", TestApp.texts(item.activityBaseBinding.mytoolbar.toolbar).toString());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(server.url() + "/pages/102.html", TestApp.shownUrl(item));
        TestApp.swipeTo(pager, 0);
        assertEquals(server.url() + "/pages/101.html", TestApp.shownUrl(item));

        // Share goes out through a chooser. Its inner intent carries the title, a newline, the URL
        // and a newline, all for page 101, which the swipe made current.
        TestApp.menu(item).performIdentifierAction(R.id.share_menu, 0);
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
        // Takes the second fragment as the second tab's page and waits for its first row, the
        // banner header, to be bound.
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("[Bus fares unchanged]", TestApp.texts(header).toString());

        header.findViewById(R.id.img_banner_adapter).performClick();
        SlidersItemActivity item = TestApp.next(tabs, SlidersItemActivity.class);
        TestApp.await(() -> TestApp.menu(item).size() > 0);
        ViewPager pager = item.findViewById(R.id.pager);

        // A banner opens under a different heading from the slider case, with only its own page.
        assertEquals("[టాప్‌ స్టోరీస్‌, Velneren]", TestApp.texts(item.activityBaseBinding.mytoolbar.toolbar).toString());
        assertEquals(1, pager.getAdapter().getCount());
        // With one page, the page indicator is hidden.
        assertEquals(View.GONE, item.findViewById(R.id.rl_indicator).getVisibility());
        assertEquals(server.url() + "/pages/111.html", TestApp.shownUrl(item));
    }

    @Test
    public void fontSizeSteps110To120To130To110AndIsKeptForTheNextSlider() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        SlidersItemActivity item = openSlide(tabs, 0);
        // The first slider page opens at text zoom 110.
        assertEquals(110, TestApp.shownPage(item).getSettings().getTextZoom());

        // Each font tap steps the zoom 110 to 120 to 130 and then back to 110. Five taps from 110
        // end at 130.
        int[] steps = {120, 130, 110, 120, 130};
        for (int step : steps) {
            TestApp.menu(item).performIdentifierAction(R.id.font_menu, 0);
            assertEquals(step, TestApp.shownPage(item).getSettings().getTextZoom());
        }

        item.finish();
        // A fresh pager for the other slide must open at the 130 left by the last one, so the size
        // outlives the finished activity.
        SlidersItemActivity next = openSlide(tabs, 1);
        assertEquals(130, TestApp.shownPage(next).getSettings().getTextZoom());
    }

    @Test
    public void bookmarkWhenLoggedInIsSavedOnTheServerAndLocallyAndRemovedAgain() throws JSONException {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Logging in before opening the pager means the bookmark action saves instead of
        // prompting.
        TestApp.login();
        SlidersItemActivity item = openSlide(tabs, 1);
        DatabaseHelper db = new DatabaseHelper(item);

        TestApp.menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        // Waits for the local database to hold 102, then checks the icon and the server's copy,
        // where the id and title must sit next to each other.
        TestApp.await(() -> db.getRecordByBokId("102"));
        assertEquals(R.drawable.bookmark_select, TestApp.bookmarkIcon(item));
        assertTrue(serverBookmarks().contains("\"news_id\":\"102\",\"news_title\":\"Port traffic up a fifth\""));

        // A second tap on the same item removes the bookmark locally and on the server and resets
        // the icon.
        TestApp.menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        TestApp.await(() -> !db.getRecordByBokId("102"));
        assertEquals(R.drawable.bookmark_unselect, TestApp.bookmarkIcon(item));
        assertFalse(serverBookmarks().contains("\"news_id\":\"102\""));
    }

    @Test
    public void bookmarkWhenLoggedOutPromptsToLogIn() {
        SlidersItemActivity item = openSlide(TestApp.tabs(0), 0);

        TestApp.menu(item).performIdentifierAction(R.id.bookmark_menu, 0);
        // Logged out, the bookmark action opens a dialog with this text and leaves the icon
        // unselected.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(TestApp.texts(prompt.getWindow().getDecorView()).contains("Please Login To BookMark!..."));
        assertEquals(R.drawable.bookmark_unselect, TestApp.bookmarkIcon(item));

        // The dialog's OK starts LoginActivity.
        prompt.findViewById(R.id.txt_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    /** Brings the first tab's slide at position into view, taps its picture and opens the pager it asks for. */
    private static SlidersItemActivity openSlide(TabsPagerActivity tabs, int position) {
        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Row 0 of the first tab holds the slider and must be bound before its SliderLayout can be
        // found.
        TestApp.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        SliderLayout slider = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sliderLayout);
        // The SliderLayout's first child is the ViewPager of its slides.
        ViewPager slides = (ViewPager) slider.getChildAt(0);
        slides.setCurrentItem(position);
        TestApp.await(() -> true);
        for (int i = 0; i < slides.getChildCount(); i++) {
            View slide = slides.getChildAt(i);
            // Only the child whose texts contain the requested title has its image clicked.
            if (TestApp.texts(slide).contains(SLIDES[position])) {
                slide.findViewById(R.id.daimajia_slider_image).performClick();
            }
        }
        SlidersItemActivity item = TestApp.next(tabs, SlidersItemActivity.class);
        TestApp.await(() -> TestApp.menu(item).size() > 0);
        return item;
    }

    /** The seed user's bookmarks in the first state, as the server keeps them. */
    private String serverBookmarks() throws JSONException {
        return TestApp.post("getbookmarks", new JSONObject().put("stateid", "1").put("email", "reader@velneren.example")).toString();
    }
}
