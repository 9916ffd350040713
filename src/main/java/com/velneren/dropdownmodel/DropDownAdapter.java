/*
 * Feeds a RecyclerView whose first row is a header built from a JSON array of sliders and whose
 * other rows come from HomeModel entries. When the array holds exactly one slider, the header
 * shows one tappable banner image. When it holds more, the header shows a scrolling slider with
 * left and right arrows, and with none, the header is left as inflated. Each other row picks its
 * section by article type. "banner" shows an image parsed from the native JSON that opens a web
 * view. "news" shows the news layout and reports taps to the ClickListener. "ad" reads ad settings
 * from the googlead JSON and loads a banner ad.
 */
package com.velneren.dropdownmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterBannerBinding;
import com.velneren.databinding.AdapterHomeHeaderBinding;
import com.velneren.homemodel.HomeModel;
import com.velneren.sliders.SlidersItemActivity;
import com.velneren.sliders.TextSliderView;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.MyViewHolder> {

    private ClickListener listener;
    private SliderClickListener sliderClickListener;
    /**
     * Row source: index 0 stands for the header, so the item count equals this list's size, and
     * each row from 1 on uses the entry at its own position.
     */
    ArrayList<HomeModel> homeModelArrayList, homeModelArrayList1;
    private JSONArray _jsonArray;
    private LayoutInflater layoutInflater;
    private String _tabname;
    private Context _context;

    /**
     * View types returned by getItemViewType: header at position 0 only, item for every other
     * position.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Receives taps on news rows, with the tapped model and its adapter position.
     */
    public interface ClickListener {
        void onClicked(HomeModel homeModel, int position);
    }

    public interface SliderClickListener {
        void onSliderClicked(ArrayList<HomeModel> homeModelArrayList, int position);
    }

    /**
     * Holds either an item binding or a header binding; the other field stays null, so code must
     * use the one that matches the view type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private AdapterBannerBinding binding;
        private AdapterHomeHeaderBinding headerbinding;


        public MyViewHolder(AdapterBannerBinding view) {
            super(view.getRoot());
            binding = view;
        }

        public MyViewHolder(AdapterHomeHeaderBinding headerbinding) {
            super(headerbinding.getRoot());
            this.headerbinding = headerbinding;
        }

    }

    public DropDownAdapter(Context context, ArrayList<HomeModel> homeModelArrayList, ArrayList<HomeModel> homeModelArrayList1, JSONArray jsonArray, String tabname, ClickListener listener, SliderClickListener sliderClickListener) {
        this.homeModelArrayList = homeModelArrayList;
        this.homeModelArrayList1 = homeModelArrayList1;
        this._jsonArray = jsonArray;
        this.listener = listener;
        this._tabname = tabname;
        this.sliderClickListener = sliderClickListener;
        this._context = context;
    }

    @Override
    public DropDownAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            // The inflater is created lazily from the first parent's context and reused for both
            // view types.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            // Items inflate adapter_banner and the header inflates adapter_home_header, neither
            // attached to the parent yet.
            AdapterBannerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_banner, parent, false);
            return new DropDownAdapter.MyViewHolder(binding);
        } else if (viewType == TYPE_HEADER) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterHomeHeaderBinding headerbinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_header, parent, false);
            return new DropDownAdapter.MyViewHolder(headerbinding);
        }
        // Not reached for the types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (position == 0) {

            // A single slider gets a static banner image, and the slider widget and its container
            // are hidden.
            if (_jsonArray.length() == 1) {

                holder.headerbinding.imgBannerAdapter.setVisibility(View.VISIBLE);
                holder.headerbinding.sliderLayout.setVisibility(View.GONE);
                holder.headerbinding.rlSlider.setVisibility(View.GONE);

                ArrayList<HomeModel> bannerModelArrayList = new ArrayList<>();
                try {
                    JSONObject jsonObject = _jsonArray.getJSONObject(0);
                    // getString throws when a key is absent, so a slider missing any of these
                    // fields stops here with only a stack trace, leaving the header as already
                    // set.
                    jsonObject.getString(AppConstants.slider_id);
                    final String slider_image = jsonObject.getString(AppConstants.slider_image);
                    String slider_page_id = jsonObject.getString("slider_page_id");
                    String slider_thumb = jsonObject.getString("sliderthumb");
                    String slider_title = jsonObject.getString("slider_title");
                    String slider_link = jsonObject.getString("slider_link");
                    String sharelink = jsonObject.getString("sharelink");
                    String slider_from = jsonObject.getString("slider_from");
                    String slider_news_id = jsonObject.getString("slider_news_id");
                    String googlead = jsonObject.getString("googlead");
                    String facebookad = jsonObject.getString("facebookad");
                    String nativebann = jsonObject.getString("nativebann");
                    String app_native = jsonObject.getString("native");

                    // Picasso loads the slider image and falls back to the splash logo on error.
                    Picasso.with(_context)
                            .load(slider_image)
                            .error(R.drawable.splashlogo)
                            .into(holder.headerbinding.imgBannerAdapter);

                    Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.headerbinding.txtBannerHeading);
                    holder.headerbinding.txtBannerHeading.setText(slider_title);

                    HomeModel bannerModel = new HomeModel(_context, slider_news_id, slider_image, slider_page_id, slider_title, slider_link, slider_thumb, sharelink, googlead, facebookad, nativebann, app_native, slider_from);
                    bannerModelArrayList.add(bannerModel);

                    holder.headerbinding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap passes the whole slider array, start index 0 and the tab
                            // name to SlidersItemActivity.
                            String data[] = new String[]{_jsonArray.toString(), String.valueOf(0), _tabname};
                            AppConstants.putIntent(_context, SlidersItemActivity.class, AppConstants.HOLD, data);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {

                try {
                    // An empty array skips header setup entirely.
                    if (_jsonArray.length() != 0) {
                        ArrayList<HomeModel> bannerModelArrayList = new ArrayList<>();

                        holder.headerbinding.llBanner.setVisibility(View.GONE);
                        holder.headerbinding.sliderLayout.setVisibility(View.VISIBLE);
                        holder.headerbinding.rlSlider.setVisibility(View.VISIBLE);

                        int i = 0;

                        // Clearing first keeps a rebind of the header from adding the same slides
                        // twice.
                        holder.headerbinding.sliderLayout.removeAllSliders();
                        for (i = 0; i < _jsonArray.length(); i++) {

                            JSONObject jsonObject = _jsonArray.getJSONObject(i);
                            jsonObject.getString("slider_id");
                            jsonObject.getString("slider_page_id");
                            String slider_title = jsonObject.getString("slider_title");
                            String slider_image = jsonObject.getString("slider_image");
                            jsonObject.getString("slider_link");

                            TextSliderView textSliderView = new TextSliderView(_context, "banner");
                            textSliderView.description(slider_title).image(slider_image);
                            // Each slide's bundle carries the full array text, the tab name and
                            // its own index i.
                            textSliderView.bundle(new Bundle());
                            textSliderView.getBundle().putString("response", _jsonArray.toString());
                            textSliderView.getBundle().putString("tabname", _tabname);
                            textSliderView.getBundle().putInt("position", i);

                            holder.headerbinding.sliderLayout.addSlider(textSliderView);
                        }

                        // The arrow buttons step the slider back or forward one slide.
                        holder.headerbinding.imgLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                holder.headerbinding.sliderLayout.movePrevPosition();
                            }
                        });

                        holder.headerbinding.imgRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                holder.headerbinding.sliderLayout.moveNextPosition();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            Helper.setTypeFace(_context, _context.getString(R.string.contentfont), holder.binding.txtTitle);
            // The same model is bound into the layout and then read again below to choose which
            // section shows.
            holder.binding.setHomeModel(homeModelArrayList.get(position));

            final HomeModel homeModel = homeModelArrayList.get(position);

            // Each of the three cases makes one of the news, image and ad sections visible; an
            // article type matching none of them changes no visibility.
            if (homeModel.getArticle_type().equalsIgnoreCase("banner")) {

                try {
                    // For banner rows, the native field holds JSON text with image and url keys;
                    // if parsing fails, the image section is still shown, but no picture is loaded
                    // and no click handler is set here.
                    JSONObject jsonObject = new JSONObject(homeModel.getApp_native());
                    String image = jsonObject.getString("image");
                    jsonObject.getString("openwith");
                    final String url = jsonObject.getString("url");

                    Picasso.with(_context)
                            .load(image)
                            .error(R.drawable.splashlogo)
                            .into(holder.binding.imgBannerAdapter);

                    holder.binding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping opens the url from the native JSON through Helper's web
                            // view.
                            Helper.customWebView(_context, url);
                        }
                    });

                } catch (JSONException e) {
                }

                holder.binding.rlNews.setVisibility(View.GONE);
                holder.binding.llAd.setVisibility(View.GONE);
                holder.binding.llImage.setVisibility(View.VISIBLE);

            } else if (homeModel.getArticle_type().equalsIgnoreCase("news")) {
                // News rows route taps on the frame layout to the listener; with a null listener,
                // a tap does nothing.
                holder.binding.rlNews.setVisibility(View.VISIBLE);
                holder.binding.llImage.setVisibility(View.GONE);
                holder.binding.llAd.setVisibility(View.GONE);

                holder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {

                            // The model is fetched again by the captured position when the tap
                            // happens.
                            listener.onClicked(homeModelArrayList.get(position), position);
                        }
                    }
                });

            } else if (homeModel.getArticle_type().equalsIgnoreCase("ad")) {

                try {
                    // For ad rows, the googlead field holds JSON text with publisherId, adUnitId
                    // and type; only type "banner", in any letter case, shows the ad section and
                    // loads an ad.
                    JSONObject jsonObject = new JSONObject(homeModel.getGooglead());
                    String publisherId = jsonObject.getString("publisherId");
                    String adUnitId = jsonObject.getString("adUnitId");
                    String type = jsonObject.getString("type");
                    if (type.equalsIgnoreCase("banner")) {

                        holder.binding.rlNews.setVisibility(View.GONE);
                        holder.binding.llImage.setVisibility(View.GONE);
                        holder.binding.llAd.setVisibility(View.VISIBLE);

                        loadGoogleAd(publisherId, adUnitId, holder.binding.llAd);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }
    }

    /**
     * Each call puts a new AdView in linearLayout in place of any earlier one. Size and ad unit ID
     * are set before loadAd because the Mobile Ads SDK needs both first.
     */
    public void loadGoogleAd(String publisherId, String adUnitId, LinearLayout linearLayout) {
        AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        linearLayout.removeAllViews();
        linearLayout.addView(adView);

        // The publisher ID comes from the row's own ad JSON, so the SDK is initialised on every
        // call.
        MobileAds.initialize(_context, publisherId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //showing the ad
            }

            @Override
            public void onAdOpened() {
                //Ad got clicked
            }

            @Override
            public void onAdClosed() {
                //Ad closed
            }

            @Override
            public void onAdLeftApplication() {
                //Ad caused the user to leave the application
            }

            @Override
            public void onAdFailedToLoad(int i) {
                //Ad failed to load/show
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // The header is chosen by position alone, not by data, so row 0 is a header even when the
        // slider array is empty.
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;

    }

    @Override
    public int getItemCount() {
        // Includes position 0, which is bound as the header, so the list entry at index 0 is never
        // shown as an item.
        return homeModelArrayList.size();
    }

}
