/*
 * Turns the notification list handed over in the launching intent into a swipeable pager of
 * stories. The constructor reads the "values" string array, matching the one
 * NotificationListViewModel.onClicked builds: the raw JSON array at index 0 and a starting
 * position at index 1. setUpViewPager then parses every item into HomeModel objects, filling one
 * list with all items and one with only "news" items. It gives both lists to a NewsItemAdapter on
 * the pager and finally links the page indicator to that pager.
 */
package com.velneren.notifications;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityNotificationssItemBinding;
import com.velneren.homemodel.HomeModel;
import com.velneren.items.NewsItemAdapter;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationItemModel extends BaseObservable {
    private Context _context;
    private ActivityNotificationssItemBinding _activityNewsItemBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private FirebaseAnalytics _firebaseAnalytics;
    /**
     * Both lists are rebuilt on each parse; a "news" item appears in both as two separate
     * HomeModel instances.
     */
    private ArrayList<HomeModel> bannerModelArrayList, newsBannerModelArrayList;
    private NewsItemAdapter newsItemAdapter;
    private String[] values;

    public NotificationItemModel(Context context, ActivityNotificationssItemBinding activityNewsItemBinding
            , ActivityBaseBinding activityBaseBinding, FirebaseAnalytics firebaseAnalytics) {
        _context = context;
        _activityNewsItemBinding = activityNewsItemBinding;
        _activityBaseBinding = activityBaseBinding;
        _firebaseAnalytics = firebaseAnalytics;
        // Null when the intent carries no such extra, in which case setUpViewPager does nothing at
        // all.
        values = ((Activity) _context).getIntent().getStringArrayExtra("values");

        setUpViewPager();
    }

    private void setUpViewPager() {
        if (values != null) {

            try {
                JSONArray jsonArray = new JSONArray(values[0]);
                // An empty array leaves the pager without an adapter, though the indicator below
                // is still attached.
                if (jsonArray.length() != 0) {
                    bannerModelArrayList = new ArrayList<>();
                    newsBannerModelArrayList = new ArrayList<>();

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject json_data = jsonArray.getJSONObject(j);
                        // getString throws JSONException when a key is absent, so one malformed
                        // item aborts the whole loop and no adapter is set.
                        String type = json_data.getString("type");
                        String title = json_data.getString("title");
                        String id = json_data.getString("news_id");
                        String image = json_data.getString("image");
                        json_data.getString("short_desc");
                        json_data.getString("publised_date");
                        String timeAgo = json_data.getString("publishedtime");
                        String shareLink = json_data.getString("fullstorylink");
                        json_data.getString("category");
                        String share_full_link = json_data.getString("sharelink");
                        String isVideo = json_data.getString("is_video");
                        json_data.getString("data");

                        if (type.equalsIgnoreCase("news")) {
                            HomeModel bannerModel = new HomeModel(_context, id, image, timeAgo, title, shareLink, isVideo, share_full_link, "0", "0", "0", "0", type);
                            newsBannerModelArrayList.add(bannerModel);
                        }
                        HomeModel bannerModel = new HomeModel(_context, id, image, timeAgo, title, shareLink, isVideo, share_full_link, "0", "0", "0", "0", type);
                        bannerModelArrayList.add(bannerModel);

                    }
                    // The adapter receives both lists, the total item count, the base binding and
                    // the pager itself.
                    newsItemAdapter = new NewsItemAdapter(_context, ((AppCompatActivity) _context)
                            .getSupportFragmentManager(), 1, bannerModelArrayList, newsBannerModelArrayList, jsonArray.length(),
                            _activityBaseBinding, _activityNewsItemBinding.pager, _firebaseAnalytics , "");
                    _activityNewsItemBinding.pager.setAdapter(newsItemAdapter);
                    // values[1] holds the clicked item's count minus one, which for a news item is
                    // its index in the news-only list; a missing or non-numeric entry throws and
                    // lands in the catch.
                    _activityNewsItemBinding.pager.setCurrentItem(Integer.parseInt(values[1]));
                }
            } catch (Exception e) {
                // Any failure, JSON or number parsing, is shown to the user as the exception's own
                // text.
                Helper.showMessage(_context, "" + e, AppConstants.HOLD);
            }
            // Placed outside the try, so the indicator is bound even after a failure or an empty
            // array.
            _activityNewsItemBinding.indicator.setViewPager(_activityNewsItemBinding.pager);
        }
    }
}
