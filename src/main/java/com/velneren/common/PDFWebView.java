/*
 * Shows a document from the intent's values array in a WebView placed in the base activity's
 * container. onCreate inflates the shared webview layout and builds a PDFWebViewModel, which
 * starts loading at once. It then binds the model and sets the toolbar and dark mode on the same
 * WebView; onPause and onResume report foreground changes to analytics.
 */
package com.velneren.common;

import android.annotation.SuppressLint;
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

public class PDFWebView extends BaseActivity
{
    private PDFWebViewModel pdfWebViewModel;
    private ActivityWebviewBinding activityWebviewBinding;
    private String[] values;
    private String []extraValues;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflating with attach set to true adds the layout into the base container, so the
        // binding's webview exists before the model below uses it.
        activityWebviewBinding =  DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_webview,activityBaseBinding.baseFragment,true);
        values=getIntent().getStringArrayExtra("values");
        extraValues=getIntent().getStringArrayExtra("extravalues");

        /*Binding view model with xml layout*/
        pdfWebViewModel = new PDFWebViewModel(this, activityWebviewBinding,values[0],"0");
        activityWebviewBinding.setPDFWebViewModel(pdfWebViewModel);
        activityWebviewBinding.executePendingBindings();

        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        // extravalues is optional; when present, only its first element is used.
        if (extraValues!=null)
        loadItemNavigationOptions(extraValues[0]);

        // The stored theme flag, defaulting to false here, turns force-dark on or off, and both
        // branches do nothing on WebView versions without the feature.
        if (ASPManager.getKey(this,AppConstants.APP_THEME,false))
        {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                WebSettingsCompat.setForceDark(activityWebviewBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }
        else
        {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                WebSettingsCompat.setForceDark(activityWebviewBinding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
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
        AppController.getInstance().trackScreenView("PDFwebviewActivity");

    }
}
