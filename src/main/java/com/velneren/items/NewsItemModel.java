/*
 * Turns the JSON item list from the launching Intent into HomeModel objects and connects them to
 * the activity's pager. The constructor reads the Intent's "values" array itself and calls
 * setUpViewPager right away. values[0] is parsed as a JSON array, values[1] picks the starting
 * page, and the page name is forwarded to every fragment through NewsItemAdapter. A failure while
 * parsing is caught and ignored. That leaves the pager with no adapter, or with the adapter but no
 * start position.
 */
package com.velneren.items;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityNewsItemBinding;
import com.velneren.homemodel.HomeModel;
import com.velneren.utils.AppConstants;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsItemModel extends BaseObservable {
    private ArrayList<HomeModel> bannerModelArrayList;
    private ArrayList<HomeModel> newsBannerModelArrayList;
    private NewsItemAdapter newsItemAdapter;
    private String[] values;
    private Context _context;
    private ActivityNewsItemBinding _activityNewsItemBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private FirebaseAnalytics _firebaseAnalytics;
    private String _pagename;

    public NewsItemModel(Context context, ActivityNewsItemBinding activityNewsItemBinding, ActivityBaseBinding activityBaseBinding, FirebaseAnalytics firebaseAnalytics, String pagename) {
        _context = context;
        _activityNewsItemBinding = activityNewsItemBinding;
        _activityBaseBinding = activityBaseBinding;
        _firebaseAnalytics = firebaseAnalytics;
        _pagename = pagename;
        // The context must be the Activity that received the Intent; setUpViewPager also casts it
        // to AppCompatActivity for its fragment manager.
        values = ((Activity) _context).getIntent().getStringArrayExtra("values");
        setUpViewPager();

    }

    private void setUpViewPager() {
        if (values != null) {
            try {
                JSONArray itemJsonArray = new JSONArray(values[0]);
                if (itemJsonArray.length() != 0) {
                    bannerModelArrayList = new ArrayList<>();
                    newsBannerModelArrayList = new ArrayList<>();
                    // Every item must hold all twelve keys read below. getString throws on a
                    // missing one, which ends the loop and drops the whole list into the empty
                    // catch.
                    for (int i = 0; i < itemJsonArray.length(); i++) {
                        JSONObject jsonObject = itemJsonArray.getJSONObject(i);
                        String news_id = jsonObject.getString(AppConstants.news_id);
                        String news_thumb_image = jsonObject.getString(AppConstants.news_thumb_image);
                        String news_publish_time = jsonObject.getString(AppConstants.news_publish_time);
                        String news_header = jsonObject.getString(AppConstants.news_title);
                        String news_url = jsonObject.getString(AppConstants.news_url);
                        String video = jsonObject.getString(AppConstants.video);
                        String sharelink = jsonObject.getString(AppConstants.sharelink);

                        String googlead = jsonObject.getString(AppConstants.googlead);
                        String facebookad = jsonObject.getString(AppConstants.facebookad);
                        String nativebann = jsonObject.getString(AppConstants.nativebann);
                        String app_native = jsonObject.getString(AppConstants.app_native);

                        String article_type = jsonObject.getString(AppConstants.article_type);
                        // Items whose article_type equals "news" in any case go into both lists;
                        // the others go only into bannerModelArrayList. With types [news, video,
                        // news], the pager gets two pages.
                        if (article_type.equalsIgnoreCase("news")) {
                            HomeModel model = new HomeModel(_context, news_id, news_thumb_image, news_publish_time, news_header, news_url, video, sharelink, googlead, facebookad, nativebann, app_native, article_type);
                            newsBannerModelArrayList.add(model);
                        }
                        HomeModel model = new HomeModel(_context, news_id, news_thumb_image, news_publish_time, news_header, news_url, video, sharelink, googlead, facebookad, nativebann, app_native, article_type);
                        bannerModelArrayList.add(model);
                    }


                    // The adapter pages over newsBannerModelArrayList. The constant 1 and
                    // itemJsonArray.length() are passed in, but the adapter sizes itself from that
                    // news-only list.
                    newsItemAdapter = new NewsItemAdapter(_context, ((AppCompatActivity) _context).getSupportFragmentManager(), 1, bannerModelArrayList, newsBannerModelArrayList, itemJsonArray.length(), _activityBaseBinding, _activityNewsItemBinding.pager, _firebaseAnalytics, _pagename);
                    _activityNewsItemBinding.pager.setAdapter(newsItemAdapter);
                    // values[1] indexes the news-only list, so it has to stay below that list's
                    // size. A non-numeric value throws after the adapter is already set.
                    _activityNewsItemBinding.pager.setCurrentItem(Integer.parseInt(values[1]));
                }

            } catch (Exception er) {
            }
            // This also runs when the array was empty or parsing failed, so the indicator is bound
            // to the pager whether or not it has an adapter.
            _activityNewsItemBinding.indicator.setViewPager(_activityNewsItemBinding.pager);
        }
    }
}
