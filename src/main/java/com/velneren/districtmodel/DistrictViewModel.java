/*
 * Drives one district tab: it fetches the tab's JSON with a GET request, turns the news items into
 * DistrictModel lists and hands them, with the raw slider array, to a DistrictAdapter on the bound
 * RecyclerView. loadUrl shows the loader and hides the list. The response callback for request
 * code 1 builds the lists and swaps the loader for either the list or a no-data text.
 * Swipe-to-refresh clears the cache and lists before calling loadUrl again. The counter val_cont
 * is shared by loadUrl, the parser and refresh, and it must restart at 0 before each parse.
 */
package com.velneren.districtmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentDistrictBinding;
import com.velneren.items.NewsItemActivity;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistrictViewModel extends ViewModel implements ServiceAsyncResponse, DistrictAdapter.ClickListener, DistrictAdapter.SliderClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Running count of news-type items seen in the current parse; copied into each model's
     * val_count.
     */
    private int val_cont = 0;
    private Context _context;
    private FragmentDistrictBinding _fragmentDistrictBinding;
    private DistrictAdapter homeAdapter;
    /**
     * The first list holds every item behind a blank entry at index 0; the second holds only
     * news-type items.
     */
    private ArrayList<DistrictModel> bannerModelArrayList, bannerModelArrayList1;
    /**
     * newsitems keeps the raw news JSON array text from the last response so that a tap can pass
     * it on.
     */
    private String _taburl, _tabname, newsitems;
    private ServiceAsyncResponse serviceAsyncResponse;

    public DistrictViewModel(Context context, FragmentDistrictBinding fragmentHomeBinding, String tabname, String taburl) {

        this._context = context;
        this._fragmentDistrictBinding = fragmentHomeBinding;
        this._taburl = taburl;
        this._tabname = tabname;
        serviceAsyncResponse = DistrictViewModel.this;

        // Ion loads the animated GIF from the app assets into the loader image.
        Ion.with(_fragmentDistrictBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        _fragmentDistrictBinding.swipeRefreshLayout.setOnRefreshListener(this);

        _fragmentDistrictBinding.imgListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _fragmentDistrictBinding.imgListtop.setVisibility(View.GONE);
                _fragmentDistrictBinding.recyclerView.smoothScrollToPosition(0);
            }
        });
        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _fragmentDistrictBinding.txtNodata);
    }

    public void loadUrl() {
        // Resetting here makes a new parse number the news items from 0 again.
        val_cont = 0;

        _fragmentDistrictBinding.imgLoader.setVisibility(View.VISIBLE);
        _fragmentDistrictBinding.llLoadgif.setVisibility(View.VISIBLE);
        _fragmentDistrictBinding.recyclerView.setVisibility(View.GONE);

        // Request code 1 is the only code jsonObjectResponse parses.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), _taburl, null, Helper.headerParams(_context), serviceAsyncResponse, 1, false);

    }

    @Override
    public void onClicked(DistrictModel homeModel, int position) {
        // Subtracting one turns val_count back into the item's index in news-only order: with
        // items [news, ad, news], the second news list entry carries 2, so 1 is sent.
        String data[] = new String[]{newsitems, String.valueOf(homeModel.getVal_count() - 1), _tabname};
        AppConstants.putIntent(_context, NewsItemActivity.class, AppConstants.HOLD, data);
    }

    @Override
    public void onSliderClicked(ArrayList<DistrictModel> bannerModel, int position) {

    }

    @Override
    public void jsonObjectResponse(String url, JSONObject jsonObject, int requestcode) {

        if(requestcode == 1) {
            BaseActivity.stringArrayList.add(_tabname);

            try {

                // The status fields are read only so that a missing key throws and falls through
                // to the no-data view.
                jsonObject.getString(AppConstants.status);
                jsonObject.getString(AppConstants.statuscode);
                jsonObject.getString(AppConstants.statusmsg);
                String sliders = jsonObject.getString(AppConstants.app_sliders);
                newsitems = jsonObject.getString(AppConstants.app_newsitems);

                // Both keys hold JSON array text, so each value is parsed again; malformed text
                // throws into the catch below.
                JSONArray sliderArray = new JSONArray(sliders);
                JSONArray newsitemsArray = new JSONArray(newsitems);

                if(newsitemsArray.length() !=0) {
                    BaseActivity.stringArrayList.add(_tabname);

                    bannerModelArrayList = new ArrayList<>();
                    bannerModelArrayList1 = new ArrayList<>();
                    // Blank entry at index 0, placed ahead of all items.
                    DistrictModel homeModel = new DistrictModel(_context, "", "", "", "", "", "", "", "", "", "", "", "");
                    bannerModelArrayList.add(homeModel);

                    for (int ii = 0; ii < newsitemsArray.length(); ii++) {

                        JSONObject newsitemsArrayItem = newsitemsArray.getJSONObject(ii);
                        String news_id = newsitemsArrayItem.getString(AppConstants.news_id);
                        String news_thumb_image = newsitemsArrayItem.getString(AppConstants.news_thumb_image);
                        String news_publish_time = newsitemsArrayItem.getString(AppConstants.news_publish_time);
                        String news_title = newsitemsArrayItem.getString(AppConstants.news_title);
                        String news_url = newsitemsArrayItem.getString(AppConstants.news_url);
                        String video = newsitemsArrayItem.getString(AppConstants.video);
                        String sharelink = newsitemsArrayItem.getString(AppConstants.sharelink);
                        String googlead = newsitemsArrayItem.getString(AppConstants.googlead);
                        String facebookad = newsitemsArrayItem.getString(AppConstants.facebookad);
                        String nativebann = newsitemsArrayItem.getString(AppConstants.nativebann);
                        String app_native = newsitemsArrayItem.getString(AppConstants.app_native);
                        String article_type = newsitemsArrayItem.getString(AppConstants.article_type);

                         // A news item is numbered before the counter is incremented, so its
                         // news-only entry gets 0, 1, 2 and so on, while its list entry below gets
                         // the incremented value; non-news items copy the current count. Example:
                         // [news, ad, news] gives news-only counts 0 and 1, and list counts 1, 1
                         // and 2.
                         if (article_type.equalsIgnoreCase("news")) {
                            DistrictModel homeModel1 = new DistrictModel(_context, news_id, news_thumb_image, news_publish_time, news_title, news_url, video, sharelink, googlead, facebookad, nativebann, app_native, article_type, val_cont);
                            val_cont ++;
                            bannerModelArrayList1.add(homeModel1);
                        }

                        // Every item, news or not, also goes into the full list in response order.
                        DistrictModel listModel = new DistrictModel(_context, news_id, news_thumb_image, news_publish_time, news_title, news_url, video, sharelink, googlead, facebookad, nativebann, app_native, article_type, val_cont);
                        bannerModelArrayList.add(listModel);
                    }

                    _fragmentDistrictBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentDistrictBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentDistrictBinding.txtNodata.setVisibility(View.GONE);
                    _fragmentDistrictBinding.recyclerView.setVisibility(View.VISIBLE);

                    // A one-column grid, laid out like a vertical list.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(_context, 1);
                    _fragmentDistrictBinding.recyclerView.setLayoutManager(mLayoutManager);
                    _fragmentDistrictBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    _fragmentDistrictBinding.recyclerView.smoothScrollToPosition(0);

                    // A new adapter is built on each response; the view model serves as both the
                    // item and the slider click listener, and the scroll-to-top image is passed
                    // in.
                    homeAdapter = new DistrictAdapter(_context, bannerModelArrayList, bannerModelArrayList1, sliderArray, _tabname, _fragmentDistrictBinding.imgListtop, this, this);
                    _fragmentDistrictBinding.recyclerView.setAdapter(homeAdapter);

                } else {
                    // An empty news array shows the no-data text in place of the list.
                    _fragmentDistrictBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentDistrictBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentDistrictBinding.recyclerView.setVisibility(View.GONE);
                    _fragmentDistrictBinding.txtNodata.setVisibility(View.VISIBLE);

                }

            } catch (Exception e) {
                // Any parse failure, such as a missing key or a malformed array, hides the loader
                // and shows the no-data text; list visibility is left as it was.
                e.printStackTrace();
                _fragmentDistrictBinding.imgLoader.setVisibility(View.GONE);
                _fragmentDistrictBinding.llLoadgif.setVisibility(View.GONE);
                _fragmentDistrictBinding.txtNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void jsonArrayResponse(String servicename, JSONArray jsonObject, int requestcode) {

    }

    @Override
    public void stringResponse(String url, String response, int requestcode) {

    }

    @Override
    public void onRefresh() {

        Helper.deleteCache(_context);

        // The swipe spinner stops at once; loadUrl's own loader image shows progress instead.
        _fragmentDistrictBinding.swipeRefreshLayout.setRefreshing(false);
        // The lists and adapter only exist after a non-empty response
        if (bannerModelArrayList != null) {
            bannerModelArrayList.clear();
        }
        if (bannerModelArrayList1 != null) {
            bannerModelArrayList1.clear();
        }

        loadUrl();
        // The adapter is notified after the lists are cleared, so it stops showing the cleared
        // rows.
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        val_cont = 0;
    }
}
