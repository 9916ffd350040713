/*
 * Starts three screens directly with the "values" and "extravalues" extras their onCreate reads
 * and checks what each shows: the PDF viewer's wrapped URL and heading, the YouTube screen's page
 * and its full-screen show and hide, and the gallery item's title and two-image slider stepped by
 * its arrows. Each test uses URLs on the StubServer that setUp starts.
 */
package com.velneren.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.TestApp;
import com.velneren.gallery.GalleryItemActivity;
import com.velneren.sliders.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens that nothing in the app starts, each started with the intent its onCreate reads. */
@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    private String server;

    @Before
    public void setUp() {
        server = TestApp.start().url();
    }

    @Test
    public void pdfViewerShowsThePdfUrlInTheViewer() {
        String pdf = server + "/epaper.php";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFWebView.class)
                .putExtra("values", new String[]{pdf}).putExtra("extravalues", new String[]{"ePaper"});
        PDFWebView screen = Robolectric.buildActivity(PDFWebView.class, intent).setup().get();

        // The viewer does not load the PDF directly; it appends the URL to the Google Docs
        // viewer's embedded address.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + pdf,
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("ePaper", ((TextView) screen.findViewById(R.id.txt_heading)).getText().toString());
    }

    @Test
    public void youTubeScreenLoadsTheVideoPage() {
        String video = server + "/pages/104.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubeActivity.class)
                .putExtra("values", new String[]{video});
        YouTubeActivity screen = Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();

        WebView page = screen.findViewById(R.id.webview);
        assertEquals(video, shadowOf(page).getLastLoadedUrl());

        // The player's full-screen button: the video view covers the window, the page frame hides, and back.
        View player = new View(screen);
        // A one-element array so that the lambda passed as the hide callback can record that it
        // ran.
        boolean[] hidden = {false};
        // Showing the custom view puts the player into the window and hides the page frame.
        shadowOf(page).getWebChromeClient().onShowCustomView(player, () -> hidden[0] = true);
        assertTrue(player.isAttachedToWindow());
        assertEquals(View.GONE, screen.findViewById(R.id.baseFragment).getVisibility());
        // Hiding must call the callback given at show time, take the player out of the window and
        // show the frame again.
        shadowOf(page).getWebChromeClient().onHideCustomView();
        assertTrue(hidden[0]);
        assertFalse(player.isAttachedToWindow());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.baseFragment).getVisibility());
    }

    @Test
    public void galleryItemShowsTheImagesInASliderThatItsArrowsStep() {
        // The images travel as a JSON array text of two URLs, not as separate extras.
        String images = "[\"" + server + "/images/191.png\",\"" + server + "/images/192.png\"]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryItemActivity.class)
                .putExtra("values", new String[]{"", images, "Monsoon", "ఫోటోలు"});
        GalleryItemActivity screen = Robolectric.buildActivity(GalleryItemActivity.class, intent).setup().get();

        assertEquals("Monsoon", ((TextView) screen.findViewById(R.id.txt_title_gallery)).getText().toString());
        SliderLayout slider = screen.findViewById(R.id.sliderLayout);
        // The slider keeps its ViewPager as its first child.
        ViewPager pages = (ViewPager) slider.getChildAt(0);
        TestApp.await(() -> pages.getChildCount() == 2);
        assertEquals(2, pages.getAdapter().getCount());
        // The right arrow on page 0 moves to page 1, and the left arrow on page 1 moves back to
        // page 0.
        pages.getChildAt(0).findViewById(R.id.img_right).performClick();
        assertEquals(1, pages.getCurrentItem());
        pages.getChildAt(1).findViewById(R.id.img_left).performClick();
        assertEquals(0, pages.getCurrentItem());
    }
}
