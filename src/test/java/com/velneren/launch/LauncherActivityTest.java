package com.velneren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestApp.await(() -> launcher.isFinishing());
        TabsPagerActivity tabs = TestApp.next(launcher, TabsPagerActivity.class);

        TestApp.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView states = picker.findViewById(R.id.menu_recycler_view);
        TestApp.await(() -> states.getChildCount() > 1);
        states.performItemClick(states.getChildAt(0), 0, 0);

        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        TestApp.await(() -> tabLayout.getTabCount() > 0);
        String[] names = new String[tabLayout.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = tabLayout.getTabAt(i).getText().toString();
        }
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "ప్రత్యేకం", "సినిమా", "క్రీడలు", "ఫోటోలు", "వీడియోలు"),
                Arrays.asList(names));

        RecyclerView rows = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        TestApp.await(() -> rows.getChildCount() > 2);
        List<String> shown = TestApp.texts(rows);
        assertTrue(shown.toString(), shown.contains("Heat wave warning for coastal districts"));
        assertTrue(shown.toString(), shown.contains("Watch: new metro line trial run"));
    }
}
