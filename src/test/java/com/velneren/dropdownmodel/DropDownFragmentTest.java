/*
 * Robolectric tests of the sub-section screen, each run against a fresh stub server that TestApp
 * starts before the test. The first test reads a tab from the server's tab list and launches
 * MainActivity with that tab's values. It then adds DropDownFragment to the activity's frame,
 * waits for the spinner and grid to fill, switches to the second sub-section and opens one of its
 * articles. The second test builds a DropDownAdapter by hand and binds a header and an ad row
 * twice, to check that rebinding does not pile up slides or ads. The server's base URL lives in a
 * field so expected links can be built from it.
 */
package com.velneren.dropdownmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.homemodel.HomeModel;
import com.velneren.homemodel.MainActivity;
import com.velneren.items.NewsItemActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The sub-section tab, hosted in MainActivity's frame as MainViewModel hosts the other sections. */
@RunWith(RobolectricTestRunner.class)
public class DropDownFragmentTest {

    private String server;

    @Before
    public void setUp() {
        // Each test gets its own server, so expected page URLs are built from this base rather
        // than written out in full.
        server = TestApp.start().url();
    }

    @Test
    public void spinnerListsTheSubSectionsAndTheGridShowsTheChosenOnesNews() throws IOException, JSONException {
        JSONObject tab = tab("subsections");
        // The order is telname, url, pageid: the whole array goes to MainActivity as the "values"
        // extra, and the first two go to newInstance.
        String[] values = {tab.getString("telname"), tab.getString("url"), tab.getString("pageid")};
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("values", values)).setup().get();
        Fragment sections = DropDownFragment.newInstance(values[0], values[1]);
        // The commit is asynchronous, so the fragment's view does not exist yet when this returns;
        // the next step polls for it.
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, sections, main.getString(R.string.app_name)).disallowAddToBackStack().commit();

        TestApp.await(() -> sections.getView() != null);
        Spinner spinner = sections.getView().findViewById(R.id.spin_subresponse);
        RecyclerView grid = sections.getView().findViewById(R.id.recyclerView);
        // Both conditions are awaited together because the sub-section names and the first
        // sub-section's news arrive by separate loads: two spinner entries and more than two grid
        // children mean both have finished.
        TestApp.await(() -> spinner.getCount() == 2 && grid.getChildCount() > 2);
        // Order follows the server's sub-section list: position 0 is the one shown first, and
        // position 1 is selected below.
        assertEquals("సినిమా", ((SpinnerModel) spinner.getItemAtPosition(0)).getName());
        assertEquals("క్రీడలు", ((SpinnerModel) spinner.getItemAtPosition(1)).getName());
        List<String> shown = TestApp.texts(grid);
        assertTrue(shown.toString(), shown.contains("Festival line-up announced") && shown.contains("Trailer out today"));

        // Choosing position 1 makes the fragment load that sub-section's feed, which completes
        // later, so the grid is polled for one of its headlines.
        spinner.setSelection(1);
        TestApp.await(() -> TestApp.texts(grid).contains("State team wins the league"));
        assertTrue(TestApp.texts(grid).contains("Marathon on Sunday"));

        ASPManager.setKey(main, AppConstants.FONTSIZE, "110"); // as the first launch leaves it
        TestApp.row(grid, "State team wins the league").performClick();
        // TestApp.next picks up the activity that the row tap started from main.
        NewsItemActivity item = TestApp.next(main, NewsItemActivity.class);
        // A filled options menu marks the article screen as set up; the shown URL is only read
        // after that.
        TestApp.await(() -> TestApp.menu(item).size() > 0);
        assertEquals(server + "/pages/181.html", TestApp.shownUrl(item));
    }

    @Test
    public void theHeaderAndAnAdRowBoundAgainKeepOneSetOfSlidesAndOneAd() throws JSONException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONArray sliders = new JSONArray();
        for (String id : new String[]{"1", "2"}) {
            sliders.put(new JSONObject().put("slider_id", id).put("slider_page_id", "6").put("slider_title", "Slide " + id)
                    .put("slider_image", server + "/images/" + id + ".png").put("slider_link", server + "/pages/" + id + ".html"));
        }
        ArrayList<HomeModel> rows = new ArrayList<>();
        // This row sits at position 0, which is bound through the header holder below; the header
        // takes its slides from the sliders array, not from this row's empty fields.
        rows.add(new HomeModel(activity, "", "", "", "", "", "", "", "", "", "", "", ""));
        // An "ad" row at position 1 whose ad field is a JSON banner configuration; the row holder
        // binds it below.
        rows.add(new HomeModel(activity, "1", "", "", "", "", "no", "",
                "{\"publisherId\":\"pub\",\"adUnitId\":\"unit\",\"type\":\"banner\"}", "", "", "", "ad", 0));
        // The two-entry sliders array is what the header must show as exactly two slides on every
        // bind.
        DropDownAdapter adapter = new DropDownAdapter(activity, rows, new ArrayList<>(), sliders, "సినిమా", null, null);
        DropDownAdapter.MyViewHolder header = adapter.createViewHolder(new FrameLayout(activity), DropDownAdapter.TYPE_HEADER);
        DropDownAdapter.MyViewHolder row = adapter.createViewHolder(new FrameLayout(activity), DropDownAdapter.TYPE_ITEM);
        ViewGroup slides = header.itemView.findViewById(R.id.sliderLayout);
        ViewGroup ads = row.itemView.findViewById(R.id.ll_ad);
        // Two passes imitate a recycled holder being bound again: a bind that adds views instead
        // of replacing them would leave 4 slides or 2 ads on the second pass.
        for (int bind = 0; bind < 2; bind++) {
            adapter.bindViewHolder(header, 0);
            adapter.bindViewHolder(row, 1);
            assertEquals(2, ((ViewPager) slides.getChildAt(0)).getAdapter().getCount());
            assertEquals(1, ads.getChildCount());
        }
    }

    /** The default state's tab with the given engname, as GET_TABS gives it. */
    private JSONObject tab(String engname) throws IOException, JSONException {
        // Fetches the tab list for stateid 1 over plain HTTP and decodes the body as UTF-8, since
        // tab names are not ASCII.
        String body = new String(new URL(server + "/hometabs.php?stateid=1").openStream().readAllBytes(), StandardCharsets.UTF_8);
        JSONArray tabs = new JSONObject(body).getJSONArray("response");
        for (int i = 0; i < tabs.length(); i++) {
            if (tabs.getJSONObject(i).getString("engname").equals(engname)) {
                return tabs.getJSONObject(i);
            }
        }
        // A missing tab fails the test with its engname rather than with a later null error.
        throw new AssertionError("no tab " + engname);
    }
}
