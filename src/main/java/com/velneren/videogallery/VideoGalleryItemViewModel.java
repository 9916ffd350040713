/*
 * Fills one gallery tab's grid from a JSON array string passed in as the tab URL, with no network
 * request. loadGalleryImages parses each object into a GalleryCnsts, sets up a two-column grid
 * where ad rows span both columns, and attaches a new GalleryAdapter with this object as its click
 * listener. The constructor runs that parse, registers for swipe-to-refresh and hides the loading
 * gif; a refresh re-parses the same string, and a tap opens PhotoVideoWebViewActivity with the
 * row's title, url and share link.
 */
package com.velneren.videogallery;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.common.PhotoVideoWebViewActivity;
import com.velneren.databinding.FragmentGalleryBinding;
import com.velneren.gallery.GalleryAdapter;
import com.velneren.gallery.GalleryCnsts;
import com.velneren.utils.AppConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGalleryItemViewModel extends ViewModel implements GalleryAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    private Context _context;
    private FragmentGalleryBinding _fragmentBannerBinding;
    private String _tabname, _taburl, response;
    private ArrayList<GalleryCnsts> galleryCnstsArrayList;
    private GalleryAdapter galleryAdapter;
    private int _gridcount;

    public VideoGalleryItemViewModel(Context context, FragmentGalleryBinding fragmentBannerBinding, String tabname, String taburl, int gridCount) {
        this._context = context;
        this._fragmentBannerBinding = fragmentBannerBinding;
        this._taburl = taburl;
        this._tabname = tabname;
        this._gridcount = gridCount;
        loadGalleryImages();
        _fragmentBannerBinding.swipeRefreshLayout.setOnRefreshListener(this);
        _fragmentBannerBinding.llLoadgif.setVisibility(View.GONE);
    }

    private void loadGalleryImages() {
        try {
            // _taburl is parsed directly as JSON; text that is not an array throws and is caught
            // below, leaving the grid as it was.
            JSONArray jsonArray = new JSONArray(_taburl);
            // An empty array builds nothing, so the previous list and adapter stay in place.
            if (jsonArray.length() != 0) {
                galleryCnstsArrayList = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);

                    // getString throws on any missing key, so every object needs all eleven keys,
                    // including those whose values are not passed to GalleryCnsts; one bad object
                    // abandons the rest of the parse before any adapter is set.
                    String article_type = jsonObject.getString("article_type");
                    String news_id = jsonObject.getString("news_id");
                    String news_thumb_image = jsonObject.getString("news_thumb_image");
                    String news_title = jsonObject.getString("news_title");
                    String news_sub_title = jsonObject.getString("vlink");
                    String url = jsonObject.getString("url");
                    String sharelink = jsonObject.getString("sharelink");
                    String googlead = jsonObject.getString("googlead");
                    String facebookad = jsonObject.getString("facebookad");
                    String nativebann = jsonObject.getString("nativebann");
                    String nativead = jsonObject.getString("native");

                    GalleryCnsts galleryCnsts = new GalleryCnsts(news_title, news_thumb_image, "", news_sub_title, sharelink, googlead, "1", "1", "1", article_type);
                    galleryCnstsArrayList.add(galleryCnsts);
                }

                // Example with types [video, ad, video]: position 0 takes one column, the ad needs
                // both and so starts a new row, leaving the first row half empty, and position 2
                // starts a third row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(_context, 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The lookup reads the field, so it follows whichever list the latest
                        // parse assigned.
                        if (galleryCnstsArrayList.get(position).getArticle_type().equalsIgnoreCase("ad")) {
                            return 2;
                        }
                        return 1;
                    }
                });
                _fragmentBannerBinding.recyclerView.setLayoutManager(gridLayoutManager);
                _fragmentBannerBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                galleryAdapter = new GalleryAdapter(_context, galleryCnstsArrayList, _tabname, _gridcount, this);
                _fragmentBannerBinding.recyclerView.setAdapter(galleryAdapter);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClicked(GalleryCnsts gdto, int position) {
        // The extras go in the order video title, url, share link.
        final String values[] = {gdto.getGallery_name(), gdto.getUrl(), gdto.getSharelink()};
        final String tabname[] = {_tabname};
        AppConstants.putDoubleIntent(_context, PhotoVideoWebViewActivity.class, AppConstants.HOLD, values, tabname);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped straight away because the parse runs synchronously on this
        // thread.
        _fragmentBannerBinding.swipeRefreshLayout.setRefreshing(false);
        loadGalleryImages();
    }
}
