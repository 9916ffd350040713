package com.velneren.tookinga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.velneren.tabs.TabsPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        RecyclerView cards = HomeFragmentTest.select(tabs, "టూకీగా").findViewById(R.id.recyclerView);
        TestApp.await(() -> cards.getChildCount() > 0);
        assertEquals(Arrays.asList("Dam gates opened", "2024-05-02", "State"), TestApp.texts(cards.getChildAt(0)));

        cards.scrollToPosition(1);
        TestApp.await(() -> TestApp.texts(cards).contains("Temple festival in pictures"));
        TestApp.row(cards, "Temple festival in pictures").findViewById(R.id.frame_layout).performClick();
        TookigaItemActivity item = TestApp.next(tabs, TookigaItemActivity.class);
        ViewPager pager = item.findViewById(R.id.pager);
        TestApp.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = null;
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
        footer.getChildAt(0).performClick();
        TestApp.await(() -> cards.getAdapter() != before && footer.getVisibility() == View.VISIBLE);
        assertTrue(TestApp.texts(cards).contains("Dam gates opened"));

        footer.getChildAt(2).performClick();
        Intent epaper = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, epaper.getAction());
        assertEquals(Uri.parse(server.url() + "/epaper.php"), epaper.getData());

        footer.getChildAt(4).performClick();
        TestApp.next(tabs, MenuPreferenceActivity.class);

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

        footer.getChildAt(1).performClick();
        assertEquals("Please Login For Bookmarks", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tabs).getNextStartedActivity());

        TestApp.login();
        footer.getChildAt(1).performClick();
        assertEquals(BookMarksListActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
