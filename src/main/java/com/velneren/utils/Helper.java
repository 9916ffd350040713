package com.velneren.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velneren.R;
import com.velneren.tabs.TabsPagerActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * App-wide helpers: fonts, messages, request headers, device and version details, the update
 * dialog, the in-app browser, sharing, analytics and the banner ad.
 */
public final class Helper {

    /**
     * LauncherActivity repeats the version check when the update page returns with this code.
     */
    public static final int REQUEST_UPDATE = 333;

    private Helper() {
    }

    /**
     * fontName is the asset path of the font file, as the font string resources hold it.
     */
    public static void setTypeFace(Context context, String fontName, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
    }

    /**
     * Shows the message in dialog_showmsg. With AppConstants.FINISH the activity finishes once the
     * message is dismissed; any other mode only shows it.
     */
    public static void showMessage(final Context context, String message, int mode) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_showmsg);
        TextView txt_content = dialog.findViewById(R.id.txt_content);
        TextView txt_ok = dialog.findViewById(R.id.txt_ok);
        txt_content.setText(message);
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (mode == AppConstants.FINISH) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((Activity) context).finish();
                }
            });
        }
        dialog.show();
    }

    /**
     * Headers sent with every request.
     */
    public static Map<String, String> headerParams(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * The device id: ANDROID_ID, the same value the login and bookmark screens read directly.
     */
    public static String getUniqId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersioncode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Offers a newer version. "Update" opens updatepath for result (REQUEST_UPDATE), so the version
     * check runs again on return. Unless the update is mandatory, "Later" goes on to the tabs with
     * the states, as LaunchModel does when no update is due.
     */
    public static void updateDialog(final Context context, final String updatepath, String whatsnew, String message,
                                    boolean mandatory, final String states) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_showmsg);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_content = dialog.findViewById(R.id.txt_content);
        TextView txt_ok = dialog.findViewById(R.id.txt_ok);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        txt_title.setText(message);
        txt_content.setText(whatsnew);
        txt_ok.setText(R.string.update);
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(updatepath)), REQUEST_UPDATE);
            }
        });
        if (!mandatory) {
            txt_cancel.setText(R.string.later);
            txt_cancel.setVisibility(View.VISIBLE);
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    String[] states_args = {states};
                    AppConstants.putIntent(context, TabsPagerActivity.class, AppConstants.FINISH, states_args);
                }
            });
        }
        dialog.show();
    }

    /**
     * Empties the app's cache directory.
     */
    public static void deleteCache(Context context) {
        deleteFiles(context.getCacheDir());
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFiles(file);
                }
                file.delete();
            }
        }
    }

    /**
     * Opens the url in an in-app browser tab, on the Custom Tabs session SessionHelper holds when
     * there is one.
     */
    public static void customWebView(Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(SessionHelper.getCurrentSession()).build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Shares "title\nlink" through the chooser, as NotificationViewModel.shareArticle does.
     */
    public static void shareArticle(Activity activity, String title, String link, String imageUrl) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(title) + "\n" + link + "\n");
        activity.startActivity(Intent.createChooser(share, "choose one"));
    }

    public static int getDisplayheight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplaywidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Logs a select_content event carrying the item id and name.
     */
    public static void AnalyticsBundle(String id, String name, FirebaseAnalytics firebaseAnalytics) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Loads an Ad Manager banner into the container; when no ad comes, the container is hidden.
     */
    public static void loadGoogleDFP(Activity activity, final LinearLayout container) {
        PublisherAdView publisherAdView = new PublisherAdView(activity);
        publisherAdView.setAdSizes(AdSize.BANNER);
        publisherAdView.setAdUnitId(activity.getString(R.string.dfp_adunitid));
        container.addView(publisherAdView);
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.setVisibility(View.GONE);
            }
        });
        publisherAdView.loadAd(new PublisherAdRequest.Builder().build());
    }
}
