/*
 * Opens the URI that launched this activity in a web view placed inside the base layout's content
 * area, with the base toolbar switched to a back icon. Dark rendering of the page follows the
 * stored APP_THEME preference. Analytics is told when the screen enters or leaves the foreground,
 * and pressing back goes to LauncherActivity.
 */
package com.velneren.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.databinding.ActivityWebviewBinding;
import com.velneren.launch.LauncherActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

public class DeepLinkActivity extends BaseActivity {
    private ActivityWebviewBinding activityWebviewBinding;
    private WebViewModel webViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view layout is inflated straight into the base layout's baseFragment container,
        // which the BaseActivity setup must already have created.
        activityWebviewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_webview, activityBaseBinding.baseFragment, true);
        Intent appLinkIntent = getIntent();
        Uri appLinkData = appLinkIntent.getData();

        // When the intent carries no data, String.valueOf turns the null URI into the text "null".
        webViewModel = new WebViewModel(DeepLinkActivity.this, activityWebviewBinding,
                String.valueOf(appLinkData), "1");
        activityWebviewBinding.setWebViewModel(webViewModel);
        activityWebviewBinding.executePendingBindings();
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick1(1);
        loadItemNavigationOptions("ఈనాడు");
        // APP_THEME defaults to false. Force-dark is turned on or off only where the WebView
        // supports it; otherwise the WebView's default rendering is kept.
        if(ASPManager.getKey(DeepLinkActivity.this, AppConstants.APP_THEME, false)) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityWebviewBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        }else{
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityWebviewBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with notifyEnterForeground in onResume, so analytics sees each visit as one
        // foreground span.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("DeepLinkActivity");
    }

    @Override
    public void onBackPressed(){
        // After the default back handling, LauncherActivity is started with the FINISH mode, so
        // leaving a deep link lands on the launcher.
        super.onBackPressed();
        AppConstants.putIntent(DeepLinkActivity.this, LauncherActivity.class, AppConstants.FINISH, null);
    }
}
