/*
 * Shows one notification article in a WebView and offers a share action. The constructor reads the
 * "values" intent array and passes values[4] to getdata. getdata loads it only if it is an http or
 * https address, with JavaScript, DOM storage, a saved text zoom, no caching and a fixed user
 * agent. The attached WebViewClient reports load errors, keeps http(s) links containing "epaper"
 * inside the WebView, sends every other link to Helper.customWebView, and dismisses the Loader
 * once a page finishes. shareArticle is independent of loading: it shares title and link as text
 * on API 23 and later, and on older devices first fetches the image through Picasso and saves it
 * with getLocalBitmapUri.
 */
package com.velneren.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BaseObservable;

import com.velneren.API.Loader;
import com.velneren.R;
import com.velneren.databinding.ActivityNotificationsBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Viewmodel for a notification article
 * Loads the article page in a webview using the saved font size
 * Shares the article title and link
 **/

public class NotificationViewModel extends BaseObservable {
    private Context _context;
    private ActivityNotificationsBinding _activityNotificationsBinding;
    private String values[];
    /**
     * Sent with every WebView request in place of the default user agent.
     */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";

    public NotificationViewModel(Context context, ActivityNotificationsBinding activityNotificationsBinding) {
        _context = context;
        _activityNotificationsBinding = activityNotificationsBinding;
        // When present, the array must have at least five entries, since values[4] is read without
        // a length check.
        values = ((Activity) context).getIntent().getStringArrayExtra("values");
        if (values != null) {
            getdata(values[4]);
        }
    }

    /**
     * Load the article page from webview
     **/

    private void getdata(String articleUrl) {
        // Null or non-web addresses return before the loader is shown, so no dismiss is needed for
        // them.
        if (!isWebUrl(articleUrl)) {
            return;
        }
        final Loader loader = new Loader(_context);
        loader.show();
        // The font size is stored as a percentage string; the default "110" makes text 10% larger
        // than normal, and a non-numeric stored value makes parseInt below throw.
        String fontSizeCntx = ASPManager.getKey(_context, AppConstants.FONTSIZE, "110");
        _activityNotificationsBinding.webView.getSettings().setJavaScriptEnabled(true);
        _activityNotificationsBinding.webView.getSettings().setDomStorageEnabled(true);
        _activityNotificationsBinding.webView.getSettings().setLoadWithOverviewMode(true);
        _activityNotificationsBinding.webView.getSettings().setUseWideViewPort(true);
        _activityNotificationsBinding.webView.getSettings().setGeolocationEnabled(true);
        _activityNotificationsBinding.webView.getSettings().setTextZoom(Integer.parseInt(fontSizeCntx));
        _activityNotificationsBinding.webView.loadUrl(articleUrl);
        WebSettings webSettings = _activityNotificationsBinding.webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Compatibility mode lets a secure page still load some insecure content, such as images,
        // instead of blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUserAgentString(USER_AGENT);

        _activityNotificationsBinding.webView.setWebViewClient(new WebViewClient() {
                                                @Override
                                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
                                                    // The three codes listed here show the message for
                                                    // any frame; every other code shows it only for the
                                                    // main page.
                                                    if (webResourceError.getErrorCode() == 404) {
                                                        Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                                                    } else if (webResourceError.getErrorCode() == 400) {
                                                        Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                                                    } else if (webResourceError.getErrorCode() == 500) {
                                                        Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                                                    } else if (request.isForMainFrame()) {
                                                        // Error codes here are WebViewClient.ERROR_* values,
                                                        // never HTTP statuses: a failed page load shows the
                                                        // message, a failed sub-resource does not.
                                                        Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                                                    }
                                                    super.onReceivedError(view, request, webResourceError);
                                                }

                                                @Override
                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                    // Both conditions are needed: an "epaper" link with
                                                    // a non-web scheme still goes to the external
                                                    // handler.
                                                    if (url.contains("epaper") && isWebUrl(url)) {
                                                        view.loadUrl(url);
                                                    } else {
                                                        Helper.customWebView(_context, url);
                                                    }
                                                    return true;
                                                }

                                                @Override
                                                public void onPageFinished(WebView view, String url) {
                                                    super.onPageFinished(view, url);
                                                    // Runs for every finished page, including epaper
                                                    // pages opened later, so dismiss can be called more
                                                    // than once.
                                                    loader.dismiss();
                                                }

                                                @Override
                                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                    super.onPageStarted(view, url, favicon);
                                                }
                                            }
        );
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        // Scheme comparison ignores case, and a relative address has a null scheme, which fails
        // both checks.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Share the article as text, or on older devices load the image by picasso and share it with the text
     **/


    public void shareArticle(final String news_title, final String sharelink, final String imageUrl) {
        // API 23 and later share text only; older versions also attach the article image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            Spanned htmlAsSpanded = Html.fromHtml(news_title);
            // Html.fromHtml strips markup and decodes entities in the title, so "A &amp; B"
            // becomes "A & B".
            String title = htmlAsSpanded + "\n";
            // The text is the decoded title, a newline, the link and a final newline.
            share.putExtra(Intent.EXTRA_TEXT, title + sharelink + "\n");

            _context.startActivity(Intent.createChooser(share, "choose one"));

        } else {


            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Here the title is used raw while the link is passed through Html.fromHtml.
                    String shareBody = news_title + "\n";
                    shareBody += Html.fromHtml(sharelink) + "\n";
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // If saving fails, getLocalBitmapUri returns null and that null is put as the
                    // stream.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    shareIntent.setType("image/png");
                    _context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // Loading is asynchronous; the share chooser opens only when onBitmapLoaded runs.
            Picasso.with(_context).load(imageUrl).into(target);
        }
    }

    // Saves the bitmap as a PNG file and returns its URI, or null if writing fails
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // The timestamp gives each share its own file name in the app's external Pictures
            // folder, so each share normally writes a fresh file.
            File file = new File(_context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value 90.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // A file scheme URI pointing straight at the saved image.
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
