/*
 * Tests the short-news tab and its adapters. The screen tests cover a card opening
 * TookigaItemActivity at the tapped position, the footer's buttons addressed by child index, and
 * bookmarks depending on login. The adapter tests build TookigaAdapter, TookigaNewAdapter and
 * TestItemAdapter directly from models made by item(), using the live card list only as a parent
 * and the tabs activity as context. Each rebinds one holder to several positions and checks that a
 * bind keeps nothing left by the previous one.
 */
package com.velneren.tookinga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.bookmarks.BookMarksListActivity;
import com.velneren.homemodel.HomeFragmentTest;
import com.velneren.settings.MenuPreferenceActivity;
import com.velneren.sliders.SliderLayout;
import com.velneren.tabs.TabsPagerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TookigaFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @Test
    public void aCardOpensTheVerticalPagerAtThatItem() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // HomeFragmentTest.select returns the page of the tab named here, and the cards list lives
        // inside it.
        RecyclerView cards = HomeFragmentTest.select(tabs, "టూకీగా").findViewById(R.id.recyclerView);
        TestApp.await(() -> cards.getChildCount() > 0);
        // A card shows its title, date and category, in that order.
        assertEquals(Arrays.asList("Dam gates opened", "2024-05-02", "State"), TestApp.texts(cards.getChildAt(0)));

        // Scrolling to position 1 binds the second card before it is looked up by its title.
        cards.scrollToPosition(1);
        TestApp.await(() -> TestApp.texts(cards).contains("Temple festival in pictures"));
        TestApp.row(cards, "Temple festival in pictures").findViewById(R.id.frame_layout).performClick();
        TookigaItemActivity item = TestApp.next(tabs, TookigaItemActivity.class);
        ViewPager pager = item.findViewById(R.id.pager);
        // The pager holds all three items and opens at index 1, the tapped card's position.
        TestApp.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = null;
        // Loops over all fragments and keeps the last resumed one, taken as the page on screen.
        for (Fragment f : item.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                shown = f;
            }
        }
        assertTrue(TestApp.texts(shown.getView()).contains("Temple festival in pictures"));
    }

    @Test
    public void theFooterReloadsAndOpensTheEPaperTheEditionPickerAndTheSettings() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        View page = HomeFragmentTest.select(tabs, "టూకీగా");
        RecyclerView cards = page.findViewById(R.id.recyclerView);
        ViewGroup footer = page.findViewById(R.id.ll_footer_options);
        TestApp.await(() -> cards.getChildCount() > 0 && footer.getVisibility() == View.VISIBLE);

        RecyclerView.Adapter<?> before = cards.getAdapter();
        // Footer child 0 reloads, which is seen as a new adapter instance replacing the old one,
        // with the first card present again.
        footer.getChildAt(0).performClick();
        TestApp.await(() -> cards.getAdapter() != before && footer.getVisibility() == View.VISIBLE);
        assertTrue(TestApp.texts(cards).contains("Dam gates opened"));

        // Child 2 opens the e-paper page from the server's address in an outside viewer through
        // ACTION_VIEW.
        footer.getChildAt(2).performClick();
        Intent epaper = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, epaper.getAction());
        assertEquals(Uri.parse(server.url() + "/epaper.php"), epaper.getData());

        footer.getChildAt(4).performClick();
        TestApp.next(tabs, MenuPreferenceActivity.class);

        // Child 3 opens a dialog listing two states. Picking the second finishes the tabs screen
        // and starts one with three tabs.
        footer.getChildAt(3).performClick();
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycler_view);
        TestApp.await(() -> states.getChildCount() == 2);
        states.performItemClick(states.getChildAt(1), 1, 1);
        TestApp.await(tabs::isFinishing);
        TabsPagerActivity edition = TestApp.next(tabs, TabsPagerActivity.class);
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా"), TestApp.tabNames(edition));
    }

    @Test
    public void bookmarksOpenTheListWhenLoggedInAndOtherwiseAskForALogin() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        ViewGroup footer = HomeFragmentTest.select(tabs, "టూకీగా").findViewById(R.id.ll_footer_options);
        TestApp.await(() -> footer.getVisibility() == View.VISIBLE);

        // Child 1 shows a toast and starts nothing while logged out. After login, it opens
        // BookMarksListActivity.
        footer.getChildAt(1).performClick();
        assertEquals("Please Login For Bookmarks", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tabs).getNextStartedActivity());

        TestApp.login();
        footer.getChildAt(1).performClick();
        assertEquals(BookMarksListActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledAdRowHoldsOneAdWhicheverKindEachBindLoads() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView cards = HomeFragmentTest.select(tabs, "టూకీగా").findViewById(R.id.recyclerView);
        TestApp.await(() -> cards.getChildCount() > 0);
        // Two ad rows with the same unit but different adtype values, so binding moves between ad
        // kinds.
        TookigaAdapter adapter = new TookigaAdapter(tabs, new ArrayList<>(Arrays.asList(
                item("ads", "", "[{\"publisherid\":\"pub\",\"adunitid\":\"/1/tookiga\",\"adtype\":\"dfp\"}]"),
                item("ads", "", "[{\"publisherid\":\"pub\",\"adunitid\":\"/1/tookiga\",\"adtype\":\"adsense\"}]"))), null);
        TookigaAdapter.MyViewHolder holder = adapter.onCreateViewHolder(cards, adapter.getItemViewType(0));
        ViewGroup ad = holder.itemView.findViewById(R.id.ll_ad);

        // Positions 0,0,1,1 rebind the same kind and then switch kinds. ll_ad must hold one child
        // after each bind, so each bind must replace the earlier ad instead of adding to it.
        for (int position : new int[]{0, 0, 1, 1}) {
            adapter.onBindViewHolder(holder, position);
            assertEquals(1, ad.getChildCount());
        }
    }

    @Test
    public void aRecycledHolderShowsOnlyTheSectionsAndSlidesOfItsNewRow() throws JSONException {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView cards = HomeFragmentTest.select(tabs, "టూకీగా").findViewById(R.id.recyclerView);
        TestApp.await(() -> cards.getChildCount() > 0);
        // Two image URLs for the IMAGES row, which should give its gallery 2 slides.
        String images = new JSONArray().put(new JSONObject().put("news_url", server.url() + "/images/122.png"))
                .put(new JSONObject().put("news_url", server.url() + "/images/123.png")).toString();
        // A NEWS row of article type sliders whose news_url is a JSON array of three image URLs,
        // held as a string inside the object.
        String slidesNews = new JSONObject().put("article_type", "sliders").put("type", "news").put("googleid", "")
                .put("facebookid", "").put("native", "").put("news_url", new JSONArray().put(server.url() + "/images/121.png")
                        .put(server.url() + "/images/124.png").put(server.url() + "/images/125.png").toString()).toString();
        TookigaNewAdapter adapter = new TookigaNewAdapter(tabs, new ArrayList<>(Arrays.asList(
                item("IMAGES", "", images), item("NEWS", "", slidesNews), item("ads", "", ""))), null);
        // The holder is created for view type 0 and reused for every position, so one view serves
        // all three row kinds.
        TookigaNewAdapter.MyViewHolder holder = adapter.onCreateViewHolder(cards, 0);
        View news = holder.itemView.findViewById(R.id.ll_news);
        View slides = holder.itemView.findViewById(R.id.ll_slides);
        SliderLayout gallery = holder.itemView.findViewById(R.id.sliderLayout);

        adapter.onBindViewHolder(holder, 0);
        // The IMAGES row hides ll_news and shows ll_slides and its gallery with 2 slides.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE), Arrays.asList(news.getVisibility(), slides.getVisibility(), gallery.getVisibility()));
        assertEquals(2, slideCount(gallery));

        // The NEWS row swaps the two sections and fills news_sliderLayout with its 3 images.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(news.getVisibility(), slides.getVisibility()));
        assertEquals(3, slideCount(holder.itemView.findViewById(R.id.news_sliderLayout)));

        // The ads row hides both sections.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(news.getVisibility(), slides.getVisibility()));

        // Binding position 0 again must restore the first state with 2 gallery slides, not slides
        // added on top of earlier binds.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE), Arrays.asList(news.getVisibility(), slides.getVisibility(), gallery.getVisibility()));
        assertEquals(2, slideCount(gallery));
    }

    @Test
    public void eachItemPageOpensItsOwnFullStoryAndVideo() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        String story = server.url() + "/pages/121.html";
        TestItemAdapter adapter = new TestItemAdapter(tabs, null, 0, new ArrayList<>(Arrays.asList(
                item("NEWS", story, "[{\"news_url\":\"" + server.url() + "/images/121.png\",\"videopath\":\"\"}]"),
                item("NEWS", "", "[{\"news_url\":\"\",\"videopath\":\"vid123\"}]"),
                item("NEWS", server.url() + "/pages/124.html", "[{\"news_url\":\"\",\"videopath\":\"vid124\"}]"))), "1");
        ViewGroup pager = new ViewPager(tabs);
        // Pages are instantiated straight from the adapter into a detached ViewPager, so each page
        // can be tapped without scrolling.
        View[] pages = {(View) adapter.instantiateItem(pager, 0), (View) adapter.instantiateItem(pager, 1), (View) adapter.instantiateItem(pager, 2)};
        TestApp.await(() -> true);

        pages[0].findViewById(R.id.txt_fullarticle1).performClick();
        // Page 0's full-article link opens that item's own fullstorylink.
        assertEquals(Uri.parse(story), shadowOf(tabs).getNextStartedActivity().getData());

        // Registers an app for the watch URL of vid123, so the video click has something to
        // resolve to.
        Intent video = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=vid123"));
        shadowOf(tabs.getPackageManager()).addResolveInfoForIntent(video, new ResolveInfo());
        // Page 1 has no image but videopath vid123, and its player click must open that video's
        // URL.
        pages[1].findViewById(R.id.youtube_player_view).performClick();
        assertEquals(video.getData(), shadowOf(tabs).getNextStartedActivity().getData());
    }

    /** A tookiga item of type with the full-story link and data given; its other fields name it. */
    private static TookigaModel item(String type, String fullstorylink, String data) {
        // The title is the type plus " item". The date, time and "State" category are the same for
        // every model.
        return new TookigaModel(type, type + " item", "1", "", "", "2024-05-02", "07:00", fullstorylink, "State", "", "", data);
    }

    /** How many slides the slider holds. */
    private static int slideCount(SliderLayout slider) {
        // The first child of a SliderLayout is its ViewPager, and the adapter's count is the
        // number of slides.
        return ((ViewPager) slider.getChildAt(0)).getAdapter().getCount();
    }
}
