/*
 * Fetches the list of video gallery tabs and builds the tab pager for VideoGalleryPagerActivity.
 * The constructor reads the launching intent's "values" array, and loadUrl shows the loader and
 * sends a request to values[2] through VolleyService with request code 1, whose result comes back
 * to jsonObjectResponse on this object. On a success status the "response" string is parsed as an
 * array of tabs, each becoming a TabsModel that feeds VideoGalleryPagerAdapter and the TabLayout,
 * with the raw tab objects passed to BaseActivity.prepareListData. An empty list or a failed
 * status shows a message with FINISH, and a thrown exception shows one with HOLD.
 */
package com.velneren.videogallery;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.common.StateDto;
import com.velneren.common.TabsModel;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityTabspagerBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.android.material.tabs.TabLayout;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoGalleryPagerModel extends BaseObservable implements ServiceAsyncResponse {

    private int x = 0;
    private String[] values, tabvalues;
    private ArrayList<StateDto> stateDtoArrayList;
    private ArrayList<TabsModel> tabsModelArrayList;
    private String token;
    private Context _context;
    private ActivityTabspagerBinding _activityTabspagerBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private VideoGalleryPagerAdapter galleryPagerAdapter;
    private ServiceAsyncResponse serviceAsyncResponse;

    public VideoGalleryPagerModel(Context context, ActivityTabspagerBinding activityTabspagerBinding, ActivityBaseBinding activityBaseBinding) {
        this._context = context;
        this._activityTabspagerBinding = activityTabspagerBinding;
        this._activityBaseBinding = activityBaseBinding;
        // Holding this as the response target routes the request's result back to
        // jsonObjectResponse here.
        this.serviceAsyncResponse = this;
        this.values = ((Activity) _context).getIntent().getStringArrayExtra("values");  // [0] selected position, [2] tabs url
        // Loads the loader gif from the app's assets into imgLoader, which loadUrl shows and a
        // successful response hides.
        Ion.with(_activityTabspagerBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
    }

    public void loadUrl() {
        // While the request is pending, the loader is shown and the base activity's recyclerView
        // is hidden.
        _activityTabspagerBinding.imgLoader.setVisibility(View.VISIBLE);
        _activityBaseBinding.recyclerView.setVisibility(View.GONE);
        // Request code 1 must match the check in jsonObjectResponse, which ignores responses with
        // any other code.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), values[2],
                null, Helper.headerParams(_context), serviceAsyncResponse, 1, false);
    }

    @Override
    public void jsonObjectResponse(String serviceType, JSONObject response, int requestcode) {
        String status = null, statusmsg = null, tabresponse = null;
        if (requestcode == 1) {
            try {
                // All three keys are required; a missing one throws and lands in the catch, which
                // shows contentfailed with HOLD.
                status = response.getString("status");
                statusmsg = response.getString("statusmsg");
                tabresponse = response.getString("response");
                // Any status other than success, case ignored, shows the server's statusmsg and
                // uses FINISH.
                if (status.equalsIgnoreCase("success")) {
                    JSONArray tabjsonArray = new JSONArray(tabresponse);
                    if (tabjsonArray.length() != 0) {
                        tabsModelArrayList = new ArrayList<>();
                        tabvalues = new String[tabjsonArray.length()];
                        for (int j = 0; j < tabjsonArray.length(); j++) {
                            JSONObject jsonObject = tabjsonArray.getJSONObject(j);
                            // Each tab object holds galleryimages as a string, which is parsed as
                            // a second JSON object.
                            String galleryimages = jsonObject.getString("galleryimages");
                            JSONObject galjsonObject = new JSONObject(galleryimages);
                            String galleryitem_name = galjsonObject.getString("galleryitem_name");
                            String img = galjsonObject.getString("img");
                            String galleryitem = galjsonObject.getString("galleryitem");
                            TabsModel tabsModel = new TabsModel(galleryitem_name, galleryitem, "googlead", "true", img);
                            tabsModelArrayList.add(tabsModel);
                            // tabvalues keeps each galleryimages object re-serialized, in tab
                            // order, for prepareListData.
                            tabvalues[j] = String.valueOf(galjsonObject);
                        }
                        // Up to four tabs fill the strip's width and five or more make it
                        // scrollable, so 3 tabs fill and 6 scroll.
                        if (tabsModelArrayList.size() <= 4) {
                            _activityTabspagerBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                        } else {
                            _activityTabspagerBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        }
                        _activityTabspagerBinding.imgLoader.setVisibility(View.GONE);
                        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's
                        // fragment is moved to resumed; the context must be an AppCompatActivity
                        // for the cast.
                        galleryPagerAdapter = new VideoGalleryPagerAdapter(_context, ((AppCompatActivity) _context).getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabsModelArrayList);
                        _activityTabspagerBinding.pager.setAdapter(galleryPagerAdapter);
                        _activityTabspagerBinding.tabLayout.setupWithViewPager(_activityTabspagerBinding.pager, true);
                        _activityTabspagerBinding.pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(_activityTabspagerBinding.tabLayout));
                        // values[0] is the selected tab from the intent; a non-numeric value
                        // throws NumberFormatException, which is caught below after the adapter is
                        // already set.
                        int position = Integer.parseInt(values[0]);
                        _activityTabspagerBinding.pager.setCurrentItem(position);
                        // A limit equal to the tab count covers every other page from any
                        // position, so with 5 tabs all five fragments are created and kept.
                        _activityTabspagerBinding.pager.setOffscreenPageLimit(tabsModelArrayList.size());
                        ((BaseActivity) _context).prepareListData(tabvalues);
                    } else {
                        Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.FINISH);

                    }
                } else {
                    Helper.showMessage(_context, statusmsg, AppConstants.FINISH);

                }
            } catch (Exception e) {
                // Any exception, parse errors included, shows contentfailed with HOLD instead of
                // FINISH.
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
            }
        }
    }

    @Override
    public void stringResponse(String serviceType, String result, int requestcode) {

    }

    @Override
    public void jsonArrayResponse(String serviceType, JSONArray result, int requestcode) {

    }
}
