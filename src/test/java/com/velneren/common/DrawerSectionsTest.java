/*
 * Opens the tabs screen's drawer on its section list and checks the nine active sections in order,
 * how a group row expands to show its children, and that a section or child opens MainActivity on
 * its own feed with its name in the toolbar. The home row and the toolbar logo each finish the
 * current tabs screen and start a new one whose pager again holds nine tabs. sections() is the
 * shared entry: it opens the drawer, switches it to the news-tabs list and waits for rows before
 * returning the RecyclerView.
 */
package com.velneren.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.homemodel.MainActivity;
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** The drawer's section list; a tall screen, so that every row of the list is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DrawerSectionsTest {

    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void theDrawerListsEveryActiveSectionAndASectionOpensItsFeed() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView list = sections(tabs);

        // The section names are in Telugu and must appear in this order.
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "ప్రత్యేకం", "సినిమా", "క్రీడలు", "ఫోటోలు", "వీడియోలు"),
                TestApp.texts(list));

        // The click goes to the row's text view rather than the row itself.
        TestApp.row(list, "సినిమా").findViewById(R.id.text).performClick();
        MainActivity main = TestApp.next(tabs, MainActivity.class);
        // Waits for a headline the section's feed carries to appear in the new screen.
        TestApp.await(() -> TestApp.texts(main.activityBaseBinding.baseFragment).contains("Festival line-up announced"));
        // The toolbar shows the section name followed by the app name.
        assertEquals("[సినిమా, Velneren]", TestApp.texts(main.activityBaseBinding.mytoolbar.toolbar).toString());
    }

    @Test
    public void aGroupOpensItsChildrenAndAChildOpensItsFeed() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        RecyclerView list = sections(tabs);

        // A group row expands in place: the list grows from nine rows to eleven, its two children
        // following it.
        TestApp.row(list, "జిల్లాలు").performClick();
        TestApp.await(() -> TestApp.texts(list).size() == 11);
        assertEquals(Arrays.asList("హోమ్", "తాజా", "టూకీగా", "జిల్లాలు", "విశాఖపట్నం", "గుంటూరు", "ప్రత్యేకం", "సినిమా", "క్రీడలు", "ఫోటోలు", "వీడియోలు"),
                TestApp.texts(list));

        TestApp.row(list, "గుంటూరు").performClick();
        MainActivity main = TestApp.next(tabs, MainActivity.class);
        TestApp.await(() -> TestApp.texts(main.activityBaseBinding.baseFragment).contains("Chilli prices steady"));
        assertEquals("[గుంటూరు, Velneren]", TestApp.texts(main.activityBaseBinding.mytoolbar.toolbar).toString());
    }

    @Test
    public void theHomeSectionAndTheToolbarLogoGoBackToTheTabs() {
        TabsPagerActivity tabs = TestApp.tabs(0);

        // The home row does not open a new section screen; it finishes the tabs screen and starts
        // a fresh one.
        TestApp.row(sections(tabs), "హోమ్").findViewById(R.id.text).performClick();
        assertTrue(tabs.isFinishing());
        TabsPagerActivity again = TestApp.next(tabs, TabsPagerActivity.class);
        ViewPager pager = again.findViewById(R.id.pager);
        // The new tabs screen counts as ready once its pager has an adapter holding nine tabs.
        TestApp.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 9);

        // Advances the main looper's clock five seconds so that tasks the new screen has posted
        // with a delay run before the logo is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        again.activityBaseBinding.mytoolbar.imgLogo.performClick();
        assertTrue(again.isFinishing());
        TabsPagerActivity third = TestApp.next(again, TabsPagerActivity.class);
        ViewPager pager3 = third.findViewById(R.id.pager);
        TestApp.await(() -> pager3.getAdapter() != null && pager3.getAdapter().getCount() == 9);
    }

    /** Opens the drawer on its news-tabs list, as the user does, once the list is laid out. */
    private static RecyclerView sections(TabsPagerActivity tabs) {
        tabs.activityBaseBinding.drawerLayout.openDrawer(Gravity.LEFT);
        // The drawer can show more than one panel; this icon switches it to the section list.
        tabs.activityBaseBinding.imgNewsTabs.performClick();
        RecyclerView list = tabs.activityBaseBinding.recyclerView;
        // More than one child means the list has laid out beyond its first row.
        TestApp.await(() -> list.getChildCount() > 1);
        return list;
    }
}
