/*
 * Checks short-news deep links in two steps. First, a browsable VIEW intent for a tookiga path
 * must resolve, through the package manager, to TookigaDeepLinkItem. Then that activity, launched
 * with the same path on the stub server, must show the title and body the server answers with. The
 * first step tests only the manifest's intent matching. The second lets the activity load from the
 * local server.
 */
package com.velneren.tookinga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TookigaDeepLinkItemTest {

    private String server;

    @Before
    public void setUp() {
        server = TestApp.start().url();
    }

    @Test
    public void aShortNewsLinkOpensHereOnAFreshInstallAndShowsThePagesTheLinkAnswersWith() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsapp.example/tookiga/421"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution uses the package manager with no flags, so this holds only if the manifest
        // declares the filter for that host and path.
        assertEquals(TookigaDeepLinkItem.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        // Same path, 421, but on the stub server's address, so the pages come from its answer.
        TookigaDeepLinkItem item = Robolectric.buildActivity(TookigaDeepLinkItem.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(server + "/tookiga/421"))).setup().get();
        ViewPager pager = item.findViewById(R.id.pager);
        // The pages arrive after setup, so the test waits for the pager's first child.
        TestApp.await(() -> pager.getChildCount() > 0);
        List<String> shown = TestApp.texts(pager);
        // The failure message lists every shown text, so a mismatch shows what did appear.
        assertTrue(shown.toString(), shown.contains("New flyover opens") && shown.contains("The flyover saves twenty minutes."));
    }
}
