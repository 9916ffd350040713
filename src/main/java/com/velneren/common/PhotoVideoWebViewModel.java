/*
 * Opens a URL in the bound WebView with JavaScript, DOM storage and geolocation on, the cache off
 * and a fixed user agent, and keeps a loader dialog up until a page finishes. The constructor does
 * all of this setup, so the model is ready once it is built. The stored value flag decides inside
 * the client whether tapped links leave the app or stay in the view. shareArticle sends plain text
 * on API 23 and up; below that it loads an image by resource id with Picasso and passes it,
 * through getLocalBitmapUri, to the share chooser as a PNG file.
 */
package com.velneren.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoVideoWebViewModel extends BaseObservable {
    private Context _context;
    private ActivityWebviewBinding _activityWebviewBinding;
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    /**
     * Link-routing flag, read on every link tap: "1" (any case) sends links to an outside app, and
     * any other value keeps them in this WebView. It must not be null, because equalsIgnoreCase is
     * called on it.
     */
    private String _value;

    public PhotoVideoWebViewModel(Context _context, ActivityWebviewBinding _activityWebviewBinding, String url, String value) {
        this._context = _context;
        this._activityWebviewBinding = _activityWebviewBinding;
        // Set before getdata runs, so the flag is in place for the client installed there.
        this._value = value;
        getdata(url);
    }

    private void getdata(String url) {
        // One loader is made for each call. The client below dismisses it in onPageFinished, which
        // fires again for each later page loaded in this view.
        final Loader loader = new Loader(_context);
        loader.show();
        _activityWebviewBinding.webview.getSettings().setJavaScriptEnabled(true);
        _activityWebviewBinding.webview.getSettings().setDomStorageEnabled(true);
        _activityWebviewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        _activityWebviewBinding.webview.getSettings().setUseWideViewPort(true);
        _activityWebviewBinding.webview.getSettings().setGeolocationEnabled(true);
        _activityWebviewBinding.webview.loadUrl(url);
        _activityWebviewBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        _activityWebviewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Set custom user agent
        _activityWebviewBinding.webview.getSettings().setUserAgentString(USER_AGENT);

        _activityWebviewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed page load (the WebView's own negative error codes) shows the message,
                // as 404, 400 and 500 would, all with the same text. A failed sub-resource goes
                // only to the default handling below.
                if (error.getErrorCode() == 404) {
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                } else if (error.getErrorCode() == 400) {
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                } else if (error.getErrorCode() == 500) {
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                } else if (request.isForMainFrame()) {
                    Helper.showMessage(_context, _context.getString(R.string.showerrr), AppConstants.HOLD);
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means the WebView never follows a link on its own. With
                // "1", the URL goes to an ACTION_VIEW activity, and if no activity resolves, the
                // tap does nothing. Otherwise the URL is loaded again in this same view.
                if (_value.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(_context.getPackageManager()) != null) {
                        _context.startActivity(intent);
                    }
                } else {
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


    /**
     * On API 23 and up, urlToImage is not used and only text is shared. Below 23, urlToImage is
     * loaded as a drawable resource id, and the share waits until Picasso delivers the bitmap.
     */
    public void shareArticle(final String news_title, final String sharelink, int urlToImage) {

        if (Build.VERSION.SDK_INT >= 23) {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareBody = "";
            // Concatenating the Spanned from fromHtml keeps only its plain text, so the title "A
            // &amp; B" with the link "x" yields the text "A & B\nx\n".
            shareBody = Html.fromHtml(news_title) + "\n";
            share.putExtra(Intent.EXTRA_TEXT, shareBody + sharelink + "\n");
            _context.startActivity(Intent.createChooser(share, "choose one"));
        } else {
            Picasso.with(_context)
                    .load(urlToImage)
                    .into(new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // In this branch the title goes in as given, and only the link passes
                            // through fromHtml.
                            String newstitle = news_title;
                            newstitle += "\n";
                            String sharebody = "";
                            sharebody = newstitle + Html.fromHtml((sharelink)) + "\n";
                            Intent shareImg = new Intent(Intent.ACTION_SEND);
                            // If saving the bitmap failed, getLocalBitmapUri returns null, and the
                            // intent then carries a null stream extra.
                            shareImg.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                            shareImg.putExtra(Intent.EXTRA_TEXT, sharebody);
                            shareImg.setType("image/png");
                            _context.startActivity(Intent.createChooser(shareImg, "Share Image"));
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
        }
    }

    /**
     * Writes the bitmap as a PNG into the app's external Pictures directory and returns a file Uri
     * to it. The name carries the current millisecond time, so each call makes a new file, and no
     * file is deleted here. On an IOException the stack trace is printed and null is returned. The
     * quality value 90 has no effect, because PNG is lossless.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(_context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png"); // Create a unique file name
            FileOutputStream out = new FileOutputStream(file); // Create a FileOutputStream
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out); // Write data to output stream
            out.close(); // Close the stream
            bmpUri = Uri.fromFile(file); // Generate Uri from file
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
