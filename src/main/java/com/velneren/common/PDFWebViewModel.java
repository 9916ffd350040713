/*
 * Drives the WebView in the shared webview layout. The constructor stores context, binding and a
 * mode string, then loads the given URL wrapped in an embedding viewer address. A second routine,
 * getdata, sets the WebView up for a plain page load with a progress loader and error messages,
 * and its link handling depends on the stored mode string.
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

public class PDFWebViewModel extends BaseObservable
{
    private Context _context;
    private String _value = "";
    private ActivityWebviewBinding _activityWebviewBinding;
    /**
     * getdata applies this as the WebView's user agent.
     */
    public static final String USER_AGENT =
            "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 " +
            "(KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    // Keeps every link inside the WebView
    private class Callback extends WebViewClient
    {

        /**
         * Returning false lets the WebView perform the navigation itself instead of the app
         * handling the URL.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            return false;
        }

    }

    /**
     * Fields are set before pdfOpen runs because it reads the binding; value is kept for the link
     * rule in getdata.
     */
    public PDFWebViewModel(Context context, ActivityWebviewBinding activityWebviewBinding,String url,String value)
    {
        _context=context;
        _activityWebviewBinding=activityWebviewBinding;
        _value=value;
        pdfOpen(url);
    }

    /**
     * Shows a Loader, enables JavaScript, DOM storage, wide viewport and geolocation, and loads
     * url. It then installs a client that closes the loader when a page finishes and reports
     * errors.
     */
    private void getdata(String url)
    {
        final Loader loader = new Loader(_context);
        loader.show();
        _activityWebviewBinding.webview.getSettings().setJavaScriptEnabled(true);
        // enable offline storage
        _activityWebviewBinding.webview.getSettings().setDomStorageEnabled(true);
        _activityWebviewBinding.webview.getSettings().setLoadWithOverviewMode(true);
         _activityWebviewBinding.webview.getSettings().setUseWideViewPort(true);
        _activityWebviewBinding.webview.getSettings().setGeolocationEnabled(true);
        _activityWebviewBinding.webview.loadUrl(url);
        _activityWebviewBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        _activityWebviewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        _activityWebviewBinding.webview.getSettings().setUserAgentString(USER_AGENT);

        _activityWebviewBinding.webview.setWebViewClient(new WebViewClient()
        {

            // Codes 404, 400 and 500 and any main-frame failure all show the same held message; a
            // subresource error with any other code shows nothing.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                 // Handle the error
                if(error.getErrorCode() == 404)
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                else if(error.getErrorCode() == 400)
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                else if(error.getErrorCode() == 500)
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                // A failed page load gets the WebView's own negative error codes.
                else if(request.isForMainFrame())
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);

                super.onReceivedError(view, request, error);
            }

            //If you will not use this method url links are opeen in new brower not in webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // With value "1" the link goes to whichever app can view it, and nothing happens
                // when none resolves; any other value, such as the "0" passed by PDFWebView, loads
                // it in this view. Returning true stops the WebView from loading the link on its
                // own.
                if (_value.equalsIgnoreCase("1"))
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(_context.getPackageManager()) != null)
                    {
                        _context.startActivity(intent);
                    }
                }
                else
                    view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // The loader shown at the start is closed here, so it stays up until a page
                // finishes.
                loader.dismiss();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
            }
        });
    }




    private void pdfOpen(String url)
    {
        // The document URL is appended unchanged after this prefix as the viewer's url parameter.
        String pdfURL = "https://docs.google.com/gview?embedded=true&url=";

        _activityWebviewBinding.webview.getSettings().setJavaScriptEnabled(true);
        _activityWebviewBinding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Callback is installed before loadUrl so the first navigation already uses it.
        _activityWebviewBinding.webview.setWebViewClient(new Callback());
        _activityWebviewBinding.webview.loadUrl(pdfURL + url);
    }

}
