/*
 * Drives a dropdown-tab screen: loadUrl parses the tab's JSON text into spinner entries, and
 * picking an entry fires a GET request whose reply comes back to jsonObjectResponse under request
 * code 1. That callback splits the news items into a full list for a two-column grid and a
 * news-only list, then hands both lists and the slider JSON to a BannerAdapter. Clicks on grid
 * items and sliders come back through the adapter's listener interfaces, and pull-to-refresh
 * reruns loadUrl. Every view is reached through the fragment binding given to the constructor, so
 * the view model can only be built once that binding exists.
 */
package com.velneren.dropdownmodel;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.bannermodel.BannerAdapter;
import com.velneren.databinding.FragmentDropdownBinding;
import com.velneren.homemodel.HomeModel;
import com.velneren.items.NewsItemActivity;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DropDownViewModel extends ViewModel implements ServiceAsyncResponse, BannerAdapter.ClickListener, BannerAdapter.SliderClickListener, SwipeRefreshLayout.OnRefreshListener {
    private Context _context;
    /**
     * Set to this instance in the constructor and passed to VolleyService, so replies arrive at
     * jsonObjectResponse.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Running counter stamped onto each item. It starts again at 0 with each new list.
     */
    private int val_cont=0;
    /**
     * Entries shown in the spinner; onItemSelected indexes it by position, so it must be the same
     * list the current SpinnerAdapter was given.
     */
    ArrayList<SpinnerModel> spinnerModelArrayList ;
    private FragmentDropdownBinding _fragmentDropdownBinding;
    /**
     * _taburl holds JSON array text that loadUrl parses, not a single address; newsitems keeps the
     * raw news-items JSON of the last reply for onClicked.
     */
    private String _taburl, _tabname, newsitems;
    /**
     * Every parsed item after a leading blank entry, in reply order; the grid adapter and the span
     * lookup both index this list.
     */
    private ArrayList<HomeModel> bannerModelArrayList;
    /**
     * Only the items whose article_type is news, each stamped with its 0-based index among news
     * items.
     */
    private ArrayList<HomeModel> bannerModelArrayList1;
    private BannerAdapter bannerAdapter;

    public DropDownViewModel(Context context, FragmentDropdownBinding fragmentDropdownBinding, String tabName, String tabUrl) {
        spinnerModelArrayList=new ArrayList<>();
        this._context = context;
        this._fragmentDropdownBinding = fragmentDropdownBinding;
        this._taburl = tabUrl;
        this._tabname = tabName;
        this.serviceAsyncResponse = DropDownViewModel.this;
        // Loads the animated loader GIF from the app assets into imgLoader, which is shown while a
        // request is in flight.
        Ion.with(fragmentDropdownBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        _fragmentDropdownBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The back-to-top button hides itself and scrolls the grid back to its first row.
        _fragmentDropdownBinding.imgListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _fragmentDropdownBinding.imgListtop.setVisibility(View.GONE);
                _fragmentDropdownBinding.recyclerView.smoothScrollToPosition(0);
            }
        });


    }

    /**
     * Safe to call again, as onRefresh does: each call builds a new adapter and listener. If
     * _taburl is not a JSON array, the previous list stays (the empty one from the constructor on
     * the first call), and an empty array also keeps it; an entry missing id, teltitle or url
     * stops parsing there, keeping only the entries before it.
     */
    public void loadUrl() {
        try {
            JSONArray jsonResponseArray = new JSONArray(_taburl);
            if (jsonResponseArray.length() != 0) {
                spinnerModelArrayList =new ArrayList<>();
                for (int t = 0; t < jsonResponseArray.length(); t++) {
                    JSONObject jobresponse = jsonResponseArray.getJSONObject(t);
                    String id = jobresponse.getString("id");
                    String teltitle = jobresponse.getString("teltitle");
                    String url = jobresponse.getString("url");
                    SpinnerModel spinnerModel = new SpinnerModel(id,teltitle,url);
                    spinnerModelArrayList.add(spinnerModel);
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        SpinnerAdapter spinnerAdapter =new SpinnerAdapter(_context,spinnerModelArrayList);
        // A Spinner that has items reports its initial selection once it is laid out, so the first
        // entry's feed loads without a tap.
        _fragmentDropdownBinding.spinSubresponse.setAdapter(spinnerAdapter);

        _fragmentDropdownBinding.spinSubresponse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Loader on, grid and ad strip off, until jsonObjectResponse switches them back.
                _fragmentDropdownBinding.imgLoader.setVisibility(View.VISIBLE);
                _fragmentDropdownBinding.recyclerView.setVisibility(View.GONE);
                _fragmentDropdownBinding.llAdview.setVisibility(View.GONE);
                SpinnerModel spinnerModel =spinnerModelArrayList.get(i);
                // Request code 1 routes the reply to the only case jsonObjectResponse handles.
                VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest),
                        spinnerModel.getUrl(), null, Helper.headerParams(_context), serviceAsyncResponse, 1, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject jsonResponseObject, int requestCode) {
        // Only request code 1 is handled; replies with any other code are ignored.
        switch (requestCode) {
            case 1:
                try {
                    // Each getString throws if its key is missing, which sends control to the
                    // catch below.
                    String status = jsonResponseObject.getString(AppConstants.status);
                    String statuscode = jsonResponseObject.getString(AppConstants.statuscode);
                    String statusmsg = jsonResponseObject.getString(AppConstants.statusmsg);
                    String app_sliders = jsonResponseObject.getString(AppConstants.app_sliders);
                    newsitems = jsonResponseObject.getString(AppConstants.app_newsitems);

                    JSONArray json_sliders = new JSONArray(app_sliders);
                    JSONArray json_newsitems = new JSONArray(newsitems);
                    // With no news items the loader hides and the grid stays hidden.
                    if (json_newsitems.length() != 0) {
                        bannerModelArrayList = new ArrayList<>();
                        // Leading entry built from empty strings, so every parsed item sits one
                        // position later in this list than in the reply.
                        bannerModelArrayList.add(new HomeModel(_context, "", "", "", "", "", "", "", "", "", "", "", ""));
                        bannerModelArrayList1 = new ArrayList<>();
                        val_cont = 0;
                        for (int c = 0; c < json_newsitems.length(); c++) {
                            JSONObject jsonObject = json_newsitems.getJSONObject(c);
                            String newsid = jsonObject.getString(AppConstants.news_id);
                            String newsthumbimage = jsonObject.getString(AppConstants.news_thumb_image);
                            String newspublishtime = jsonObject.getString(AppConstants.news_publish_time);
                            String newstitle = jsonObject.getString(AppConstants.news_title);
                            String newsurl = jsonObject.getString(AppConstants.news_url);
                            String video = jsonObject.getString(AppConstants.video);
                            String sharelink = jsonObject.getString(AppConstants.sharelink);
                            String googlead = jsonObject.getString(AppConstants.googlead);
                            String facebookad = jsonObject.getString(AppConstants.facebookad);
                            String nativebann = jsonObject.getString(AppConstants.nativebann);
                            String app_native = jsonObject.getString(AppConstants.app_native);
                            String article_type = jsonObject.getString(AppConstants.article_type);
                            HomeModel homeModel;
                            // A news item is built twice: the copy for the news-only list takes
                            // val_cont before the increment, and the copy for the full list takes
                            // it after. Other types get the current value. For the types news, ad,
                            // news, the news-only list gets 0 and 1, and the full list gets 1, 1
                            // and 2, so a news entry's count in the full list is its news index
                            // plus one.
                            if (article_type.equalsIgnoreCase("news")){
                                homeModel = new HomeModel(_context,newsid,
                                        newsthumbimage,newspublishtime,newstitle,newsurl,
                                        video,sharelink,googlead,facebookad,nativebann,
                                        app_native,article_type,val_cont);
                                val_cont++;
                                bannerModelArrayList1.add(homeModel);
                            }
                            homeModel = new HomeModel(_context,newsid,
                                    newsthumbimage,newspublishtime,newstitle,newsurl,
                                    video,sharelink,googlead,facebookad,nativebann,
                                    app_native,article_type,val_cont);

                            bannerModelArrayList.add(homeModel);
                        }
                        GridLayoutManager manager = new GridLayoutManager(_context, 2);
                        // News items take one column, everything else spans the full row
                        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // position indexes bannerModelArrayList directly, so adapter
                                // positions must line up with that list, blank entry included.
                                String bann = bannerModelArrayList.get(position).getArticle_type();
                                if (bann.equalsIgnoreCase("news")) {
                                    return 1;
                                }else {
                                    return 2;
                                }

                            }
                        });
                        // The views switch only after the whole list has parsed, so a failure
                        // partway through leaves the loader showing.
                        _fragmentDropdownBinding.imgLoader.setVisibility(View.GONE);
                        _fragmentDropdownBinding.recyclerView.setVisibility(View.VISIBLE);
                        _fragmentDropdownBinding.llAdview.setVisibility(View.VISIBLE);


                        _fragmentDropdownBinding.recyclerView.setLayoutManager(manager);
                        _fragmentDropdownBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        // This view model serves as both listeners, receiving onClicked and
                        // onSliderClicked.
                        bannerAdapter = new BannerAdapter(_context, bannerModelArrayList,bannerModelArrayList1, json_sliders, _tabname, 1, _fragmentDropdownBinding.imgListtop, DropDownViewModel.this, DropDownViewModel.this);
                        _fragmentDropdownBinding.recyclerView.setAdapter(bannerAdapter);
                    } else {
                        _fragmentDropdownBinding.imgLoader.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any missing key, bad JSON or null reply ends here. No view is switched back,
                    // so the loader stays visible, and the message includes the exception text.
                    Helper.showMessage(_context, "Failed To Load.." + e, AppConstants.FINISH);
                }
                break;
        }
    }

    @Override
    public void jsonArrayResponse(String tag, JSONArray jsonResponseArray, int requestCode) {

    }

    @Override
    public void stringResponse(String tag, String jsonResponse, int requestCode) {

    }

    @Override
    public void onClicked(HomeModel homeModel, int position) {
        // Subtracting one turns a full-list count into the 0-based news index traced in
        // jsonObjectResponse. NewsItemActivity receives the raw news JSON, that index and the tab
        // name as three strings.
        String [] values = {newsitems,String.valueOf(homeModel.getVal_count()-1),_tabname};
        AppConstants.putIntent(_context,NewsItemActivity.class,AppConstants.HOLD,values);
    }

    @Override
    public void onSliderClicked(ArrayList<HomeModel> homeSliderModelArrayList, int position) {
        // Shows only the tapped slider's position, as a short toast.
        Toast.makeText(_context,position+"",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Stops the pull-to-refresh indicator at once; the reload shows imgLoader instead.
        _fragmentDropdownBinding.swipeRefreshLayout.setRefreshing(false);
        loadUrl();
    }
}
