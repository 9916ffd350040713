/*
 * Tests the photo gallery flow: the gallery list in a tab, the album pager it opens, and the photo
 * screen with its share action. Further tests cover GalleryAdapter rebinding ad cells and the
 * failure message shown when a feed lacks its album list. Screens are reached through TestApp
 * helpers and HomeFragmentTest.select, each waiting on asynchronous loads with TestApp.await. The
 * two public static helpers at the end are shared with other tests.
 */
package com.velneren.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.common.PhotoVideoWebViewActivity;
import com.velneren.homemodel.HomeFragmentTest;
import com.velneren.homemodel.MainActivity;
import com.velneren.login.LoginActivityTest;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The StubServer itself is kept, not only its URL, and expected links are built from
        // server.url().
        server = TestApp.start();
    }

    @Test
    public void aGalleryOpensItsPagerAndAPhotoOpensThePhotoScreenWithItsShare() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView galleries = HomeFragmentTest.select(tabs, "ఫోటోలు").findViewById(R.id.recyclerView);
        TestApp.await(() -> galleries.getChildCount() == 2);
        assertEquals(Arrays.asList("Monsoon", "Festival"), TestApp.texts(galleries));

        // Tapping the second gallery should open the pager at that album, not at the first.
        TestApp.row(galleries, "Festival").performClick();
        GalleryPagerActivity pager = TestApp.next(tabs, GalleryPagerActivity.class);
        TabLayout albums = pager.findViewById(R.id.tab_layout);
        TestApp.await(() -> albums.getTabCount() == 2);
        assertEquals("Monsoon", albums.getTabAt(0).getText().toString());
        assertEquals("Festival", albums.getTabAt(1).getText().toString());
        // Current item 1 matches Festival's tab index, so the pager opened at the tapped album.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());

        // The photos grid exists only once the Festival page is resumed, which pagerPage waits
        // for.
        RecyclerView photos = pagerPage(pager, "Festival");
        TestApp.await(() -> photos.getChildCount() == 2);
        assertEquals(Arrays.asList("Lamps at dusk", "Chariot procession"), TestApp.texts(photos));
        TestApp.row(photos, "Lamps at dusk").performClick();
        PhotoVideoWebViewActivity photo = TestApp.next(pager, PhotoVideoWebViewActivity.class);
        WebView page = photo.findViewById(R.id.webview);
        assertEquals(server.url() + "/pages/193.html", shadowOf(page).getLastLoadedUrl());

        shadowOf(photo).clickMenuItem(R.id.share_menu);
        // The started activity is a chooser, and the share intent itself travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(photo).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the photo title, a newline, the page URL and a trailing newline.
        assertEquals("Lamps at dusk\n" + server.url() + "/pages/193.html\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAdCellBoundAgainHoldsOneAd() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // One cell of each ad kind, dfp and adsense, so the loop can switch kinds on the same
        // holder.
        ArrayList<GalleryCnsts> list = new ArrayList<>(Arrays.asList(
                new GalleryCnsts("", "", "", "", "", TestApp.googlead("dfp"), "", "", "", "ad"),
                new GalleryCnsts("", "", "", "", "", TestApp.googlead("adsense"), "", "", "", "ad")));
        GalleryAdapter adapter = new GalleryAdapter(tabs, list, "ఫోటోలు", 2, null);
        GalleryAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(tabs), GalleryAdapter.TYPE_ITEM);
        ViewGroup ads = holder.itemView.findViewById(R.id.ll_ad);

        // A recycled cell bound to the same ad again, then to the other kind of ad.
        for (int position : new int[]{0, 0, 1}) {
            // Each bind must replace whatever ad the cell already holds: after binding position 0
            // twice and then position 1, ll_ad still has exactly one child.
            adapter.onBindViewHolder(holder, position);
            assertEquals(1, ads.getChildCount());
        }
    }

    @Test
    public void aFeedWithoutItsAlbumListHidesTheLoaderAndSaysSo() {
        assertLoadFailureShown("ఫోటోలు", "7");
    }

    /**
     * Opens a section with this page id on feed 0, which is in the news lists' format with no
     * album list: the loader must go and contentfailed must show.
     */
    public static void assertLoadFailureShown(String name, String pageid) {
        // Feed 0 is opened as the section's feed, and TestApp.section returns the MainActivity
        // that shows it.
        MainActivity section = TestApp.section(TestApp.tabs(0), name, "/app_jsonfiles/0.json", pageid);
        // The message read back must be the contentfailed string, and the loading view must
        // already be gone.
        assertEquals(section.getString(R.string.contentfailed), LoginActivityTest.message());
        assertEquals(View.GONE, section.findViewById(R.id.ll_loadgif).getVisibility());
    }

    /** The grid of the pager's page with this name, once it is resumed. */
    public static RecyclerView pagerPage(AppCompatActivity pager, String name) {
        // TestApp.page returns the pager page with this name once it is resumed, and the grid is
        // read from it.
        return TestApp.page(pager, name).findViewById(R.id.recyclerView);
    }
}
