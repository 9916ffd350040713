/*
 * Tests grid tabs in two ways. Two tests run the whole app through TestApp.tabs(0) and pick a tab
 * with HomeFragmentTest.select, then read row layout and views from the live RecyclerView. A third
 * test builds BannerAdapter directly in a bare Activity, with no network, to check how it rebinds
 * ad rows. The column count is never read from the layout manager; columns derives it from the
 * pixel widths of the list and a row.
 */
package com.velneren.bannermodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.homemodel.HomeFragmentTest;
import com.velneren.homemodel.HomeModel;
import com.velneren.tabs.TabsPagerActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerFragmentTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void aGridTabShowsItsRowsSideBySide_pullReloads() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        View page = HomeFragmentTest.select(tabs, "సినిమా");
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // More than two children are needed because row lookups and columns read child index 1.
        TestApp.await(() -> rows.getChildCount() > 2);

        View text = TestApp.row(rows, "Festival line-up announced");
        View video = TestApp.row(rows, "Trailer out today");
        // The play icon shows only on the video row: it is GONE on the text row and VISIBLE on the
        // video row.
        assertEquals(View.GONE, text.findViewById(R.id.img_youtube).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.img_youtube).getVisibility());
        // Equal tops mean the two rows sit on the same grid line, side by side, instead of
        // stacked.
        assertEquals(text.getTop(), video.getTop());

        // A pull builds a new adapter, so the wait below looks for a different adapter instance on
        // a visible list, not merely for rows.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        HomeFragmentTest.pull(page.findViewById(R.id.swipe_refresh_layout));
        TestApp.await(() -> rows.getAdapter() != before && rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 2);
        assertTrue(TestApp.texts(rows).contains("Trailer out today"));
    }

    @Test
    public void pageIdsTwoAndThreeGetTwoColumnsAndFiveGetsThree() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        assertEquals(2, columns(tab(tabs, "సినిమా")));
        assertEquals(2, columns(tab(tabs, "క్రీడలు")));
        // A different tab gets three columns, while the first two tabs get two.
        assertEquals(3, columns(tab(tabs, "ప్రత్యేకం")));
    }

    @Test
    public void aRowBoundAgainToAnAdHoldsOneAd() {
        // A bare Activity with no app flow lets the adapter be tested without the server.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HomeModel> rows = new ArrayList<>();
        // Three ad rows make positions 1 and 2 valid; only the last row is of the non-dfp type.
        for (String adtype : new String[]{"dfp", "dfp", "admob"}) {
            rows.add(new HomeModel(activity, "1", "", "", "", "", "no", "", TestApp.googlead(adtype), "", "", "", "ad", 0));
        }
        BannerAdapter adapter = new BannerAdapter(activity, rows, new ArrayList<>(), new JSONArray(), "సినిమా", 2,
                new ImageView(activity), null, null);
        // A single holder is rebound below, which imitates recycling.
        BannerAdapter.MyViewHolder row = adapter.createViewHolder(new FrameLayout(activity), BannerAdapter.TYPE_ITEM);
        ViewGroup ads = row.itemView.findViewById(R.id.ll_ad);
        // As the list recycles one row holder from an Ad Manager ad to an AdMob ad and back
        for (int position : new int[]{1, 2, 1}) {
            adapter.bindViewHolder(row, position);
            // The ad container must hold exactly one view after every bind, so the previous ad's
            // view has to be removed before the new one is added.
            assertEquals(1, ads.getChildCount());
        }
    }

    private static RecyclerView tab(TabsPagerActivity tabs, String name) {
        RecyclerView rows = HomeFragmentTest.select(tabs, name).findViewById(R.id.recyclerView);
        // This waits until index 1 exists before columns reads it.
        TestApp.await(() -> rows.getChildCount() > 2);
        return rows;
    }

    /** How many rows fit across the list: the list's width over the width of its first row. */
    private static int columns(RecyclerView rows) {
        // Rounding absorbs spacing: for example, a 1080-px list with 355-px rows gives 3.04, which
        // rounds to 3.
        return Math.round((float) rows.getWidth() / rows.getChildAt(1).getWidth());
    }
}
