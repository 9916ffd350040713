/*
 * Covers the district feed: the district tab's rows and its pull-to-refresh, the video mark on
 * rows of a section opened as the side menu does through MainActivity, and a DistrictAdapter
 * holder rebound between ad kinds. The first two run against the StubServer's feeds, while the
 * last builds the adapter by hand on a bare activity. HomeFragmentTest.select and pull are shared
 * with the home tab tests, and playMark reaches the mark by its place in a row's layout.
 */
package com.velneren.districtmodel;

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
import com.velneren.homemodel.MainActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.AppConstants;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DistrictFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @Test
    public void theDistrictTabShowsItsRows_pullReloads() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // Selects the tab named "జిల్లాలు" and returns its page view.
        View page = HomeFragmentTest.select(tabs, "జిల్లాలు");
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() > 2);

        // Each row contributes its headline and then its time, so two rows give four texts.
        assertEquals(Arrays.asList("District collectors meet on water supply", "2024-05-02 08:00",
                "New bridges opened in two districts", "2024-05-01 17:00"), TestApp.texts(rows));

        // Kept so the wait below can tell when the refresh has installed a new adapter.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        HomeFragmentTest.pull(page.findViewById(R.id.swipe_refresh_layout));
        // The list counts as reloaded only once it has a new adapter, is visible and has rows
        // again.
        TestApp.await(() -> rows.getAdapter() != before && rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 2);
        assertTrue(TestApp.texts(rows).contains("New bridges opened in two districts"));
    }

    @Test
    public void districtRowsMarkTheirVideos() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // As the side menu opens a section, here page id 4 over a feed that has a video row.
        AppConstants.putIntent(tabs, MainActivity.class, AppConstants.HOLD,
                new String[]{"జిల్లాలు", server.url() + "/app_jsonfiles/1.json", "4"});
        MainActivity section = TestApp.next(tabs, MainActivity.class);
        RecyclerView rows = section.findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() > 2);

        // A plain story row hides the play mark, while a video row shows it.
        assertEquals(View.GONE, playMark(TestApp.row(rows, "Heat wave warning for coastal districts")).getVisibility());
        assertEquals(View.VISIBLE, playMark(TestApp.row(rows, "Watch: new metro line trial run")).getVisibility());
    }

    @Test
    public void aRowBoundAgainToAnAdHoldsOneAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<DistrictModel> rows = new ArrayList<>();
        // Two Ad Manager rows followed by one AdMob row, all built to be shown as ads.
        for (String adtype : new String[]{"dfp", "dfp", "admob"}) {
            rows.add(new DistrictModel(activity, "1", "", "", "", "", "no", "", TestApp.googlead(adtype), "", "", "", "ad"));
        }
        // The adapter gets only the three ad rows, with no other items and an empty JSON array.
        DistrictAdapter adapter = new DistrictAdapter(activity, rows, new ArrayList<>(), new JSONArray(), "జిల్లాలు",
                new ImageView(activity), null, null);
        // View type 1 is the ad row; one holder is reused for every bind below.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 1);
        ViewGroup ads = row.itemView.findViewById(R.id.ll_ad);
        // As the list recycles one row holder from an Ad Manager ad to an AdMob ad and back
        for (int position : new int[]{1, 2, 1}) {
            // Positions 1, 2, 1 bind dfp, then admob, then dfp again.
            adapter.bindViewHolder(row, position);
            // After each bind the ad container holds exactly one child, so ads from earlier binds
            // must not pile up.
            assertEquals(1, ads.getChildCount());
        }
    }

    private static View playMark(View row) {
        // The play mark is the second child of the thumbnail, itself the first child of
        // ll_listdata.
        ViewGroup thumbnail = (ViewGroup) ((ViewGroup) row.findViewById(R.id.ll_listdata)).getChildAt(0);
        return thumbnail.getChildAt(1);
    }
}
