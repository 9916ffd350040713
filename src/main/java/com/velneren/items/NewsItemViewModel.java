/*
 * Drives one news page inside a ViewPager. It shows a loading GIF, then either loads the article
 * URL into the binding's WebView or, for any article type other than "news", shows only the
 * no-data text. loadView sets up the WebView and applies the stored text zoom. It also installs a
 * WebViewClient that swaps the GIF and the WebView as the page commits and finishes, and hands
 * every tapped link away from this WebView. A pager listener re-applies the stored zoom whenever a
 * page is selected, so a font-size change saved elsewhere reaches pages that were already built.
 */
package com.velneren.items;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentNewsitemBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

public class NewsItemViewModel extends ViewModel {
    private Context _context;
    private FragmentNewsitemBinding _fragmentNewsitemBinding;
    private ViewPager _pager;
    private String _news_url,_articleType,_newsTitle,_shareLink,_imagePath;


    public NewsItemViewModel(final Context context, final FragmentNewsitemBinding fragmentNewsitemBinding, final String news_url, final String articleType, final String newsTitle, final String shareLink, final String imagePath, ViewPager pager) {
        _context = context;
        _fragmentNewsitemBinding = fragmentNewsitemBinding;
        _news_url = news_url;
        _articleType = articleType;
        _newsTitle = newsTitle;
        _shareLink = shareLink;
        _imagePath = imagePath;
        _pager=pager;

        // Ion fills the image view with the bundled loader GIF before either branch runs, so it is
        // ready when onPageCommitVisible makes it visible. In the non-news branch it is hidden
        // straight away.
        Ion.with(fragmentNewsitemBinding.imageview).load("file:///android_asset/appgifloader.gif");

        // The comparison ignores case, so "News" or "NEWS" also loads the page. A null articleType
        // throws here.
        if (articleType.equalsIgnoreCase("news")) {

            loadView(news_url);
        } else {
            fragmentNewsitemBinding.webview.setVisibility(View.GONE);
            fragmentNewsitemBinding.imageview.setVisibility(View.GONE);
            fragmentNewsitemBinding.txtNodata.setVisibility(View.VISIBLE);
        }
    }


    public void loadView(String url) {
        _fragmentNewsitemBinding.webview.loadUrl(url);
        _fragmentNewsitemBinding.webview.getSettings().setJavaScriptEnabled(true);
        _fragmentNewsitemBinding.webview.getSettings().setDomStorageEnabled(true);
        _fragmentNewsitemBinding.webview.getSettings().setLoadWithOverviewMode(true);
        _fragmentNewsitemBinding.webview.getSettings().setUseWideViewPort(true);
        _fragmentNewsitemBinding.webview.getSettings().setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network rather than reuse cached copies.
        _fragmentNewsitemBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

       // FONTSIZE is stored as a string percentage. parseInt throws if it is not numeric.
       // LaunchModel seeds "110" on first launch, meaning 110% text zoom, and a missing size reads
       // as that too.
       String fontsize= ASPManager.getKey(_context, AppConstants.FONTSIZE,"110");
        _fragmentNewsitemBinding.webview.getSettings().setTextZoom(Integer.parseInt(fontsize));

        _fragmentNewsitemBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Each commit, including a reload, appends another URL to the shared static list
                // in BaseActivity.
                BaseActivity.items_stringArrayList.add(url);
                // Commit fires before onPageFinished, so the WebView stays hidden and the GIF
                // stays shown until the finish callback below reverses all four visibilities.
                _fragmentNewsitemBinding.webview.setVisibility(View.GONE);
                _fragmentNewsitemBinding.txtNodata.setVisibility(View.GONE);
                _fragmentNewsitemBinding.imageview.setVisibility(View.VISIBLE);
                _fragmentNewsitemBinding.llLoadgif.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // e-paper links open outside the app, everything else in the in-app browser
                if (url.contains("epaper.dailynews.example")) {
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    _context.startActivity(intent);
                } else {
                    Helper.customWebView(_context, url);
                }
                // Returning true stops this WebView from navigating by itself, so it keeps showing
                // the article and each tapped link is handled by one of the two branches above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The final state is the WebView visible with the loader and the no-data text
                // gone.
                _fragmentNewsitemBinding.webview.setVisibility(View.VISIBLE);
                _fragmentNewsitemBinding.imageview.setVisibility(View.GONE);
                _fragmentNewsitemBinding.llLoadgif.setVisibility(View.GONE);
                _fragmentNewsitemBinding.txtNodata.setVisibility(View.GONE);
            }
        });

        // Every loaded page's WebView receives these callbacks.
        _pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The key is read again here, rather than reusing the value read in loadView, so a
                // size saved after this page loaded is picked up. For example, "130" becomes
                // setTextZoom(130) on the next swipe.
                String fontsize= ASPManager.getKey(_context, AppConstants.FONTSIZE,"110");
                _fragmentNewsitemBinding.webview.getSettings().setTextZoom(Integer.parseInt(fontsize));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
