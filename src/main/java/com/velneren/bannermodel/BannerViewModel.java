/*
 * Fetches one tab's feed with Volley, turns the JSON reply into HomeModel lists and installs a
 * grid layout and BannerAdapter on the fragment's RecyclerView. loadUrl shows the loader and sends
 * request id 1; jsonObjectResponse handles that id, builds a list whose index 0 is an empty
 * placeholder for the header row, followed by one model per item, and swaps in the list or a
 * no-data message. The object also serves as the adapter's click listeners and the swipe-refresh
 * handler, and onRefresh clears the lists and calls loadUrl again. val_cont numbers news items
 * across a load and is reset before each one.
 */
package com.velneren.bannermodel;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentBannerBinding;
import com.velneren.homemodel.HomeModel;
import com.velneren.items.NewsItemActivity;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerViewModel extends ViewModel implements ServiceAsyncResponse, BannerAdapter.ClickListener, BannerAdapter.SliderClickListener,
        SwipeRefreshLayout.OnRefreshListener{
    private Context _context;
    private FragmentBannerBinding _fragmentBannerBinding;
    private BannerAdapter bannerAdapter;
    /**
     * newsitems keeps the raw news JSON string so a later tap can pass it to NewsItemActivity.
     */
    private String _taburl,_tabname,newsitems;
    private ServiceAsyncResponse serviceAsyncResponse;
    private ArrayList<HomeModel> bannerModelArrayList,bannerModelArrayList1;
    /**
     * val_cont counts news items during parsing; loadUrl resets it to 0.
     */
    private int _gridcount,val_cont = 0;
    public BannerViewModel(Context context, FragmentBannerBinding fragmentBannerBinding, String tabname, String url,int gridcount) {
        this._context = context;
      this._fragmentBannerBinding = fragmentBannerBinding;
      this._taburl = url;
      this._tabname = tabname;
      this._gridcount = gridcount;
       serviceAsyncResponse = this;
        // Ion plays the animated GIF from the app's assets in the loader image.
        Ion.with(fragmentBannerBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        _fragmentBannerBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // The scroll-to-top button hides itself before smooth-scrolling the list to the header.
        _fragmentBannerBinding.imgListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _fragmentBannerBinding.imgListtop.setVisibility(View.GONE);
                _fragmentBannerBinding.recyclerView.smoothScrollToPosition(0);
            }
        });
        Helper.setTypeFace(_context,_context.getString(R.string.contentfont), _fragmentBannerBinding.txtNodata);
    }

    public void loadUrl(){
        val_cont = 0;
        _fragmentBannerBinding.imgLoader.setVisibility(View.VISIBLE);
        _fragmentBannerBinding.llLoadgif.setVisibility(View.VISIBLE);
        _fragmentBannerBinding.recyclerView.setVisibility(View.GONE);
        // Request id 1 is the only id that jsonObjectResponse acts on.
        VolleyService.volleyGetRequest(_context,_context.getString(R.string.jsonobjectrequest),
                _taburl,null, Helper.headerParams(_context),serviceAsyncResponse,1,false);
    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject object, int req_id) {
        if (req_id == 1) {
            try {
                // Each getString throws on a missing key; the catch below only prints the
                // exception, so the loader stays as loadUrl left it.
                String status = object.getString(AppConstants.status);
                String statuscode = object.getString(AppConstants.statuscode);
                String statusmsg = object.getString(AppConstants.statusmsg);
                String app_sliders = object.getString(AppConstants.app_sliders);
                newsitems = object.getString(AppConstants.app_newsitems);

                final JSONArray jsonArray = new JSONArray(app_sliders);
                final JSONArray newsitemsarray = new JSONArray(newsitems);

                if (newsitemsarray.length() != 0) {
                    // Recording the tab name makes the fragment's onResume skip later fetches for
                    // this tab.
                    BaseActivity.stringArrayList.add(_tabname);
                    bannerModelArrayList = new ArrayList<>();
                    // Empty placeholder at index 0 takes the header row's place, so item positions
                    // equal list indices.
                    HomeModel homeModel = new HomeModel(_context, "", "", "",
                            "", "", "", "", "",
                            "", "", "", "");
                    bannerModelArrayList.add(homeModel);
                    bannerModelArrayList1 = new ArrayList<>();

                    for (int i = 0; i < newsitemsarray.length(); i++) {
                        JSONObject jsonObject = newsitemsarray.getJSONObject(i);

                        String id = jsonObject.getString(AppConstants.news_id);
                        String img_urlthumb = jsonObject.getString(AppConstants.news_thumb_image);
                        String time = jsonObject.getString(AppConstants.news_publish_time);
                        String title = jsonObject.getString(AppConstants.news_title);
                        String url = jsonObject.getString(AppConstants.news_url);
                        String videoid = jsonObject.getString(AppConstants.video);
                        String sharelink = jsonObject.getString(AppConstants.sharelink);
                        String google_ad = jsonObject.getString(AppConstants.googlead);
                        String facebook_ad = jsonObject.getString(AppConstants.facebookad);
                        String nativebann = jsonObject.getString(AppConstants.nativebann);
                        String native_type = jsonObject.getString(AppConstants.app_native);
                        String article_type = jsonObject.getString(AppConstants.article_type);

                        // A news item is numbered with val_cont before it is incremented, and the
                        // copy in the main list gets the new value. For [news, ad, news], the news
                        // list holds counts 0 and 1, while the main list holds 1, 1 and 2.
                        if (article_type.equalsIgnoreCase("news")) {
                            HomeModel homeModel1 = new HomeModel(_context,id, img_urlthumb, time,
                                    title, url,videoid,sharelink,google_ad,facebook_ad,nativebann,native_type, article_type,val_cont);
                            val_cont = val_cont + 1;
                            bannerModelArrayList1.add(homeModel1);
                        }
                        HomeModel homeModel1 = new HomeModel(_context,id, img_urlthumb, time,
                                title, url,videoid,sharelink,google_ad,facebook_ad,nativebann,native_type, article_type,val_cont);
                        bannerModelArrayList.add(homeModel1);
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(_context, _gridcount);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        // News rows take one column; every other row, including the header
                        // placeholder at 0, spans the full width. With 2 columns, news cards pair
                        // up and ads take a whole row.
                        @Override
                        public int getSpanSize(int position) {
                            if (bannerModelArrayList.get(position).getArticle_type().equalsIgnoreCase("news")) {
                                return 1;
                            } else {
                                return _gridcount;
                            }
                        }
                    });
                    _fragmentBannerBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentBannerBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentBannerBinding.txtNodata.setVisibility(View.GONE);
                    _fragmentBannerBinding.recyclerView.setVisibility(View.VISIBLE);
                    _fragmentBannerBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    _fragmentBannerBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // This object is passed as both listeners, and the scroll-to-top image goes to
                    // the adapter for its visibility toggle.
                    bannerAdapter = new BannerAdapter(_context, bannerModelArrayList, bannerModelArrayList1,
                            jsonArray, _tabname, _gridcount, _fragmentBannerBinding.imgListtop, this, this);
                    _fragmentBannerBinding.recyclerView.setAdapter(bannerAdapter);
                } else {
                    // An empty news array shows the no-data text even if slider entries exist.
                    _fragmentBannerBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentBannerBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentBannerBinding.recyclerView.setVisibility(View.GONE);
                    _fragmentBannerBinding.txtNodata.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void jsonArrayResponse(String tag, JSONArray response, int req_id) {

    }

    @Override
    public void stringResponse(String tag, String response, int req_id) {

    }

    @Override
    public void onClicked(HomeModel homeModel, int position) {
        // getVal_count() minus 1 turns the 1-based number from parsing into a 0-based index; the
        // raw news JSON, that index and the tab name go to NewsItemActivity.
        String values[] = new String[]{newsitems, String.valueOf(homeModel.getVal_count() - 1), _tabname};
        AppConstants.putIntent(_context, NewsItemActivity.class, AppConstants.HOLD, values);
    }

    @Override
    public void onSliderClicked(ArrayList<HomeModel> homemodelArrayList, int position) {
        Toast.makeText(_context,""+position,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once; loadUrl then hides the list and shows the loader until
        // the reply arrives.
        Helper.deleteCache(_context);
        _fragmentBannerBinding.swipeRefreshLayout.setRefreshing(false);
        // Lists and adapter exist only after a successful load
        if (bannerModelArrayList != null) {
            bannerModelArrayList.clear();
        }
        if (bannerModelArrayList1 != null) {
            bannerModelArrayList1.clear();
        }
        loadUrl();
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
        val_cont = 0;
    }
}
