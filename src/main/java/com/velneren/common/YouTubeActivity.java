/*
 * Shows a web page inside the base activity's fragment area. onCreate takes the URL from the
 * intent's "values" extra and passes it to a YouTubeModel, which loads it and handles full-screen
 * views. onPause and onResume report foreground changes to the Analytics library and log a screen
 * view.
 */
package com.velneren.common;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.databinding.ActivityYoutubeBinding;

public class YouTubeActivity extends BaseActivity {
    private ActivityYoutubeBinding activityyoutubeBinding;
    private YouTubeModel youTubeModel;
    private String[] values;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityyoutubeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_youtube, activityBaseBinding.baseFragment, true);
        values = getIntent().getStringArrayExtra("values");
        // The flag is fixed at "0", so tapped links always load in the same WebView. Only
        // values[0] is read, so the extra must hold at least one entry.
        youTubeModel = new YouTubeModel(this, activityyoutubeBinding, values[0], "0");
        activityyoutubeBinding.setYouTubeModel(youTubeModel);
        activityyoutubeBinding.executePendingBindings();
        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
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
        AppController.getInstance().trackScreenView("youtubeActivity");
    }
}
