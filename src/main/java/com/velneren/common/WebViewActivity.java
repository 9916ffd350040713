/*
 * Shows a web page inside the base activity's fragment area. onCreate inflates the layout there
 * and passes the URL and link flag from the launching intent to a WebViewModel, which starts the
 * load. It then sets the back icon, optional navigation options and the WebView's forced-dark mode
 * from the saved theme. onPause and onResume report foreground changes to the Analytics library
 * and log a screen view.
 */
package com.velneren.common;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.databinding.ActivityWebviewBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding activityWebviewBinding;
    private WebViewModel webViewModel;
    private String[] values,extraValues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWebviewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_webview, activityBaseBinding.baseFragment, true);
        // The launching intent must supply "values" with at least two entries: [0] is the URL and
        // [1] is the link flag, where "1" sends tapped links out of the app.
        values = getIntent().getStringArrayExtra("values");
        extraValues = getIntent().getStringArrayExtra("extravalues");
        webViewModel = new WebViewModel(this, activityWebviewBinding, values[0], values[1]);
        activityWebviewBinding.setWebViewModel(webViewModel);
        activityWebviewBinding.executePendingBindings();
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);

        // The "extravalues" extra is optional, and only its first entry is used.
        if(extraValues != null){
            loadItemNavigationOptions(extraValues[0]);
        }


        // APP_THEME defaults to false, so with no saved choice, forced dark is turned off. On a
        // WebView without FORCE_DARK support, neither branch changes anything.
        if (ASPManager.getKey(this, AppConstants.APP_THEME, false)) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityWebviewBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(activityWebviewBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        Analytics.notifyExitForeground();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("WebviewActivity");
    }
}
