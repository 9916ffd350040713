/*
 * Fills a RecyclerView for a district news tab. Position 0 is a header drawn from _jsonArray, a
 * single static banner when it holds one entry and a scrolling slider when it holds more; every
 * later position binds the DistrictModel at that index and shows one of three sections chosen by
 * its article type: an image banner, a news row or a Google banner ad. Ads are built at bind time,
 * as a DFP PublisherAdView or an AdMob AdView, and swap their layout with an advertisement label
 * on load or failure. Each bind also toggles an outside image view by position and animates the
 * row up or down according to lastPosition.
 */
package com.velneren.districtmodel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterDistrictBinding;
import com.velneren.databinding.AdapterDistrictHeaderBinding;
import com.velneren.sliders.SlidersItemActivity;
import com.velneren.sliders.TextSliderView;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Slider entries for the header; their count alone decides between the empty, single-banner
     * and slider layouts.
     */
    private JSONArray _jsonArray;
    /**
     * Outside view, not part of any row, that onBindViewHolder shows once a row at layout position
     * 8 or later is bound and hides for earlier rows.
     */
    ImageView imgview;
    private ClickListener listener;
    private SliderClickListener sliderClickListener;
    /**
     * Row data; element 0 is never shown as an item because position 0 is the header, so item
     * position i draws element i.
     */
    ArrayList<DistrictModel> DistrictModelArrayList;
    ArrayList<DistrictModel> DistrictModelArrayList1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private String _tabname;
    private Context _context;
    /**
     * Created lazily from the first parent's context and reused for both view types.
     */
    private LayoutInflater layoutInflater;
    /**
     * Position of the previously bound row, compared with the next one to pick the row animation.
     */
    private int lastPosition = 0;

    public DistrictAdapter(Context context, ArrayList<DistrictModel> DistrictModelArrayList, ArrayList<DistrictModel> DistrictModelArrayList1, JSONArray jsonArray, String tabname, ImageView imgview, ClickListener listener, SliderClickListener sliderClickListener) {
        this.DistrictModelArrayList = DistrictModelArrayList;
        this.DistrictModelArrayList1 = DistrictModelArrayList1;
        this._jsonArray = jsonArray;
        this.listener = listener;
        this._tabname = tabname;
        this.imgview = imgview;
        this.sliderClickListener = sliderClickListener;
        this._context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterDistrictBinding adapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_district, parent, false);
            return new MyViewHolder(adapterBinding);
        } else if (viewType == TYPE_HEADER) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterDistrictHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_district_header, parent, false);
            return new MyHeaderViewHolder(binding);
        }
        return null;

    }

    @Override
    public long getItemId(int position) {
        return DistrictModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Uses the holder's layout position rather than the position argument; a bind at layout
        // position 8 shows imgview and one at 7 hides it, so binding an earlier row hides it
        // again.
        int currentPosition = holder.getLayoutPosition();

        if (currentPosition >= 8) {
            imgview.setVisibility(View.VISIBLE);
        } else {
            imgview.setVisibility(View.GONE);
        }

        if (holder instanceof MyHeaderViewHolder) {

            final MyHeaderViewHolder headerViewHolder = (MyHeaderViewHolder) holder;

            // An empty array hides every header section, the frame layout included.
            if (_jsonArray.length() != 0) {

                // A single entry is drawn as a fixed image with its title instead of a one-slide
                // slider.
                if (_jsonArray.length() == 1) {
                    headerViewHolder.headerbinding.imgBannerAdapter.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= 21) {
                        // Clipping to the outline makes the image follow the view's outline shape
                        // on API 21 and later; older versions skip it.
                        headerViewHolder.headerbinding.imgBannerAdapter.setClipToOutline(true);
                    }

                    headerViewHolder.headerbinding.sliderLayout.setVisibility(View.GONE);
                    headerViewHolder.headerbinding.rlSlider.setVisibility(View.GONE);

                    ArrayList<DistrictModel> sliderList = new ArrayList<DistrictModel>();

                    try {
                        JSONObject jsonObject = _jsonArray.getJSONObject(0);
                        // getString throws JSONException on a missing key, so these reads, though
                        // some results are dropped, require every key; the first missing one skips
                        // the image load, title and click listener below.
                        jsonObject.getString(AppConstants.slider_id);
                        String slider_image = jsonObject.getString(AppConstants.slider_image);
                        String slider_page_id = jsonObject.getString("slider_page_id");
                        String sliderthumb = jsonObject.getString("sliderthumb");
                        String slider_title = jsonObject.getString("slider_title");
                        String slider_link = jsonObject.getString("slider_link");
                        String slider_sharelink = jsonObject.getString("sharelink");
                        String slider_from = jsonObject.getString("slider_from");
                        String slider_news_id = jsonObject.getString("slider_news_id");

                        String googlead = jsonObject.getString("googlead");
                        String facebookad = jsonObject.getString("facebookad");
                        String nativebann = jsonObject.getString("nativebann");
                        String app_native = jsonObject.getString("native");
                        // Picasso falls back to the splash logo if the image fails to load.
                        Picasso.with(_context).load(slider_image).error(R.drawable.splashlogo).into(headerViewHolder.headerbinding.imgBannerAdapter);

                        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), headerViewHolder.headerbinding.txtBannerHeading);
                        headerViewHolder.headerbinding.txtBannerHeading.setText(slider_title);

                        sliderList.add(new DistrictModel(_context, slider_news_id, slider_image, slider_page_id, slider_title, slider_link, sliderthumb, slider_sharelink, googlead, facebookad, nativebann, app_native, slider_from));

                        headerViewHolder.headerbinding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The activity receives the whole array as text, the index 0 as a
                                // string and the tab name, so it can open at this one entry.
                                String[] extras = {_jsonArray.toString(), String.valueOf(0), _tabname};
                                AppConstants.putIntent(_context, SlidersItemActivity.class, AppConstants.HOLD, extras);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Both arrows are hidden, as there is nothing to step to with one entry.
                    headerViewHolder.headerbinding.imgLeft.setVisibility(View.GONE);
                    headerViewHolder.headerbinding.imgRight.setVisibility(View.GONE);

                } else {
                    try {
                        if (_jsonArray.length() != 0) {
                            headerViewHolder.headerbinding.imgBannerAdapter.setVisibility(View.GONE);
                            headerViewHolder.headerbinding.sliderLayout.setVisibility(View.VISIBLE);
                            headerViewHolder.headerbinding.rlSlider.setVisibility(View.VISIBLE);

//                            SLIDER VIEW
                            headerViewHolder.headerbinding.sliderLayout.removeAllSliders();
                            // The slider was emptied just before this loop, so rebinding the
                            // header does not add the same slides again.
                            for (int i = 0; i < _jsonArray.length(); i++) {
                                JSONObject jsonObject = _jsonArray.getJSONObject(i);
                                // These reads only check that each key exists; a missing key
                                // throws and the catch below ends the loop, keeping the slides
                                // already added.
                                jsonObject.getString("slider_id");
                                jsonObject.getString("slider_page_id");
                                String slider_title = jsonObject.getString("slider_title");
                                String slider_image = jsonObject.getString("slider_image");
                                jsonObject.getString("slider_link");

                                TextSliderView textSliderView = new TextSliderView(_context, "home");
                                textSliderView.description(slider_title).image(slider_image);

                                // Every slide's bundle carries the full response, the tab name and
                                // its own index, so a slide built at i = 2 carries position 2 of
                                // that response.
                                textSliderView.bundle(new Bundle());
                                textSliderView.getBundle().putString("response", _jsonArray.toString());
                                textSliderView.getBundle().putString("tabname", _tabname);
                                textSliderView.getBundle().putInt("position", i);
                                headerViewHolder.headerbinding.sliderLayout.addSlider(textSliderView);
                            }


//                          SLIDER BUTTONS
                            headerViewHolder.headerbinding.imgLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Steps the slider back one slide; the right arrow below steps
                                    // forward.
                                    headerViewHolder.headerbinding.sliderLayout.movePrevPosition();
                                }
                            });
                            headerViewHolder.headerbinding.imgRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    headerViewHolder.headerbinding.sliderLayout.moveNextPosition();
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {

                headerViewHolder.headerbinding.imgBannerAdapter.setVisibility(View.GONE);
                headerViewHolder.headerbinding.sliderLayout.setVisibility(View.GONE);
                headerViewHolder.headerbinding.rlSlider.setVisibility(View.GONE);
                headerViewHolder.headerbinding.frameLayout.setVisibility(View.GONE);

            }

        } else {

            // Any holder that is not a header is an item holder, matching getItemViewType.
            MyViewHolder viewHolder = (MyViewHolder) holder;
            Helper.setTypeFace(_context, _context.getString(R.string.contentfont), viewHolder.binding.txtTitle);
            // The data binding gets the model; the code below then sets visibility and listeners
            // by hand on top of it.
            viewHolder.binding.setDistrictModel(DistrictModelArrayList.get(position));

            final DistrictModel districtModel = DistrictModelArrayList.get(position);

            // For the tab whose name equals this fixed string, ignoring case, the time label is
            // hidden.
            if (_tabname.equalsIgnoreCase("జిల్లా")) {
                viewHolder.binding.txtTime.setVisibility(View.GONE);
            }
            // The article type picks which one of the three sections is shown; a type other than
            // banner, news or ad leaves visibility as the layout or an earlier bind left it.
            if (districtModel.getArticle_type().equalsIgnoreCase("banner")) {
                try {
                    // app_native holds a JSON object with image, openwith and url keys; a parse
                    // error is swallowed, yet the banner section is still shown below.
                    JSONObject nativebannerjson = new JSONObject(districtModel.getApp_native());
                    String imageurl = nativebannerjson.getString("image");
                    nativebannerjson.getString("openwith");
                    final String url = nativebannerjson.getString("url");

                    Picasso.with(_context).load(imageurl).error(R.drawable.splashlogo).into(viewHolder.binding.imgBannerAdapter);

                    if (Build.VERSION.SDK_INT >= 21) {
                        viewHolder.binding.imgBannerAdapter.setClipToOutline(true);
                    }

                    viewHolder.binding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The url is the one read from the banner JSON when this row was
                            // bound.
                            Helper.customWebView(_context, url);
                        }
                    });
                } catch (JSONException e) {
                }
                viewHolder.binding.rlNews.setVisibility(View.GONE);
                viewHolder.binding.llAd.setVisibility(View.GONE);
                viewHolder.binding.llImage.setVisibility(View.VISIBLE);

            } else if (districtModel.getArticle_type().equalsIgnoreCase("news")) {


                viewHolder.binding.rlNews.setVisibility(View.VISIBLE);
                viewHolder.binding.llImage.setVisibility(View.GONE);
                viewHolder.binding.llAd.setVisibility(View.GONE);

                // The listener gets the model and the position captured when this row was bound.
                viewHolder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClicked(DistrictModelArrayList.get(position), position);
                        }
                    }
                });

            } else if (districtModel.getArticle_type().equalsIgnoreCase("ad")) {
                try {
                    // googlead holds a JSON array and only its first object is read; a type other
                    // than banner leaves every section as it was.
                    JSONArray jsonArray = new JSONArray(districtModel.getGooglead());
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    String publisherId = jsonObject.getString("publisherId");
                    String adUnitId = jsonObject.getString("adUnitId");
                    String type = jsonObject.getString("type");
                    String adtype = jsonObject.getString("adtype");


                    if (type.equalsIgnoreCase("banner")) {

                        viewHolder.binding.rlNews.setVisibility(View.GONE);
                        viewHolder.binding.llImage.setVisibility(View.GONE);
                        viewHolder.binding.llAd.setVisibility(View.VISIBLE);

                        // adtype must equal "dfp" exactly, case included, to use the DFP view; any
                        // other value, such as "DFP", goes to the AdMob path.
                        if (adtype.equals("dfp")) {
                            loadGoogleAd(publisherId, adUnitId, viewHolder.binding.llAd, viewHolder.binding.txtAdvt);
                        } else {
                            loadGoogleAdsence(publisherId, adUnitId, viewHolder.binding.llAd, viewHolder.binding.txtAdvt);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }


        // A higher position than the last one picks R.anim.up, otherwise R.anim.down; binding 5
        // after 4 slides up, binding 3 after 4 slides down, and 4 after 4 also uses down.
        Animation animation = AnimationUtils.loadAnimation(_context, (position > lastPosition) ? R.anim.up : R.anim.down);
        holder.itemView.startAnimation(animation);
        lastPosition = position;


    }

    @Override
    public int getItemCount() {
        // The count includes the header slot, so a list of 10 gives one header and nine items at
        // positions 1 to 9.
        return (DistrictModelArrayList.size());
    }

    /**
     * Each call puts a new banner view in itemlayout in place of any earlier one. On load the
     * layout is shown and the advertisement text hidden; on failure the reverse.
     */
    public void loadGoogleAd(final String publisherId, final String adUnitId, final LinearLayout itemlayout, final TextView advtTxt) {

        final PublisherAdView mPublisherAdView = new PublisherAdView(_context);
        // The view is fixed at standard banner size; the unit id comes from the ad JSON.
        mPublisherAdView.setAdSizes(AdSize.BANNER);
        mPublisherAdView.setAdUnitId(adUnitId);
        itemlayout.removeAllViews();
        itemlayout.addView(mPublisherAdView);
        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
        mPublisherAdView.loadAd(publisherAdRequest);
        mPublisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                itemlayout.setVisibility(View.VISIBLE);
                advtTxt.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                itemlayout.setVisibility(View.GONE);
                advtTxt.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });


    }

    /**
     * Works like loadGoogleAd but with an AdMob AdView, and initialises MobileAds with the first
     * argument as app id on every call before the request.
     */
    public void loadGoogleAdsence(final String admobappid, final String admobunitId, final LinearLayout itemlayout, final TextView advtTxt){
        final AdView mAdView = new AdView(_context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(admobunitId);
        itemlayout.removeAllViews();
        itemlayout.addView(mAdView);
        // This runs for each ad row bound, not once per app.
        MobileAds.initialize(_context, admobappid);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                itemlayout.setVisibility(View.VISIBLE);
                advtTxt.setVisibility(View.GONE);

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                itemlayout.setVisibility(View.GONE);
                advtTxt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

    }


    /**
     * Holds the header binding so onBindViewHolder can reach the banner, slider and arrow views.
     */
    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {

        private AdapterDistrictHeaderBinding headerbinding;

        public MyHeaderViewHolder(AdapterDistrictHeaderBinding mBinding) {
            super(mBinding.getRoot());
            this.headerbinding = mBinding;
        }
    }

    /**
     * Holds the item binding whose three sections onBindViewHolder switches between.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private AdapterDistrictBinding binding;

        public MyViewHolder(AdapterDistrictBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }

    /**
     * Called when a news row's frame layout is tapped.
     */
    public interface ClickListener {
        void onClicked(DistrictModel districtModel, int pos);
    }


    /**
     * Callback type for slider taps, given a list of models and a position.
     */
    public interface SliderClickListener {
        void onSliderClicked(ArrayList<DistrictModel> districtModelArrayList, int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; all others, including the last, are items.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

}
