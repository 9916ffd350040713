/*
 * Fetches one tab's gallery from its URL, parses the JSON reply and shows the items in a
 * two-column grid. The constructor sets up the loading GIF and swipe-to-refresh; loadUrl sends a
 * GET through VolleyService with this object as the callback and request code 1, which
 * jsonObjectResponse checks before parsing. A successful, non-empty reply adds the tab name to
 * BaseActivity.stringArrayList and installs a new adapter. Tapping an item opens
 * VideoGalleryPagerActivity, and a pull-to-refresh reruns loadUrl.
 */
package com.velneren.videogallery;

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
import com.velneren.databinding.FragmentVideogalleryBinding;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own network callback, adapter click listener and refresh listener, so all three
 * flows end up in the methods below.
 */
public class VideoGalleryViewModel extends ViewModel implements ServiceAsyncResponse, VideoGalleryAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    private String _tabname, _taburl;
    private Context _context;
    private ServiceAsyncResponse serviceAsyncResponse;
    private ArrayList<VideoGalleryCnsts> galleryCnstsArrayList, galleryCnstsArrayList1;
    private FragmentVideogalleryBinding _fragmentVideogalleryBinding;
    private VideoGalleryAdapter galleryAdapter;
    private String response;
    private int _gridcount;

    public VideoGalleryViewModel(Context context, FragmentVideogalleryBinding fragmentVideogalleryBinding, String tabName, String tabUrl, int gridcount) {
        _context = context;
        _fragmentVideogalleryBinding = fragmentVideogalleryBinding;
        _taburl = tabUrl;
        _tabname = tabName;
        _gridcount = gridcount;
        serviceAsyncResponse = this;
        // Ion loads the animated asset into the loader image that loadUrl and the response handler
        // show and hide.
        Ion.with(fragmentVideogalleryBinding.imgLoader).load("file:///android_asset/appgifloader.gif");
        _fragmentVideogalleryBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    //method to load urls in background
    public void loadUrl() {
        // The loader stays visible and the list hidden until a non-empty response arrives or the
        // response fails to parse.
        _fragmentVideogalleryBinding.imgLoader.setVisibility(View.VISIBLE);
        _fragmentVideogalleryBinding.llLoadgif.setVisibility(View.VISIBLE);
        _fragmentVideogalleryBinding.recyclerView.setVisibility(View.GONE);
        // Request code 1 must match the check in jsonObjectResponse, or the reply is ignored.
        VolleyService.volleyGetRequest(_context, _context.getString(R.string.jsonobjectrequest), _taburl, null, Helper.headerParams(_context), serviceAsyncResponse, 1, false);
    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject object, int requestCode) {
        if (requestCode == 1) {
            try {
                // the status fields are required; a missing one aborts parsing and shows
                // contentfailed
                object.getString(AppConstants.status);
                object.getString(AppConstants.statuscode);
                object.getString(AppConstants.statusmsg);
                // The "response" field is a string holding JSON array text, so it is parsed a
                // second time on the next line.
                response = object.getString("response");

                JSONArray jsonArray = new JSONArray(response);
                // An empty array leaves the loader showing and the tab name unregistered.
                if (jsonArray.length() != 0) {
//                adding Tabs
                    BaseActivity.stringArrayList.add(_tabname);

                    galleryCnstsArrayList = new ArrayList<>();
                    galleryCnstsArrayList1 = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element's "galleryimages" value is itself JSON text, e.g.
                        // {"galleryimages":"{\"galleryitem_name\":\"A\",\"galleryitem\":\"u\",\"img\":\"i\"}"},
                        // hence the second parse.
                        String galleryimagesText = jsonArray.getJSONObject(i).getString("galleryimages");
                        JSONObject galleryimages = new JSONObject(galleryimagesText);
                        String galleryitem_name = galleryimages.getString("galleryitem_name");
                        String galleryitem = galleryimages.getString("galleryitem");
                        String img = galleryimages.getString("img");
                        // The last five constructor arguments are the same fixed literals for
                        // every item.
                        VideoGalleryCnsts cnsts = new VideoGalleryCnsts(galleryitem_name, img, galleryitem, "googlead", "facebookad", "nativebann", "nativead", "news");
                        galleryCnstsArrayList.add(cnsts);
                    }
                    _fragmentVideogalleryBinding.imgLoader.setVisibility(View.GONE);
                    _fragmentVideogalleryBinding.llLoadgif.setVisibility(View.GONE);
                    _fragmentVideogalleryBinding.recyclerView.setVisibility(View.VISIBLE);
                    // The grid always has two columns; _gridcount is only handed to the adapter.
                    GridLayoutManager manager = new GridLayoutManager(_context, 2);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                        @Override
                        public int getSpanSize(int i) {
                            // An "ad" item fills a whole row. For items [video, ad, video], the
                            // rows are video, then ad, then video.
                            if (galleryCnstsArrayList.get(i).getArticle_type().equalsIgnoreCase("ad")) {
                                return 2;
                            } else {
                                return 1;
                            }
                        }
                    });
                    _fragmentVideogalleryBinding.recyclerView.setLayoutManager(manager);
                    _fragmentVideogalleryBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // The second list starts empty and is passed along as is.
                    galleryAdapter = new VideoGalleryAdapter(_context, galleryCnstsArrayList, galleryCnstsArrayList1, _tabname, _gridcount, this);
                    _fragmentVideogalleryBinding.recyclerView.setAdapter(galleryAdapter);
                }
            } catch (Exception e) {
                // Any parse failure, even on one element, discards the items read so far and
                // leaves the list hidden.
                _fragmentVideogalleryBinding.imgLoader.setVisibility(View.GONE);
                _fragmentVideogalleryBinding.llLoadgif.setVisibility(View.GONE);
                Helper.showMessage(_context, _context.getString(R.string.contentfailed), AppConstants.HOLD);
            }
        }


    }

    /**
     * Only object replies are used; array and string callbacks do nothing.
     */
    @Override
    public void jsonArrayResponse(String tag, JSONArray jsonArray, int requestCode) {

    }

    @Override
    public void stringResponse(String tag, String string, int requestCode) {

    }

    @Override
    public void onClicked(VideoGalleryCnsts item, int pos) {
        // The extras are the tapped position as text, the tab name, the tab URL and the literal
        // "2".
        String[] intentExtras = new String[]{String.valueOf(pos), _tabname, _taburl, "2"};
        AppConstants.putIntent(_context, VideoGalleryPagerActivity.class, AppConstants.HOLD, intentExtras);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once, and the loader GIF that loadUrl shows marks
        // progress instead.
        _fragmentVideogalleryBinding.swipeRefreshLayout.setRefreshing(false);
        loadUrl();
    }
}
