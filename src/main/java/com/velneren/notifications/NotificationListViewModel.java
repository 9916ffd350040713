/*
 * Loads the notification list and shows it in a one-column RecyclerView. loadUrl sends a GET
 * through VolleyService to the address stored under NOTIFICATION_API, tagged with endpoint 1. The
 * reply comes back to jsonObjectResponse, which parses the "app_newsitems" array into TookigaModel
 * objects and binds them through a NotificationsListAdapter that calls back onClicked. The raw
 * array text is kept in responseData so a click can pass it, with a position, to
 * NotificationsItemActivity. A swipe refresh simply repeats loadUrl, which also resets the shared
 * val_cont counter.
 */
package com.velneren.notifications;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityNotificationsListBinding;
import com.velneren.tookinga.TookigaModel;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationListViewModel extends BaseObservable implements ServiceAsyncResponse, NotificationsListAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private Context _context;
    private ActivityNotificationsListBinding _activityNotificationsBinding;
    private ServiceAsyncResponse serviceAsyncResponse;
    private ArrayList<TookigaModel> notificationsListCnstsArrayList, newsNotificationsListArrayList;
    private String responseData;
    /**
     * Running count of news-type items seen during the current parse; loadUrl resets it so each
     * reload numbers from zero.
     */
    private int val_cont = 0;
    private FirebaseAnalytics _firebaseAnalytics;

    public NotificationListViewModel(Context context, ActivityNotificationsListBinding activityNotificationsBinding
            , FirebaseAnalytics firebaseAnalytics) {
        _context = context;
        _activityNotificationsBinding = activityNotificationsBinding;
        _firebaseAnalytics = firebaseAnalytics;
        // This object receives its own Volley callbacks through this reference.
        serviceAsyncResponse = this;
        activityNotificationsBinding.swipeRefreshLayout.setOnRefreshListener(this);
        loadUrl();
    }


    public void loadUrl() {
        val_cont = 0;
        // The loader stays up and the list hidden until a non-empty array arrives.
        _activityNotificationsBinding.imgLoader.setVisibility(View.VISIBLE);
        _activityNotificationsBinding.recyclerView.setVisibility(View.GONE);
        ASPManager.getKey(_context, AppConstants.STATE_ID, null);
        // The last-but-one argument, 1, is the endpoint tag that jsonObjectResponse checks before
        // parsing.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                ASPManager.getKey(_context, AppConstants.NOTIFICATION_API, null), null,
                Helper.headerParams(_context), serviceAsyncResponse, 1, false);
    }

    @Override
    public void jsonObjectResponse(String jsonobjRes, JSONObject jsonObject, int endpoint) {
        if (endpoint == 1) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("app_newsitems");
                // An empty array changes nothing: the loader keeps showing and responseData keeps
                // the previous load's text.
                if (jsonArray.length() != 0) {
                    // The whole array is stored so the detail screen can rebuild every item, not
                    // just the clicked one.
                    responseData = jsonArray.toString();
                    _activityNotificationsBinding.recyclerView.setVisibility(View.VISIBLE);
                    _activityNotificationsBinding.imgLoader.setVisibility(View.GONE);
                    notificationsListCnstsArrayList = new ArrayList<>();
                    newsNotificationsListArrayList = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject json_data = jsonArray.getJSONObject(j);
                        // getString throws if any of these keys is missing, which abandons the
                        // rest of the parse in the catch below.
                        String type = json_data.getString("type");
                        String title = json_data.getString("title");
                        String newsId = json_data.getString("news_id");
                        String image = json_data.getString("image");
                        String shortDesc = json_data.getString("short_desc");
                        String publishedDate = json_data.getString("publised_date");
                        String publishedTime = json_data.getString("publishedtime");
                        String fullStoryLink = json_data.getString("fullstorylink");
                        String category = json_data.getString("category");
                        String shareLink = json_data.getString("sharelink");
                        String isvideo = json_data.getString("is_video");
                        String data = json_data.getString("data");

                        if (type.equalsIgnoreCase("news")) {
                            TookigaModel notificationModel = new TookigaModel(type, title, newsId, image, shortDesc, publishedDate, publishedTime, fullStoryLink, category,
                                    shareLink, isvideo, data, val_cont);
                            // The increment sits between the two models, so a news item's copy in
                            // the full list carries one more than its index in the news-only list.
                            // For types news, alert, news the full-list counts are 1, 1, 2, and
                            // onClicked turns them into 0, 0, 1; a non-news item before any news
                            // item carries 0.
                            val_cont++;
                            newsNotificationsListArrayList.add(notificationModel);
                        }
                        TookigaModel notificationModel = new TookigaModel(type, title, newsId, image, shortDesc, publishedDate, publishedTime, fullStoryLink, category,
                                shareLink, isvideo, data, val_cont);
                        notificationsListCnstsArrayList.add(notificationModel);
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(_context, 1);
                    _activityNotificationsBinding.recyclerView.setLayoutManager(layoutManager);
                    _activityNotificationsBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // Only the full list, non-news items included, is shown.
                    NotificationsListAdapter notificationsListAdapter = new NotificationsListAdapter(_context, notificationsListCnstsArrayList, this);
                    _activityNotificationsBinding.recyclerView.setAdapter(notificationsListAdapter);
                }
            } catch (Exception e) {
                // A failure before the visibility switch leaves the loader showing with no list.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClicked(TookigaModel notificationsModel, int pos) {
        // Index 0 is the full JSON array and index 1 the item's count minus one, the pair
        // NotificationItemModel reads from values[0] and values[1].
        String values[] = {responseData, String.valueOf((notificationsModel.getVal_count() - 1))};
        // Logs the clicked news id to Firebase under this screen's label before navigating.
        Helper.AnalyticsBundle(notificationsModel.getNews_id(), "NotificationsActivity", _firebaseAnalytics);
        AppConstants.putIntent(_context, NotificationsItemActivity.class
                , AppConstants.HOLD, values);
    }

    @Override
    public void jsonArrayResponse(String jsonArryRsp, JSONArray jsonArray, int endpoint) {

    }

    @Override
    public void stringResponse(String strRsp, String strReq, int endpoint) {

    }

    @Override
    public void onRefresh() {
        // The pull indicator is stopped at once because loadUrl shows its own loader.
        _activityNotificationsBinding.swipeRefreshLayout.setRefreshing(false);
        // the list is only created once a non-empty response has arrived
        if (notificationsListCnstsArrayList != null) {
            notificationsListCnstsArrayList.clear();
        }
        loadUrl();
    }
}
