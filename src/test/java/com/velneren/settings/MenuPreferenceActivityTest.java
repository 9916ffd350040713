/*
 * Drives the menu-preferences screen with Robolectric and checks that ticking or unticking a
 * section changes the tabs of the tabs screen that reopens afterwards. Each test reaches the
 * screen from a tabs screen, through the drawer's settings row 0 or the short-news footer, and
 * reads or taps rows of its RecyclerView through row. It returns through back, which replays the
 * activity result so that the old tabs screen finishes and a new one starts. tap waits for each
 * save's loader dialog to close, and the later assertions depend on that wait to see the saved
 * state.
 */
package com.velneren.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Menu preferences, row 0 of the drawer's settings: the sections of the state with their ticks. */
@RunWith(RobolectricTestRunner.class)
public class MenuPreferenceActivityTest {

    /** The active sections of the first state on the stand-in, all ticked on a new device. */
    private static final List<String> SECTIONS =
            Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "ప్రత్యేకం", "సినిమా", "క్రీడలు", "ఫోటోలు", "వీడియోలు");

    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void untickingAndTickingASectionSavesTheListAndTheTabsFollow() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        MenuPreferenceActivity prefs = open(tabs);
        // Before any tap, the list must match SECTIONS in order, so row 5 is the sixth name.
        assertEquals(SECTIONS, sections(prefs));

        // Row 5 starts ticked, so only its img_checked shows. Tapping it unticks and saves, which
        // drops the sixth name and leaves eight tabs.
        tap(row(prefs, 5), R.id.img_checked);
        TabsPagerActivity without = back(tabs, prefs);
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "ప్రత్యేకం", "క్రీడలు", "ఫోటోలు", "వీడియోలు"),
                TestApp.tabNames(without));

        // Reopened from the new tabs screen, row 5 now shows img_unchecked, and tapping it brings
        // the tab list back to all nine.
        prefs = open(without);
        tap(row(prefs, 5), R.id.img_unchecked);
        assertEquals(SECTIONS, TestApp.tabNames(back(without, prefs)));
    }

    @Test
    public void theEleventhTickShowsTheMessageAndSavesNothing() {
        MenuPreferenceActivity prefs = open(TestApp.tabs(0));
        // Nine sections come ticked: untick one, then tick the two districts of జిల్లాలు
        tap(row(prefs, 5), R.id.img_checked);
        // Row 3 is clicked as a whole, and the next two taps use the child tick ids. This opens
        // two district rows at positions 4 and 5 and moves the section that was at row 5 down to
        // row 7. The tick count goes from 9, to 8 after the untick, to 10 after the two district
        // ticks.
        row(prefs, 3).performClick();
        tap(row(prefs, 4), R.id.img_child_unchecked);
        tap(row(prefs, 5), R.id.img_child_unchecked);
        // Keeps the loader of the tenth tick's save, so the test can show that the refused tap
        // opens no new dialog.
        Dialog lastSave = ShadowDialog.getLatestDialog();

        // Row 7 is the section unticked at the start, and ticking it would make an eleventh tick.
        View cinema = row(prefs, 7);
        cinema.findViewById(R.id.img_unchecked).performClick();

        // The refused tap shows this toast, and the row stays unticked with its img_unchecked
        // still visible.
        assertEquals("You Can Select Max 10 Categories", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cinema.findViewById(R.id.img_unchecked).getVisibility());
        // Every save shows its loader: no new one, nothing posted
        assertSame(lastSave, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theShortNewsFooterOpensTheSectionsAndTheTabsFollowToo() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab 2 is selected first, and the test waits until its footer's img_account is on screen
        // before clicking it.
        View settings = tabs.findViewById(R.id.img_account);
        TestApp.await(() -> settings.isShown());

        settings.performClick();

        // The footer opens the same preferences screen as drawer row 0, so the same section list
        // and the same save-and-return path apply.
        MenuPreferenceActivity prefs = TestApp.next(tabs, MenuPreferenceActivity.class);
        assertEquals(SECTIONS, sections(prefs));

        tap(row(prefs, 5), R.id.img_checked);
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "ప్రత్యేకం", "క్రీడలు", "ఫోటోలు", "వీడియోలు"),
                TestApp.tabNames(back(tabs, prefs)));
    }

    /**
     * Clicks drawer settings row 0 on the given tabs screen and returns the MenuPreferenceActivity
     * it starts.
     */
    private static MenuPreferenceActivity open(TabsPagerActivity tabs) {
        TestApp.clickSettingsRow(tabs, 0);
        return TestApp.next(tabs, MenuPreferenceActivity.class);
    }

    /** Back from the screen: the tabs screen gets its result and reopens with the saved sections. */
    private static TabsPagerActivity back(TabsPagerActivity tabs, MenuPreferenceActivity prefs) {
        prefs.onBackPressed();
        ShadowActivity.IntentForResult started = shadowOf(tabs).getNextStartedActivityForResult();
        // The screen must have been started for result with request code 555, or there would be no
        // result to replay.
        assertEquals("the screen was not started for its result", 555, started.requestCode);
        // The replayed result is RESULT_CANCELED with no data, yet the tabs screen must still
        // finish and restart, so its reload cannot depend on an OK result or on extras.
        shadowOf(tabs).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        TestApp.await(tabs::isFinishing);
        return TestApp.next(tabs, TabsPagerActivity.class);
    }

    /** Taps the shown tick of the row and waits until the stand-in has answered the save. */
    private static void tap(View row, int tick) {
        // The tick must be visible before the click, so a row in the opposite ticked state fails
        // here instead of silently missing the tap.
        assertEquals(View.VISIBLE, row.findViewById(tick).getVisibility());
        row.findViewById(tick).performClick();
        // Taken right after the click, the latest dialog is the loader this save opened. Once it
        // stops showing, the save's answer has arrived.
        Dialog loader = ShadowDialog.getLatestDialog();
        TestApp.await(() -> !loader.isShowing());
    }

    private static View row(MenuPreferenceActivity prefs, int position) {
        // The adapter is attached later, so both row and sections wait for it before touching the
        // list.
        RecyclerView list = prefs.baseFragment.findViewById(R.id.recyclerView);
        TestApp.await(() -> list.getAdapter() != null);
        // A RecyclerView only has holders for laid-out rows, so the row is scrolled into view and
        // the test waits until its holder exists.
        list.scrollToPosition(position);
        TestApp.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> sections(MenuPreferenceActivity prefs) {
        RecyclerView list = prefs.baseFragment.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        TestApp.await(() -> list.getAdapter() != null);
        // Counts to the adapter's item count and scrolls each row into view through row, so rows
        // below the first screen are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(prefs, i).findViewById(R.id.text)).getText().toString());
        }
        return names;
    }
}
