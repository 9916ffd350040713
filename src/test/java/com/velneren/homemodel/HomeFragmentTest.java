/*
 * Robolectric tests of the home list screen and the tab adapter behind it. Tests reach a page
 * through select, which taps a tab by its name, and then poll with TestApp.await while feeds and
 * images load from the stub server. They check row icons, the header's slider or single banner,
 * pull-to-refresh, the scroll-to-top button and the no-data state. They also check that a page id
 * with no screen of its own gets HomeFragment, and that HomeAdapter rebinding keeps one ad per
 * row. The public helpers select and pull are reused by other tests.
 */
package com.velneren.homemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.common.TabsModel;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.tabs.TabsPagerAdapter;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @Test
    public void homeTabShowsRowsUnderASlider_bannerRowOpensTheBrowser_pullReloads() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        View page = select(tabs, "హోమ్");
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() > 2);

        View text = TestApp.row(rows, "Heat wave warning for coastal districts");
        View video = TestApp.row(rows, "Watch: new metro line trial run");
        // Only the video row shows the YouTube icon; the text row hides it.
        assertEquals(View.GONE, text.findViewById(R.id.img_youtube).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.img_youtube).getVisibility());
        ImageView thumbnail = (ImageView) ((ViewGroup) text.findViewById(R.id.rl_thumb_image)).getChildAt(0);
        // The thumbnail image arrives asynchronously from the stub server, so its drawable is
        // polled for.
        TestApp.await(() -> thumbnail.getDrawable() != null);

        // Two sliders: the slider with its arrows, one slide each.
        View header = rows.getChildAt(0);
        // With two sliders the header shows the slider and hides the single banner;
        // oneSliderShowsABannerWithoutArrows checks the reverse.
        assertEquals(View.VISIBLE, header.findViewById(R.id.rl_slider).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.img_banner_adapter).getVisibility());
        ViewPager slides = (ViewPager) ((ViewGroup) header.findViewById(R.id.sliderLayout)).getChildAt(0);
        // The ViewPager creates its page views only after layout, so the test waits for both
        // before reading slide texts.
        TestApp.await(() -> slides.getChildCount() == 2);
        assertEquals(2, slides.getAdapter().getCount());
        assertTrue(TestApp.texts(slides).containsAll(Arrays.asList("Assembly passes the irrigation bill", "Port traffic up a fifth")));
        ViewGroup slider = header.findViewById(R.id.rl_slider);
        // Child 2 of rl_slider advances the pager (0 to 1) and child 1 goes back (1 to 0), as the
        // two asserts show.
        slider.getChildAt(2).performClick();
        assertEquals(1, slides.getCurrentItem());
        slider.getChildAt(1).performClick();
        assertEquals(0, slides.getCurrentItem());

        // Pulling the list down loads the feed again.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        pull(page.findViewById(R.id.swipe_refresh_layout));
        TestApp.await(() -> rows.getAdapter() != before && rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 2);
        assertTrue(TestApp.texts(rows).contains("Heat wave warning for coastal districts"));

        // The banner row ("Book fair opens") opens its page in a custom tab.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestApp.await(() -> banner(rows) != null);
        banner(rows).findViewById(R.id.img_banner_adapter).performClick();
        Intent browser = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(server.url() + "/pages/105.html"), browser.getData());
        // EXTRA_SESSION is present only on an intent built as a custom tab, which a plain
        // ACTION_VIEW intent lacks.
        assertTrue(browser.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void oneSliderShowsABannerWithoutArrows() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView rows = select(tabs, "తాజా").findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() > 2);

        View header = rows.getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.img_banner_adapter).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.rl_slider).getVisibility());
        // With one slider, the header's only text is that slide's title.
        assertEquals(Arrays.asList("Bus fares unchanged"), TestApp.texts(header));
    }

    @Test
    public void theScrollToTopButtonShowsFarDownTheListAndTakesItBackToTheSlider() {
        TabsPagerActivity tabs = TestApp.tabs(1);
        View page = select(tabs, "తాజా");
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() > 2);
        View toTop = page.findViewById(R.id.img_listtop);
        assertEquals(View.GONE, toTop.getVisibility());

        // A 10000 px scroll goes far past the top rows; the button appears only after such a
        // scroll, and asynchronously.
        rows.scrollBy(0, 10000);
        TestApp.await(() -> toTop.getVisibility() == View.VISIBLE);
        toTop.performClick();
        // The list is back at the top once its first laid-out child is adapter position 0; the
        // button must then hide again.
        TestApp.await(() -> rows.getChildCount() > 0 && rows.getChildAdapterPosition(rows.getChildAt(0)) == 0);

        assertEquals(View.GONE, toTop.getVisibility());
        ViewPager slides = (ViewPager) ((ViewGroup) rows.getChildAt(0).findViewById(R.id.sliderLayout)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
    }

    @Test
    public void aFeedWithNoItemsOrWithoutItsListsShowsTheNoDataText() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Feed 0 has empty lists; feed 8 is the photo albums' feed, with neither list.
        for (String feed : new String[]{"0", "8"}) {
            // Page id 10 is used with each feed, so both runs use the same section setup and
            // differ only in their feed.
            MainActivity section = TestApp.section(tabs, "ఖాళీ", "/app_jsonfiles/" + feed + ".json", "10");
            View page = section.findViewById(R.id.frame_layout);
            View noData = page.findViewById(R.id.txt_nodata);
            // The no-data text appears only after the feed has loaded, hence the wait before the
            // other checks.
            TestApp.await(() -> noData.getVisibility() == View.VISIBLE);

            assertEquals(View.GONE, page.findViewById(R.id.ll_loadgif).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
            assertTrue(TestApp.texts(page).contains(section.getString(R.string.no_data)));
        }
    }

    @Test
    public void aPageIdWithoutItsOwnScreenGetsTheHomeList() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Page id 6 with the feed-1 URL; the adapter has no dedicated screen for this id, so it
        // must fall back to HomeFragment.
        ArrayList<TabsModel> list = new ArrayList<>(Arrays.asList(new TabsModel("మరిన్ని", server.url() + "/app_jsonfiles/1.json", "6", "true", "[]")));
        TabsPagerAdapter adapter = new TabsPagerAdapter(tabs, tabs.getSupportFragmentManager(), 1, list, FirebaseAnalytics.getInstance(tabs), null);

        // getItem builds the fragment without attaching it, so only its type and arguments are
        // checked.
        Fragment fragment = adapter.getItem(0);
        assertTrue(fragment instanceof HomeFragment);
        // The tab's URL reaches the fragment unchanged under the "taburl" argument.
        assertEquals(server.url() + "/app_jsonfiles/1.json", fragment.getArguments().getString("taburl"));
    }

    @Test
    public void anAdRowBoundAgainHoldsOneAd() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        ArrayList<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel(tabs, "", "", "", "", "", "", "", "", "", "", "", ""));
        list.add(new HomeModel(tabs, "", "", "", "", "", "no", "", TestApp.googlead("dfp"), "", "", "", "ad"));
        list.add(new HomeModel(tabs, "", "", "", "", "", "no", "", TestApp.googlead("adsense"), "", "", "", "ad"));
        HomeAdapter adapter = new HomeAdapter(tabs, list, new ArrayList<>(), new JSONArray(), "హోమ్", new ImageView(tabs), null, null);
        // View type 1 gives the holder that has ll_ad; the same holder is rebound below, as a
        // recycled row would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(tabs), 1);
        ViewGroup ads = holder.itemView.findViewById(R.id.ll_ad);

        // A recycled row bound to the same ad again, then to the other kind of ad.
        for (int position : new int[]{1, 1, 2}) {
            // Positions 1, 1, 2 rebind the same ad and then switch to the other kind; ll_ad must
            // hold exactly one child each time.
            adapter.onBindViewHolder(holder, position);
            assertEquals(1, ads.getChildCount());
        }
    }

    /** Selects the tab with this name as a user does and returns its page once it is resumed. */
    public static View select(TabsPagerActivity tabs, String name) {
        // Every tab whose text equals name is selected; if none matches, nothing is selected and
        // TestApp.page is still asked for that page.
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i).getText().toString().equals(name)) {
                tabLayout.getTabAt(i).select();
            }
        }
        return TestApp.page(tabs, name);
    }

    /**
     * Returns the first laid-out row whose ll_image is visible, or null; that null keeps the
     * caller's await polling until the banner row is bound.
     */
    private static View banner(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View image = rows.getChildAt(i).findViewById(R.id.ll_image);
            if (image != null && image.getVisibility() == View.VISIBLE) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Drags the list down from its top by far more than the refresh distance and lets go; the
     * layout must start refreshing. Robolectric runs the spinner's animation but not the view's
     * onAnimationEnd, where the layout calls its refresh listener on a device, so that call is
     * made here.
     */
    public static void pull(SwipeRefreshLayout layout) {
        // All events share one timestamp: only their positions matter to the layout.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Down at y 10, then moves from 30 to 610 in steps of 20 (30 moves), and release at 610: a
        // 600 px drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 610, 0));
        // The layout must already be refreshing before the animation end is forced; otherwise the
        // drag itself failed.
        assertTrue("the pull did not start a refresh", layout.isRefreshing());
        try {
            // onAnimationEnd is protected on View, so it is looked up by reflection and made
            // accessible.
            Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            for (int i = 0; i < layout.getChildCount(); i++) {
                // The spinner view is matched by its simple class name rather than by type, and
                // only that child gets the call.
                if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                    animationEnd.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked so callers need not declare them.
            throw new IllegalStateException(e);
        }
    }
}
