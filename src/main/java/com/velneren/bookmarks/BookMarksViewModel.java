package com.velneren.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BaseObservable;

import com.velneren.API.Loader;
import com.velneren.databinding.ActivityBookmarksBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

/**
 * Viewmodel for a bookmarked article: loads the article page in the web view at the saved font
 * size, as NotificationViewModel does, and shares the article title and link.
 **/

public class BookMarksViewModel extends BaseObservable {
    private Context _context;

    public BookMarksViewModel(Context context, ActivityBookmarksBinding activityBookmarksBinding) {
        _context = context;
        // {title, id, sharelink, image, desc}: values[4], the bookmark's desc, is the article URL.
        String[] values = ((Activity) context).getIntent().getStringArrayExtra("values");
        final Loader loader = new Loader(_context);
        loader.show();
        activityBookmarksBinding.webView.getSettings().setJavaScriptEnabled(true);
        activityBookmarksBinding.webView.getSettings().setDomStorageEnabled(true);
        // The stored FONTSIZE is a text zoom percentage, so "120" shows text at 120%.
        activityBookmarksBinding.webView.getSettings().setTextZoom(Integer.parseInt(ASPManager.getKey(_context, AppConstants.FONTSIZE, "110")));
        activityBookmarksBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Helper.customWebView(_context, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loader.dismiss();
            }
        });
        activityBookmarksBinding.webView.loadUrl(values[4]);
    }

    public void shareArticle(String title, String sharelink, String imageUrl) {
        Helper.shareArticle((Activity) _context, title, sharelink, imageUrl);
    }
}
