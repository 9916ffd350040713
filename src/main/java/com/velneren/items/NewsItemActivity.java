/*
 * Hosts the article pager. onCreate inflates this screen's layout into the base activity's
 * fragment container and reads the "values" string array from the launching Intent. It hands the
 * third entry to NewsItemModel as the page name, and NewsItemModel builds and fills the pager. The
 * lifecycle callbacks report foreground changes to comScore and record the screen view.
 */
package com.velneren.items;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.comscore.Analytics;
import com.velneren.AppController;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityNewsItemBinding;

import java.util.ArrayList;

public class NewsItemActivity extends BaseActivity {
    private ActivityNewsItemBinding activityNewsItemBinding;
    private NewsItemModel newsItemModel;
    private String[] values;
    private String news_short_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_news_item, activityBaseBinding.baseFragment, true);

        // The Intent must carry at least three entries: values[2] is read here, and values[0] and
        // values[1] are read by NewsItemModel.
        values = getIntent().getStringArrayExtra("values");

        newsItemModel = new NewsItemModel(this, activityNewsItemBinding, activityBaseBinding, firebaseAnalytics, values[2]);
        activityNewsItemBinding.setNewsItemModel(newsItemModel);
        activityNewsItemBinding.executePendingBindings();

        setToolBarIcon(R.drawable.back);
        setToolBarIconClick(0);
        loadItemNavigationOptions(values[2]);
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
        AppController.getInstance().trackScreenView("NewsItemActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The inherited items_stringArrayList is replaced with an empty list on back press and
        // again on destroy.
        items_stringArrayList = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        items_stringArrayList = new ArrayList<>();
    }
}
