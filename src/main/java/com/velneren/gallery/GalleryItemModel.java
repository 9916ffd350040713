/*
 * Fills the gallery item screen from the launching intent's "values" array: index 2 becomes the
 * title, and index 1, a JSON array of image URL strings, becomes one slider page per entry. All of
 * this happens in the constructor, which casts its context to Activity to read the intent, so it
 * must be given an Activity. loadGoogleAd can add a banner to any LinearLayout it is given.
 */
package com.velneren.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;

import com.velneren.R;
import com.velneren.common.StateDto;
import com.velneren.common.TabsModel;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.databinding.ActivityGalleryItemBinding;
import com.velneren.sliders.GalleryTextSliderView;
import com.velneren.utils.Helper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class GalleryItemModel extends BaseObservable {
    private Context _context;
    private ActivityGalleryItemBinding _activityTabspagerBinding;
    private ActivityBaseBinding _activityBaseBinding;
    private ArrayList<TabsModel> tabsModelArrayList;
    private GalleryPagerAdapter galleryPagerAdapter;
    private ArrayList<StateDto> stateDtoArrayList;
    private int x = 0;
    private String[] tabvalues, values;
    private String token;

    public GalleryItemModel(Context context, ActivityGalleryItemBinding activityTabspagerBinding, ActivityBaseBinding activityBaseBinding) {
        this._context = context;
        this._activityTabspagerBinding = activityTabspagerBinding;
        this._activityBaseBinding = activityBaseBinding;
        this.values = ((Activity) _context).getIntent().getStringArrayExtra("values");
        // The header font is applied before the text is set; the same values[2] is also stored as
        // tabname in every slide's bundle.
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), _activityTabspagerBinding.txtTitleGallery);
        _activityTabspagerBinding.txtTitleGallery.setText(values[2]);
        try {
            // For example, values[1] = ["a.jpg","b.jpg"] gives two slides with positions 0 and 1;
            // if the string is not a valid JSON array, the exception is caught and printed,
            // leaving the slider empty while the title stays set.
            JSONArray jsonArray = new JSONArray(values[1]);
            for (int i = 0; i < jsonArray.length(); i++) {
                String gallery_img = jsonArray.getString(i);
                // Each slide gets the slider layout itself plus the fixed "gallery" label, and an
                // empty description, so only the image shows.
                GalleryTextSliderView textSliderView = new GalleryTextSliderView(_context, "gallery", _activityTabspagerBinding.sliderLayout);
                textSliderView.description("").image(gallery_img);
                // Each slide carries its own bundle with an empty response, the title as tabname
                // and its index i, so slides stay distinguishable by position.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putString("response", "");
                textSliderView.getBundle().putString("tabname", values[2]);
                textSliderView.getBundle().putInt("position", i);
                _activityTabspagerBinding.sliderLayout.addSlider(textSliderView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a standard banner, appends it to llAd without removing any children already there,
     * initializes MobileAds with publisherId and then requests an ad; the listener is attached
     * after loadAd, and each of its callbacks does nothing.
     */
    public void loadGoogleAd(String publisherId, String adUnitId, LinearLayout llAd) {
        final AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        llAd.addView(adView);
        MobileAds.initialize(_context, publisherId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

}
