/*
 * Opens the notification list from the first tab's bell and checks its rows and ad binding. The
 * first test reads each row's first text, taps the second row, and checks that
 * NotificationsItemActivity's pager opens at that index with the matching page loaded. The second
 * swaps in an adapter with two ad items, rebinds them, and checks that each ad container still
 * holds a single child.
 */
package com.velneren.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.tookinga.TookigaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @Test
    public void bellListsTheStatesNotificationsAndARowOpensThePagerAtIt() {
        NotificationListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row's first text is its title, and the three titles must come in this order.
            titles.add(TestApp.texts(rows.getChildAt(i)).get(0));
        }
        assertEquals(Arrays.asList("Exam results on Monday", "Dam gates opened", "Heat wave warning"), titles);

        // Row index 1 must open the pager at item 1, whose page is the one for id 301.
        rows.getChildAt(1).findViewById(R.id.frame_layout).performClick();
        NotificationsItemActivity item = TestApp.next(list, NotificationsItemActivity.class);
        ViewPager pager = item.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // Reaches the current page's fragment through the adapter to get its WebView.
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        WebView web = shown.getView().findViewById(R.id.webview);
        assertEquals(server.url() + "/pages/301.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void adRowsBoundAgainHoldOneAdEach() {
        NotificationListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ArrayList<TookigaModel> ads = new ArrayList<>();
        for (String adtype : new String[]{"dfp", "banner"}) {
            // One dfp item and one banner item, each with a one-element ad list as the last
            // argument.
            ads.add(new TookigaModel("ads", "", "", "", "", "", "", "", "", "", "no",
                    "[{\"publisherid\":\"pub-1\",\"adunitid\":\"/1/" + adtype + "\",\"adtype\":\"" + adtype + "\"}]"));
        }
        NotificationsListAdapter adapter = new NotificationsListAdapter(list, ads, null);
        rows.setAdapter(adapter);
        TestApp.await(() -> rows.getChildCount() == 2);

        // Rebinding puts both ads into row views that already hold one. Waiting out the layout
        // lets the check see whether a second ad was added.
        adapter.notifyDataSetChanged();
        TestApp.await(() -> !rows.isLayoutRequested());
        for (int i = 0; i < 2; i++) {
            assertEquals(1, ((ViewGroup) rows.getChildAt(i).findViewById(R.id.ll_ad)).getChildCount());
        }
    }

    /** From the first tab's bell, once the list shows the state's three notifications. */
    private static NotificationListActivity openList() {
        TabsPagerActivity tabs = TestApp.tabs(0);
        // The bell in the first tab's toolbar starts the list.
        tabs.activityBaseBinding.mytoolbar.imgNotifications.performClick();
        NotificationListActivity list = TestApp.next(tabs, NotificationListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Three rows means the state's notifications have loaded.
        TestApp.await(() -> rows.getChildCount() == 3);
        return list;
    }
}
