/*
 * Fetches the gallery item list for a detail screen and turns it into a tabbed pager. The
 * constructor keeps the intent's string array and starts the loader animation, then loadUrl sends
 * a GET to values[2], whose reply comes back through jsonObjectResponse. That method builds one
 * tab per item, attaches the pager adapter, opens the page given by values[0] and passes each
 * item's JSON to the host activity. The context is cast to Activity, AppCompatActivity and
 * BaseActivity, so it must be all three.
 */
package com.velneren.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentStatePagerAdapter;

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

public class GalleryPagerModel extends BaseObservable implements ServiceAsyncResponse {

    private Context _context;
    private ActivityTabspagerBinding _activityTabspagerBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private ServiceAsyncResponse serviceAsyncResponse;

    private String[] values;
    /**
     * Both lists are filled per response item at the same index k: the tab models feed the pager
     * adapter, and tabvalues keeps each item's JSON text for prepareListData.
     */
    private ArrayList<TabsModel> tabsModelArrayList;
    private String[] tabvalues;
    private GalleryPagerAdapter galleryPagerAdapter;
    private ArrayList<StateDto> stateDtoArrayList;
    private int currentPage = 0;
    private String token;

    public GalleryPagerModel(Context context, ActivityTabspagerBinding _activityTabspagerBinding, ActivityBaseBinding _activityBaseBinding) {
        this._context = context;
        this._activityTabspagerBinding=_activityTabspagerBinding;
        this._activityBaseBinding=_activityBaseBinding;
        serviceAsyncResponse=this;

        values = ((Activity)context).getIntent().getStringArrayExtra("values");

        Ion.with(_activityTabspagerBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
    }




    public void loadUrl(){
        // Only the non-empty success path in jsonObjectResponse hides the loader again.
        _activityTabspagerBinding.imgLoader.setVisibility(View.VISIBLE);
        _activityBaseBinding.recyclerView.setVisibility(View.GONE);

        // Request code 1 is the only code jsonObjectResponse acts on.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), values[2], null, Helper.headerParams(_context), serviceAsyncResponse, 1,false);
    }

    @Override
    public void jsonObjectResponse(String url, JSONObject jsonObject, int responsecode) {
        if (responsecode == 1) {
            try {
                String status = jsonObject.getString("status");
                String statusmsg = jsonObject.getString("statusmsg");
                // A missing key throws into the catch, which shows contentfailed with HOLD rather
                // than FINISH.
                String response = jsonObject.getString("response");

                if (status.equalsIgnoreCase("success")) {

                    // response holds a JSON array as a string, and each item's galleryimages holds
                    // an object as a string, so both are parsed again.
                    JSONArray jsonArray = new JSONArray(response);
                    if(jsonArray.length()!=0) {

                        tabsModelArrayList = new ArrayList<>();
                        tabvalues=new String[jsonArray.length()];
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject itemObject = jsonArray.getJSONObject(k);

                            String galleryimages=itemObject.getString("galleryimages");
                            JSONObject galleryobj=new JSONObject(galleryimages);

                            String tabname = galleryobj.getString("galleryitem_name");
                            String tabImage = galleryobj.getString("img");
                            String slugname = galleryobj.getString("galleryitem");
                            tabvalues[k]=String.valueOf(galleryobj);

                            // The ad type and flag are the same fixed strings for every tab.
                            TabsModel tabsModel = new TabsModel(tabname,slugname,"googlead","true",tabImage);
                            tabsModelArrayList.add(tabsModel);
                        }

                        // Up to four tabs share the width equally; with five or more, e.g. 6, the
                        // strip scrolls instead.
                        if(tabsModelArrayList.size()<=4){
                            _activityTabspagerBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                        }else {
                            _activityTabspagerBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        }

                        _activityTabspagerBinding.imgLoader.setVisibility(View.GONE);

                        galleryPagerAdapter=new GalleryPagerAdapter(_context,((AppCompatActivity) _context).getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,tabsModelArrayList);
                        _activityTabspagerBinding.pager.setAdapter(galleryPagerAdapter);

                        _activityTabspagerBinding.tabLayout.setupWithViewPager(_activityTabspagerBinding.pager, true);
                        _activityTabspagerBinding.pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(_activityTabspagerBinding.tabLayout));

                        // values[0] is text, e.g. "3" opens the fourth tab; a non-numeric value
                        // throws into the catch after the adapter is already set.
                        int selectpos=Integer.parseInt(values[0]);
                        _activityTabspagerBinding.pager.setCurrentItem(selectpos);

                        // A limit equal to the tab count keeps every page's fragment alive while
                        // swiping.
                        _activityTabspagerBinding.pager.setOffscreenPageLimit(tabsModelArrayList.size());
                        ((BaseActivity)_context).prepareListData(tabvalues);
                    }else {
                        // An empty array and a non-success status both show a message with FINISH,
                        // and the loader is not hidden on either path.
                        Helper.showMessage(_context,_context.getString(R.string.contentfailed), AppConstants.FINISH);
                    }
                } else {
                    Helper.showMessage(_context,statusmsg,AppConstants.FINISH);

                }
            } catch (Exception e) {
                Helper.showMessage(_context,_context.getString(R.string.contentfailed), AppConstants.HOLD);
            }
        }
    }

    /**
     * Only object responses are handled; array and string replies are ignored.
     */
    @Override
    public void jsonArrayResponse(String url, JSONArray jsonArray, int responsecode) {

    }

    @Override
    public void stringResponse(String str, String url, int responsecode) {

    }
}
