/*
 * Drives one slider page. The constructor starts a loading animation in the binding's image view,
 * then loadView configures the web view, applies the stored text zoom, loads the given URL and
 * records it in the shared BaseActivity.items_stringArrayList. The attached WebViewClient swaps
 * visibility between the loading animation, the no-data text and the page as loading progresses.
 * It also hands link navigations to Helper.customWebView instead of following them in place.
 */
package com.velneren.sliders;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.velneren.API.Loader;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentSlideritemBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

public class SliderFragViewModel extends ViewModel {
    private Context _context;
    private FragmentSlideritemBinding _fragmentSlideritemBinding;
    private String _news_url;
    private String[] titles;
    private int[] icons;
    private Loader loader;

    public SliderFragViewModel(Context context, FragmentSlideritemBinding fragmentSlideritemBinding, String news_url) {
        _context = context;
        _fragmentSlideritemBinding = fragmentSlideritemBinding;
        _news_url = news_url;
        // Ion loads the GIF from the app's assets into the image view, so the animation is set up
        // before loadView starts the page load.
        Ion.with(_fragmentSlideritemBinding.imageview).load("file:///android_asset/appgifloader.gif");
        loadView();
    }

    public void loadView() {
        String fontSize;
        fontSize = ASPManager.getKey(_context, AppConstants.FONTSIZE, "110");
        _fragmentSlideritemBinding.webview.getSettings().setJavaScriptEnabled(true);
        _fragmentSlideritemBinding.webview.getSettings().setDomStorageEnabled(true);
        // Overview mode together with the wide viewport lets the page lay out at its own declared
        // width and then zoom out to fit the screen.
        _fragmentSlideritemBinding.webview.getSettings().setLoadWithOverviewMode(true);
        _fragmentSlideritemBinding.webview.getSettings().setUseWideViewPort(true);
        _fragmentSlideritemBinding.webview.getSettings().setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network rather than use a cached copy, so
        // reopening a slide fetches current content.
        _fragmentSlideritemBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Until a size is saved the page shows at 110%, the size LaunchModel seeds. Integer.parseInt
        // throws NumberFormatException if the stored font size is not an integer.
        _fragmentSlideritemBinding.webview.getSettings().setTextZoom(Integer.parseInt(fontSize));
        _fragmentSlideritemBinding.webview.loadUrl(_news_url);
        // Each call appends to the shared static list, so calling loadView again for the same
        // model adds the same URL a second time.
        BaseActivity.items_stringArrayList.add(_news_url);
        _fragmentSlideritemBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Keep the page hidden behind the loading animation until it has finished loading
                _fragmentSlideritemBinding.webview.setVisibility(View.GONE);
                _fragmentSlideritemBinding.txtNodata.setVisibility(View.GONE);
                _fragmentSlideritemBinding.imageview.setVisibility(View.VISIBLE);
                _fragmentSlideritemBinding.llLoadgif.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from following the link itself, so a clicked
                // link is opened through Helper.customWebView while this view stays on the current
                // page.
                Helper.customWebView(_context, url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once for one page; these visibility settings
                // give the same result each time, so repeats are harmless.
                _fragmentSlideritemBinding.webview.setVisibility(View.VISIBLE);
                _fragmentSlideritemBinding.imageview.setVisibility(View.GONE);
                _fragmentSlideritemBinding.llLoadgif.setVisibility(View.GONE);
                _fragmentSlideritemBinding.txtNodata.setVisibility(View.GONE);
            }
        });
    }
}
