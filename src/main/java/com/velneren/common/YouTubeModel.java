/*
 * Configures the bound WebView, starts loading a URL and lets page content show a full-screen
 * custom view. The constructor runs getdata, which installs a WebViewClient and MyWebChromeClient.
 * The WebViewClient reports failed loads, routes links by the stored flag and dismisses the
 * loader. When the page asks for a custom view, the chrome client hides the baseFragment view,
 * wraps the page's view in a black full-size frame and lays it over the activity content through
 * setContentView. On hide, it reverses those steps. The context must be an Activity, because both
 * paths cast it.
 */
package com.velneren.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;

import com.velneren.API.Loader;
import com.velneren.R;
import com.velneren.databinding.ActivityYoutubeBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

public class YouTubeModel extends BaseObservable {
    private Context _context;
    private ActivityYoutubeBinding _activityyoutubeBinding;
    public static final String USER_AGENT ="Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    private String _value;

    public YouTubeModel(Context _context,ActivityYoutubeBinding _activityyoutubeBinding,String url,String value){
        this._context = _context;
        this._activityyoutubeBinding = _activityyoutubeBinding;
        // Stored before getdata runs, so the flag is set when the client reads it on a link tap.
        this._value = value;
        getdata(url);
    }

    private void getdata(String url) {
        // One loader is made for each call, and onPageFinished dismisses it.
        final Loader loader = new Loader(_context);
        loader.show();
        _activityyoutubeBinding.webview.getSettings().setJavaScriptEnabled(true);
        _activityyoutubeBinding.webview.getSettings().setDomStorageEnabled(true);
        _activityyoutubeBinding.webview.getSettings().setLoadWithOverviewMode(true);
        _activityyoutubeBinding.webview.getSettings().setUseWideViewPort(true);
        _activityyoutubeBinding.webview.getSettings().setGeolocationEnabled(true);
        _activityyoutubeBinding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        _activityyoutubeBinding.webview.loadUrl(url);
        _activityyoutubeBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        _activityyoutubeBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Set custom user agent
        _activityyoutubeBinding.webview.getSettings().setUserAgentString(USER_AGENT);
        // The field initializer that sets mWebChromeClient to null runs before the constructor
        // body calls getdata, so this assignment is kept.
        mWebChromeClient = new MyWebChromeClient();
        _activityyoutubeBinding.webview.setWebChromeClient(mWebChromeClient);
        _activityyoutubeBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed page load (the WebView's own negative error codes) shows the message,
                // as 404, 400 and 500 would, all with the same text.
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
                // Returning true means the WebView never follows a link on its own. With "1", the
                // URL goes to an outside ACTION_VIEW activity; otherwise it loads in this view.
                // YouTubeActivity passes "0", so from there links stay in the view.
                if(_value.equalsIgnoreCase("1")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    _context.startActivity(intent);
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
                // Runs for each page that finishes, so dismiss is called again after navigation
                // inside the view.
                loader.dismiss();
            }
        });
    }
    /**
     * mCustomView is non-null exactly while a custom view is shown. Both chrome callbacks check it
     * to decide whether to act.
     */
    private MyWebChromeClient mWebChromeClient = null;
    private View mCustomView;
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * mContentView is the baseFragment view that is hidden during full screen. contentView is
     * whichever frame setContentView recorded last.
     */
    private FrameLayout mContentView;
    private FrameLayout contentView;
    /**
     * Records the frame and shows it in the activity's window: a frame in no window yet (the
     * full-screen container) is laid over the activity's content, and the container it replaces
     * leaves the window.
     */
    public void setContentView(FrameLayout contentView) {
        ViewGroup window = ((Activity) _context).findViewById(android.R.id.content);
        // Trace: a show passes a new, parentless container, which is added to the window and
        // recorded. A hide passes baseFragment, which already has a parent and so is not added,
        // while the recorded container is removed because its parent is the window.
        if (this.contentView != null && this.contentView.getParent() == window) {
            window.removeView(this.contentView);
        }
        if (contentView.getParent() == null) {
            window.addView(contentView);
        }
        this.contentView = contentView;
    }

    public FrameLayout getContentView() {
        return contentView;
    }
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Shared by the container and the page's view, so both fill their parent.
         */
        FrameLayout.LayoutParams layoutParameters = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while a view is already shown is refused at once through its own
            // callback, and the current view stays in place.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mContentView = ((Activity) _context).findViewById(R.id.baseFragment);
            mContentView.setVisibility(View.GONE);
            // A fresh container is made for each show, so nothing from an earlier full-screen
            // session is reused.
            mCustomViewContainer = new FrameLayout(_context);
            mCustomViewContainer.setLayoutParams(layoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(layoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            if (mCustomView == null) {
                return;
            } else {
                mCustomView.setVisibility(View.GONE);
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                // The page is told the view is gone before baseFragment is shown again and the
                // container leaves the window.
                mCustomViewCallback.onCustomViewHidden();
                mContentView.setVisibility(View.VISIBLE);
                setContentView(mContentView);
            }

        }
    }
}
