/*
 * Configures the bound WebView, starts loading a URL and keeps a loader dialog up until a page
 * finishes. All the work happens in the constructor through getdata, in this order: the settings
 * are applied, the load is started, and then a client is installed. The client reports failed
 * loads, routes tapped links by the stored flag and dismisses the loader.
 */
package com.velneren.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BaseObservable;

import com.velneren.API.Loader;
import com.velneren.R;
import com.velneren.databinding.ActivityWebviewBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

public class WebViewModel extends BaseObservable {
    private Context _context;
    private ActivityWebviewBinding _activityWebviewBinding;
    /**
     * Sent as the User-Agent in place of the WebView's default, so the pages loaded here see this
     * string.
     */
    public static final String USER_AGENT ="Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    private String _value;

    public WebViewModel(Context _context,ActivityWebviewBinding _activityWebviewBinding,String url,String value){
        this._context = _context;
        this._activityWebviewBinding = _activityWebviewBinding;
         // getdata stores the flag before it creates the client that reads it.
         getdata(url,value);
    }

    private void getdata(String url,String value) {
        _value = value;
        // A new loader is made for each call. onPageFinished dismisses it, and runs again for each
        // later page loaded in this view.
        final Loader loader = new Loader(_context);
        loader.show();
        _activityWebviewBinding.webview.getSettings().setJavaScriptEnabled(true);
        _activityWebviewBinding.webview.getSettings().setDomStorageEnabled(true);
        _activityWebviewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        _activityWebviewBinding.webview.getSettings().setUseWideViewPort(true);
        _activityWebviewBinding.webview.getSettings().setGeolocationEnabled(true);
        // Every load goes to the network without using the cache, and pages served over HTTPS may
        // not pull resources over HTTP.
        _activityWebviewBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        _activityWebviewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Set custom user agent
        _activityWebviewBinding.webview.getSettings().setUserAgentString(USER_AGENT);
        _activityWebviewBinding.webview.loadUrl(url);
        _activityWebviewBinding.webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // A failed page load (the WebView's own negative error codes, such as a
                        // host lookup failure or a timeout) shows the message; so would 404, 400
                        // and 500. A failed sub-resource gets only the default handling.
                        if (error.getErrorCode() == 404) {
                            Helper.showMessage(_context,_context.getString(R.string.showerrr),AppConstants.HOLD);
                        } else if(error.getErrorCode() == 400) {
                            Helper.showMessage(_context,_context.getString(R.string.showerrr),AppConstants.HOLD);
                        } else if (error.getErrorCode() == 500) {
                            Helper.showMessage(_context,_context.getString(R.string.showerrr),AppConstants.HOLD);

                        } else if (request.isForMainFrame()) {
                            Helper.showMessage(_context,_context.getString(R.string.showerrr),AppConstants.HOLD);
                        }
                        super.onReceivedError(view, request, error);
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true means the WebView never follows a link on its own. With
                        // "1" (any case), the URL opens in an outside activity if one resolves,
                        // and when none resolves the tap does nothing. Any other flag reloads the
                        // URL in this view. A null flag would throw here.
                        if(_value.equalsIgnoreCase("1")){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(_context.getPackageManager()) != null) {
                                _context.startActivity(intent);
                              }
                        }else {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        loader.dismiss();
                    }
                });
    }
}
