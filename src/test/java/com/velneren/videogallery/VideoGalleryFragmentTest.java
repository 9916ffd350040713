/*
 * Robolectric tests of the video-gallery screens, run through the app's tabs against the
 * StubServer that TestApp.start brings up before each test. The first test follows one path from
 * start to finish: the gallery list on the వీడియోలు tab, a gallery's album pager, one video's web
 * page, and the share text built from the video's title and URL. The second test reuses
 * GalleryFragmentTest's load-failure check for this tab. The third binds VideoGalleryAdapter
 * directly to check that ad cells do not pile up ad views.
 */
package com.velneren.videogallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.common.PhotoVideoWebViewActivity;
import com.velneren.gallery.GalleryFragmentTest;
import com.velneren.homemodel.HomeFragmentTest;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The server is kept so the expected page URLs below can be built from its own address.
        server = TestApp.start();
    }

    @Test
    public void aVideoGalleryOpensItsPagerAndAVideoOpensThePlayerScreenWithItsShare() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView galleries = HomeFragmentTest.select(tabs, "వీడియోలు").findViewById(R.id.recyclerView);
        // The list fills in later than the activity starts, so the test polls until both gallery
        // rows are bound before reading their texts.
        TestApp.await(() -> galleries.getChildCount() == 2);
        assertEquals(Arrays.asList("Interviews", "Sports"), TestApp.texts(galleries));

        TestApp.row(galleries, "Sports").performClick();
        VideoGalleryPagerActivity pager = TestApp.next(tabs, VideoGalleryPagerActivity.class);
        TabLayout albums = pager.findViewById(R.id.tab_layout);
        TestApp.await(() -> albums.getTabCount() == 2);
        assertEquals("Interviews", albums.getTabAt(0).getText().toString());
        assertEquals("Sports", albums.getTabAt(1).getText().toString());
        // Sports is the second row, so the pager must open on the second of the two album tabs,
        // index 1, not on the first.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());

        RecyclerView videos = GalleryFragmentTest.pagerPage(pager, "Sports");
        TestApp.await(() -> videos.getChildCount() == 2);
        assertEquals(Arrays.asList("League final highlights", "Marathon route"), TestApp.texts(videos));
        TestApp.row(videos, "Marathon route").performClick();
        PhotoVideoWebViewActivity video = TestApp.next(pager, PhotoVideoWebViewActivity.class);
        WebView page = video.findViewById(R.id.webview);
        // The item's page must come from the stub server's /pages/204.html, which ties this row to
        // that page.
        assertEquals(server.url() + "/pages/204.html", shadowOf(page).getLastLoadedUrl());

        shadowOf(video).clickMenuItem(R.id.share_menu);
        // The share text is read from the intent carried in EXTRA_INTENT, not from the started
        // intent itself, as a chooser-style wrapper would require.
        Intent share = shadowOf(video).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected text is the title, a newline, the page URL and a final newline.
        assertEquals("Marathon route\n" + server.url() + "/pages/204.html\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFeedWithoutItsAlbumListHidesTheLoaderAndSaysSo() {
        // Delegates to the shared check, passing this tab's title and the feed case it should use.
        GalleryFragmentTest.assertLoadFailureShown("వీడియోలు", "8");
    }

    @Test
    public void anAdCellBoundAgainHoldsOneAd() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Two ad rows of different kinds, dfp and adsense, so that rebinding one holder covers
        // both a repeat of the same ad and a switch to the other kind.
        ArrayList<VideoGalleryCnsts> list = new ArrayList<>(Arrays.asList(
                new VideoGalleryCnsts("", "", "", TestApp.googlead("dfp"), "", "", "", "ad"),
                new VideoGalleryCnsts("", "", "", TestApp.googlead("adsense"), "", "", "", "ad")));
        // The adapter is built directly, with an empty second list and a null last argument; only
        // its ad-binding path is exercised here.
        VideoGalleryAdapter adapter = new VideoGalleryAdapter(tabs, list, new ArrayList<>(), "వీడియోలు", 2, null);
        // A throwaway FrameLayout is the parent, and one holder is created and then reused for
        // every bind, as recycling would do.
        VideoGalleryAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(tabs), VideoGalleryAdapter.TYPE_ITEM);
        ViewGroup ads = holder.itemView.findViewById(R.id.ll_ad);

        // A recycled cell bound to the same ad again, then to the other kind of ad.
        for (int position : new int[]{0, 0, 1}) {
            adapter.onBindViewHolder(holder, position);
            // Checked after every bind: rebinding must leave exactly one ad view in the cell,
            // never adding a second one beside the first.
            assertEquals(1, ads.getChildCount());
        }
    }
}
