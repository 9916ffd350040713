/*
 * Drives one news tab's feed on a fragment's binding. The constructor wires the loader gif,
 * pull-to-refresh and a back-to-top button. loadUrl shows the loader and sends a JSON object
 * request to the tab URL with request code 1. jsonObjectResponse parses that response into two
 * model lists, then installs a fresh HomeAdapter or shows the no-data text. Item clicks open
 * NewsItemActivity with the raw news JSON and an index. onRefresh clears the cache and lists and
 * reloads. val_cont is shared between loadUrl, onRefresh and parsing, and numbers the "news"
 * items.
 */
package com.velneren.homemodel;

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
import com.velneren.databinding.FragmentHomeBinding;
import com.velneren.items.NewsItemActivity;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeViewModel extends ViewModel implements ServiceAsyncResponse, HomeAdapter.ClickListener, HomeAdapter.SliderClickListener, SwipeRefreshLayout.OnRefreshListener {

    private Context _context;
    private FragmentHomeBinding _fragmentHomeBinding;
    private HomeAdapter homeAdapter;
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Full list handed to the adapter: a blank placeholder at position 0, then one model per news
     * item of any type.
     */
    private ArrayList<HomeModel> bannerModelArrayList;
    /**
     * Only items whose type is "news", each carrying its zero-based position among news items.
     */
    private ArrayList<HomeModel> bannerModelArrayList1;
    /**
     * Running count of "news" items parsed so far in the current response.
     */
    private int val_cont = 0;
    /**
     * Raw news array text from the last response, handed unparsed to the item screen on click.
     */
    private String newsitems;
    private String _tabname, _taburl;

    public HomeViewModel(Context mContext, FragmentHomeBinding fragmentHomeBinding, String tabname, String taburl) {
        this._context = mContext;
        _fragmentHomeBinding = fragmentHomeBinding;
        _taburl = taburl;
        _tabname = tabname;
        // The callback handed to VolleyService, so its responses arrive in the methods below.
        serviceAsyncResponse = this;

        Ion.with(_fragmentHomeBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        _fragmentHomeBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The same view is also passed to each new adapter; tapping it hides it and scrolls to the
        // top.
        _fragmentHomeBinding.imgListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _fragmentHomeBinding.imgListtop.setVisibility(View.GONE);
                _fragmentHomeBinding.recyclerView.smoothScrollToPosition(0);
            }
        });
        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), _fragmentHomeBinding.txtNodata);
    }

    public void loadUrl() {
        // Restarts numbering so a reload counts news items from zero again.
        val_cont = 0;
        _fragmentHomeBinding.imgLoader.setVisibility(View.VISIBLE);
        _fragmentHomeBinding.llLoadgif.setVisibility(View.VISIBLE);
        _fragmentHomeBinding.recyclerView.setVisibility(View.GONE);
        // Request code 1 is the only code jsonObjectResponse acts on; the string and array
        // callbacks are empty.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), _taburl, null, Helper.headerParams(_context), serviceAsyncResponse, 1, false);
    }

    @Override
    public void stringResponse(String requestUrl, String response, int request_code) {

    }

    @Override
    public void jsonObjectResponse(String requestUrl, JSONObject response, int request_code) {
        if (request_code == 1) {
            // The tab name goes into the list shared through BaseActivity on every code-1
            // response, before parsing, and again below when the feed has items.
            BaseActivity.stringArrayList.add(_tabname);
            try {
                // getString throws if a key is missing; the catch below then hides the loader
                // from loadUrl and shows the no-data text, as an empty feed does.
                String status = response.getString(AppConstants.status);
                String statuscode = response.getString(AppConstants.statuscode);
                String statusmsg = response.getString(AppConstants.statusmsg);
                String app_sliders = response.getString(AppConstants.app_sliders);
                newsitems = response.getString(AppConstants.app_newsitems);

                // The slider value arrives as text and is re-parsed here; text that is not a JSON
                // array throws into the catch.
                JSONArray sliderArray = new JSONArray(app_sliders);
                JSONArray newsitemsArray = new JSONArray(newsitems);

                if (newsitemsArray.length() != 0) {
                    BaseActivity.stringArrayList.add(_tabname);
                    bannerModelArrayList = new ArrayList<>();
                    bannerModelArrayList1 = new ArrayList<>();
                    // The placeholder takes position 0 of the full list, so news item i sits at
                    // position i + 1 there.
                    HomeModel bannerModel = new HomeModel(_context, "", "", "", "", "", "", "", "", "", "", "", "");
                    bannerModelArrayList.add(bannerModel);
                    for (int i = 0; i < newsitemsArray.length(); i++) {
                        JSONObject jsonObject = newsitemsArray.getJSONObject(i);
                        String news_id = jsonObject.getString(AppConstants.news_id);
                        String news_thumb_image = jsonObject.getString(AppConstants.news_thumb_image);
                        String news_publish_time = jsonObject.getString(AppConstants.news_publish_time);
                        String news_title = jsonObject.getString(AppConstants.news_title);
                        String news_url = jsonObject.getString(AppConstants.news_url);
                        String video = jsonObject.getString(AppConstants.video);
                        String sharelink = jsonObject.getString(AppConstants.sharelink);
                        String googlead = jsonObject.getString(AppConstants.googlead);
                        String fbadstatus = jsonObject.getString(AppConstants.facebookad);
                        String nativestatus = jsonObject.getString(AppConstants.nativebann);
                        String nativeads = jsonObject.getString(AppConstants.app_native);
                        String articletype = jsonObject.getString(AppConstants.article_type);

                        // A "news" item gets two models. With types news, video, news: the news
                        // list receives counts 0 and 1, and the full list receives 1, 1 and 2. The
                        // full-list count is read after the increment, so a news item there
                        // carries its one-based news position, and a non-news item carries the
                        // count of news items before it.
                        if (articletype.equalsIgnoreCase("news")) {
                            bannerModel = new HomeModel(_context, news_id, news_thumb_image, news_publish_time, news_title, news_url, video, sharelink, googlead, fbadstatus, nativestatus, nativeads, articletype, val_cont);
                            val_cont++;
                            bannerModelArrayList1.add(bannerModel);
                        }

                        bannerModel = new HomeModel(_context, news_id, news_thumb_image, news_publish_time, news_title, news_url, video, sharelink, googlead, fbadstatus, nativestatus, nativeads, articletype, val_cont);
                        bannerModelArrayList.add(bannerModel);

                    }
                    // Success path: hide the loader, show the list.
                    _fragmentHomeBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentHomeBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentHomeBinding.txtNodata.setVisibility(View.GONE);
                    _fragmentHomeBinding.recyclerView.setVisibility(View.VISIBLE);

                    // A one-column grid, so items stack like a vertical list.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(_context, 1);
                    _fragmentHomeBinding.recyclerView.setLayoutManager(mLayoutManager);
                    _fragmentHomeBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    _fragmentHomeBinding.recyclerView.smoothScrollToPosition(0);
                    // A new adapter is built on each response. This view model serves as both item
                    // and slider listener.
                    homeAdapter = new HomeAdapter(_context, bannerModelArrayList, bannerModelArrayList1, sliderArray, _tabname, _fragmentHomeBinding.imgListtop, this, this);
                    _fragmentHomeBinding.recyclerView.setAdapter(homeAdapter);
                } else {
                    _fragmentHomeBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentHomeBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentHomeBinding.recyclerView.setVisibility(View.GONE);
                    _fragmentHomeBinding.txtNodata.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                e.printStackTrace();
                _fragmentHomeBinding.imgLoader.setVisibility(View.GONE);
                _fragmentHomeBinding.llLoadgif.setVisibility(View.GONE);
                _fragmentHomeBinding.recyclerView.setVisibility(View.GONE);
                _fragmentHomeBinding.txtNodata.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void jsonArrayResponse(String requestUrl, JSONArray response, int request_code) {

    }

    @Override
    public void onClicked(HomeModel model, int pos) {

        // Subtracting one turns a full-list news model's count back into its zero-based news
        // position. For example, the second news item carries 2 and passes index 1, alongside the
        // raw array and the tab name.
        String[] values = {newsitems, String.valueOf(model.getVal_count() - 1), _tabname};
        AppConstants.putIntent(_context, NewsItemActivity.class, AppConstants.HOLD, values);
    }

    @Override
    public void onSliderClicked(ArrayList<HomeModel> sliderbaners, int pos) {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; loadUrl's loader gif shows progress instead.
        Helper.deleteCache(_context);
        _fragmentHomeBinding.swipeRefreshLayout.setRefreshing(false);
        // Lists and adapter exist only after a non-empty response
        if (bannerModelArrayList != null) {
            // Both lists stay null until a response has items, hence the checks.
            bannerModelArrayList.clear();
        }
        if (bannerModelArrayList1 != null) {
            bannerModelArrayList1.clear();
        }
        loadUrl();
        // Lets the existing adapter redraw after the lists are cleared; the next response replaces
        // it anyway.
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        val_cont = 0;
    }


}
