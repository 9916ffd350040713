/*
 * Loads one gallery tab's items from its URL and shows them in a two-column grid, with a loader
 * GIF while waiting. loadUrl sends a GET whose reply reaches jsonObjectResponse, which builds the
 * item list, layout manager and adapter, and pull-to-refresh just calls loadUrl again. Tapping an
 * item starts GalleryPagerActivity with the clicked position, tab name and tab URL.
 */
package com.velneren.gallery;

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
import com.velneren.databinding.FragmentGalleryBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalleryViewModel extends ViewModel implements ServiceAsyncResponse, GalleryAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ServiceAsyncResponse serviceAsyncResponse;
    private Context _context;
    private FragmentGalleryBinding _fragmentGalleryBinding;

    private String response;
    private ArrayList<GalleryCnsts> galleryCnstsArrayList;
    private GalleryAdapter galleryAdapter;
    private String _taburl;
    private String _tabname;
    /**
     * Handed only to the adapter; the grid layout below always uses 2 columns.
     */
    private int _gridcount;

    public GalleryViewModel(Context _context, FragmentGalleryBinding fragmentGalleryBinding, String tabname, String taburl, int gridcount) {
        this._context = _context;
        this._fragmentGalleryBinding=fragmentGalleryBinding;
        _taburl=taburl;
        _tabname=tabname;
        _gridcount=gridcount;
        serviceAsyncResponse=this;

        Ion.with(fragmentGalleryBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        // From here on, a swipe on the refresh layout calls onRefresh.
        _fragmentGalleryBinding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    public void loadUrl(){
        _fragmentGalleryBinding.imgLoader.setVisibility(View.VISIBLE);
        _fragmentGalleryBinding.llLoadgif.setVisibility(View.VISIBLE);
        _fragmentGalleryBinding.recyclerView.setVisibility(View.GONE);

        // The reply arrives in jsonObjectResponse, which handles request code 1 only.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), _taburl, null, Helper.headerParams(_context), serviceAsyncResponse, 1,false);
    }

    @Override
    public void jsonObjectResponse(String url, JSONObject jsonObject, int responsecode) {
        if (responsecode == 1){
            try {
                // All three status keys must exist or the catch runs, yet the branch below depends
                // only on whether the response array is empty.
                String status = jsonObject.getString(AppConstants.status);
                String statuscode = jsonObject.getString(AppConstants.statuscode);
                String statusmsg = jsonObject.getString(AppConstants.statusmsg);
                response = jsonObject.getString("response");

                // response holds a JSON array as a string, and each item's galleryimages holds an
                // object as a string, so both are parsed again.
                JSONArray responseArray = new JSONArray(response);
                // If the array is empty, the loader stays visible and the list stays hidden. If any
                // step throws, the loader is hidden and contentfailed is shown.
                if(responseArray.length()!=0) {
                    // Static list on BaseActivity: every non-empty load appends the tab name, so
                    // each refresh of the same tab adds it once more.
                    BaseActivity.stringArrayList.add(_tabname);

                    galleryCnstsArrayList = new ArrayList<>();
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject itemObject = responseArray.getJSONObject(i);

                        String galleryimages=itemObject.getString("galleryimages");
                        JSONObject galleryobj=new JSONObject(galleryimages);

                        String galleryitem_name = galleryobj.getString("galleryitem_name");
                        String galleryimage = galleryobj.getString("img");
                        String galleryitem = galleryobj.getString("galleryitem");

                        // The trailing fixed strings are the same for every item.
                        GalleryCnsts gallery = new GalleryCnsts(galleryitem_name,galleryimage,"",galleryitem,"",
                                "googlead","facebookad","nativebann","nativead","news");

                        galleryCnstsArrayList.add(gallery);
                    }

                    GridLayoutManager layoutManager = new GridLayoutManager(_context, 2);
                    // Ad items span the full row
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Reads the field at layout time; any type other than "ad", compared
                            // ignoring case, takes one of the two spans, so two such items share a
                            // row.
                            if(galleryCnstsArrayList.get(position).getArticle_type().equalsIgnoreCase("ad")){
                                return 2;
                            }else {
                                return 1;
                            }
                        }
                    });
                    _fragmentGalleryBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentGalleryBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentGalleryBinding.recyclerView.setVisibility(View.VISIBLE);

                    _fragmentGalleryBinding.recyclerView.setLayoutManager(layoutManager);
                    _fragmentGalleryBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

                    // Each successful load, refreshes included, builds a new list and adapter that
                    // replace the old ones.
                    galleryAdapter = new GalleryAdapter(_context, galleryCnstsArrayList,_tabname, _gridcount,this);
                    _fragmentGalleryBinding.recyclerView.setAdapter(galleryAdapter);
                }
            } catch (Exception e) {
                // The recycler view stays hidden here; only the loader views are cleared before
                // the HOLD message.
                _fragmentGalleryBinding.imgLoader.setVisibility(View.GONE);
                _fragmentGalleryBinding.llLoadgif.setVisibility(View.GONE);
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
            }
        }
    }


    @Override
    public void jsonArrayResponse(String url, JSONArray jsonArray, int responsecode) {

    }

    @Override
    public void stringResponse(String str, String url, int responsecode) {

    }

    @Override
    public void onClicked(GalleryCnsts gallery, int position) {
        // GalleryPagerModel reads index 0 of its intent array as the starting page and index 2 as
        // the URL; e.g. tapping the third item gives {"2", tab name, tab URL, "2"}.
        String[] values = {String.valueOf(position),_tabname,_taburl,"2"};
        AppConstants.putIntent(_context, GalleryPagerActivity.class, AppConstants.HOLD,values);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the loader GIF shown by loadUrl marks progress
        // instead.
        _fragmentGalleryBinding.swipeRefreshLayout.setRefreshing(false);
        loadUrl();
    }
}
