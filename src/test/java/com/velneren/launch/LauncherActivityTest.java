/*
 * Runs the first launch end to end: TestApp.tabs(0) yields the tabs screen, the test compares its
 * tab titles, and then it waits for the first page's list to show two known headlines.
 */
package com.velneren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void firstRunGoesFromTheSplashThroughTheStatePickerToTheFirstTabsRows() {
        TabsPagerActivity tabs = TestApp.tabs(0);

        // assertEquals on lists compares position by position, so all nine titles must be present
        // and in this order.
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "ప్రత్యేకం", "సినిమా", "క్రీడలు", "ఫోటోలు", "వీడియోలు"), TestApp.tabNames(tabs));

        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // The rows fill in after the screen is up, so the test waits for more than two children
        // before reading their texts.
        TestApp.await(() -> rows.getChildCount() > 2);
        List<String> shown = TestApp.texts(rows);
        assertTrue(shown.toString(), shown.contains("Heat wave warning for coastal districts"));
        assertTrue(shown.toString(), shown.contains("Watch: new metro line trial run"));
    }
}
