/*
 * Shows a photo or video page in the shared webview layout through a PhotoVideoWebViewModel built
 * from the intent's values array, and adds a share action to the menu. The model receives
 * values[1] and sharing reads values[0] and values[2], so the array needs at least three elements.
 * Dark mode, toolbar and analytics handling follow the same steps as PDFWebView.
 */
package com.velneren.common;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.databinding.ActivityWebviewBinding;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;

public class PhotoVideoWebViewActivity extends BaseActivity
{
    private PhotoVideoWebViewModel webViewModel;
    private ActivityWebviewBinding activityWebviewBinding;
    private String[] values;
    private String []extraValues;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activityWebviewBinding =  DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_webview,activityBaseBinding.baseFragment,true);
        values=getIntent().getStringArrayExtra("values");
        extraValues=getIntent().getStringArrayExtra("extravalues");

        /*Binding view model with xml layout*/
        webViewModel = new PhotoVideoWebViewModel(this, activityWebviewBinding,values[1],"0");
        activityWebviewBinding.setPhotoVideoWebViewModel(webViewModel);
        activityWebviewBinding.executePendingBindings();

        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        if (extraValues!=null)
            loadItemNavigationOptions(extraValues[0]);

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
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.news_menu, menu);
        // The bookmark and font entries of news_menu are hidden, so neither shows on this screen.
        menu.findItem(R.id.bookmark_menu).setVisible(false);
        menu.findItem(R.id.font_menu).setVisible(false);
        // Here the theme flag defaults to true when unset: false tints the share icon with the
        // accent color, and true tints it white.
        boolean defaultTheme = ASPManager.getKey(this,AppConstants.APP_THEME,true);
        // The icon is taken by position 2 in news_menu; mutate gives this drawable its own state,
        // so the tint does not reach other uses of the same icon resource.
        Drawable mShareDrawable = menu.getItem(2).getIcon();
        mShareDrawable.mutate();
        if (!defaultTheme)
            mShareDrawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        else
            mShareDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.share_menu)
        {
            // values[0] and values[2] go to the model's shareArticle together with the tile
            // thumbnail drawable.
            webViewModel.shareArticle(values[0],values[2],R.drawable.tilethumb);
        }

        // Returning false lets normal menu processing continue, including for the share item.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This exit call pairs with the enter call in onResume, so the analytics library sees each
        // foreground span.
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        AppController.getInstance().trackScreenView("PhotoVideoActivity");

    }
}
