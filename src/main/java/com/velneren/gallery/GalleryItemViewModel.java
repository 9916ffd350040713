/*
 * Turns a JSON string of gallery entries into a two-column RecyclerView inside a fragment_gallery
 * binding. The constructor parses at once through loadGalleryImages, registers itself for
 * pull-to-refresh and hides the loading view; a refresh parses the same string again and installs
 * a fresh GalleryAdapter. Taps on cards come back through onClicked, which passes the tile's name,
 * url and share link, with the tab name, to AppConstants.putDoubleIntent for
 * PhotoVideoWebViewActivity.
 */
package com.velneren.gallery;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.common.PhotoVideoWebViewActivity;
import com.velneren.databinding.FragmentGalleryBinding;
import com.velneren.utils.AppConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryItemViewModel extends ViewModel implements GalleryAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    private Context _context;
    private FragmentGalleryBinding _fragmentBannerBinding;
    private String _taburl, _tabname;
    private int _gridcount;
    private GalleryAdapter galleryAdapter;
    private String response, news_sharelink;
    private ArrayList<GalleryCnsts> galleryCnstsArrayList;

    public GalleryItemViewModel(Context _context, FragmentGalleryBinding fragmentBannerBinding, String tabname, String taburl, int gridcount) {
        this._context = _context;
        this._fragmentBannerBinding = fragmentBannerBinding;
        this._taburl = taburl;
        this._tabname = tabname;
        this._gridcount = gridcount;
        loadGalleryImages();
        _fragmentBannerBinding.swipeRefreshLayout.setOnRefreshListener(this);
        _fragmentBannerBinding.llLoadgif.setVisibility(View.GONE);
    }

    private void loadGalleryImages() {
        try {
            // The string named taburl is the data itself, not an address. An empty array changes
            // nothing, so the RecyclerView keeps whatever adapter it already had.
            JSONArray jsonArray = new JSONArray(_taburl);
            if (jsonArray.length() != 0) {
                galleryCnstsArrayList = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Every key read here must exist or getString throws, which skips the rest, so
                    // no new adapter is attached; news_id, facebookad, nativebann and native are
                    // read but their values are dropped, so a missing one still aborts the load.
                    String article_type = jsonObject.getString("article_type");
                    jsonObject.getString("news_id");
                    String news_thumb_image = jsonObject.getString("news_thumb_image");
                    String news_title = jsonObject.getString("news_title");
                    String images = jsonObject.getString("images");
                    String url = jsonObject.getString("url");
                    // The field is overwritten on each pass, so afterwards it holds the last
                    // entry's share link; each tile keeps its own copy.
                    news_sharelink = jsonObject.getString("sharelink");
                    String googlead = jsonObject.getString("googlead");
                    jsonObject.getString("facebookad");
                    jsonObject.getString("nativebann");
                    jsonObject.getString("native");

                    // The three ad slots that are not carried over are filled with "1".
                    GalleryCnsts galleryCnsts = new GalleryCnsts(news_title, news_thumb_image, images, url, news_sharelink, googlead, "1", "1", "1", article_type);
                    galleryCnstsArrayList.add(galleryCnsts);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(_context, 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Ads take both columns: for the types item, item, ad, item, the rows are
                        // two items, then the ad alone, then one item.
                        if (galleryCnstsArrayList.get(position).getArticle_type().equalsIgnoreCase("ad")) {
                            return 2;
                        } else {
                            return 1;
                        }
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
    public void onClicked(GalleryCnsts galleryCnsts, int position) {
        String[] values = {galleryCnsts.getGallery_name(), galleryCnsts.getUrl(), galleryCnsts.getSharelink()};
        String[] tabvalues = {_tabname};
        AppConstants.putDoubleIntent(_context, PhotoVideoWebViewActivity.class, AppConstants.HOLD, values, tabvalues);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once because parsing runs synchronously; the list and adapter
        // are then rebuilt from the unchanged string.
        _fragmentBannerBinding.swipeRefreshLayout.setRefreshing(false);
        loadGalleryImages();
    }
}
