package com.velneren.tookinga;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityTookigaItemBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Backs the short-news item screen opened from the tookiga list: it fetches the tab's feed again
 * and pages through its items vertically, starting at the tapped one. The pages go back to the
 * list (backpress "1").
 */
public class TookigaItemModel extends BaseObservable implements ServiceAsyncResponse {
    private Context _context;
    private ActivityTookigaItemBinding _activityTookigaItemBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private ServiceAsyncResponse serviceAsyncResponse;
    private String[] values;
    private ArrayList<TookigaModel> tookigaModelArrayList;
    private TookigaItemAdapter tookigaItemAdapter;

    public TookigaItemModel(Context _context, ActivityTookigaItemBinding _binding, ActivityBaseBinding _activityBaseBinding) {
        this._context = _context;
        this._activityTookigaItemBinding = _binding;
        this._activityBaseBinding = _activityBaseBinding;
        this.serviceAsyncResponse = this;

        // TookigaViewModel.onClicked sends {share link, position, tab name, tab URL}. The position
        // picks the same item only if the feed keeps its order.
        values = ((Activity) _context).getIntent().getStringArrayExtra("values");

        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                values[3], null, Helper.headerParams(_context), serviceAsyncResponse, 1, true);
    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject jsonObject, int requestCode) {
        if (requestCode == 1) {
            try {
                jsonObject.getString(AppConstants.status);
                jsonObject.getString(AppConstants.statuscode);
                jsonObject.getString(AppConstants.statusmsg);
                JSONArray jsonArray = new JSONArray(jsonObject.getString(AppConstants.app_newsitems));
                if (jsonArray.length() != 0) {
                    tookigaModelArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        String type = object.getString("type");
                        String title = object.getString("title");
                        String news_id = object.getString("news_id");
                        String image = object.getString("image");
                        String short_desc = object.getString("short_desc");
                        String publised_date = object.getString("publised_date");
                        String publishedtime = object.getString("publishedtime");
                        String fullstorylink = object.getString("fullstorylink");
                        String category = object.getString("category");
                        String sharelink = object.getString("sharelink");
                        String is_video = object.getString("is_video");
                        String data = object.getString("data");

                        TookigaModel tookigaModel = new TookigaModel(type, title, news_id, image, short_desc, publised_date, publishedtime, fullstorylink, category, sharelink, is_video, data);
                        tookigaModelArrayList.add(tookigaModel);
                    }
                    // The pager's own transformer (VerticalViewPager) moves the pages up and down.
                    // TookigaItemAdapter.getItem sets this limit too; set before the adapter, it
                    // no longer changes there, so the pager does not repopulate from inside getItem
                    // (which drops the adapter's open fragment transaction).
                    _activityTookigaItemBinding.pager.setOffscreenPageLimit(2);
                    tookigaItemAdapter = new TookigaItemAdapter(_context, ((AppCompatActivity) _context).getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tookigaModelArrayList, _activityTookigaItemBinding.pager, "1");
                    _activityTookigaItemBinding.pager.setAdapter(tookigaItemAdapter);
                    _activityTookigaItemBinding.pager.setCurrentItem(Integer.parseInt(values[1]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void jsonArrayResponse(String tag, JSONArray jsonArray, int requestCode) {

    }

    @Override
    public void stringResponse(String tag, String response, int requestCode) {

    }
}
