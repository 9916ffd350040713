/*
 * Checks that a browsable https link to the site's /pages/ path resolves to DeepLinkActivity
 * through the package manager, and that the activity, once started on a page from the StubServer,
 * hands that URL to its WebView unchanged.
 */
package com.velneren.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.velneren.R;
import com.velneren.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    private String server;

    @Before
    public void setUp() {
        server = TestApp.start().url();
    }

    @Test
    public void aLinkToTheSitesPagesOpensHereOnAFreshInstallAndShowsThePage() {
        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.newsapp.example/pages/101.html"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity with no flags matches the intent against the manifest's filters, as a
        // fresh install would.
        assertEquals(DeepLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(site, 0).activityInfo.name);

        String page = server + "/pages/101.html";
        // The link is rebuilt on the StubServer's address so the page can load in the test.
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(page))).setup().get();
        assertEquals(page, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
