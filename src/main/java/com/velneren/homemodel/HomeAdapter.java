/*
 * Shows a home feed in a RecyclerView whose position 0 is a header and whose other positions are
 * rows built from HomeModel entries. The header reads the slider JSON array: it is hidden when the
 * array is empty, shows one tappable banner image for a single entry, and otherwise fills a slider
 * with arrow buttons. Each row is laid out by its article type: "banner" shows an image that opens
 * a URL, "news" shows the article and reports taps to ClickListener, and "ad" loads a Google
 * banner into the row's ad container. Every bind also toggles an outside ImageView by how far down
 * the list the bound holder sits.
 */
package com.velneren.homemodel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterHomeBinding;
import com.velneren.databinding.AdapterHomeHeaderBinding;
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

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. Only position 0 gets TYPE_HEADER.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Read by getItemCount and by every row bind. The adapter keeps the caller's list reference,
     * so later changes to that list show up here.
     */
    ArrayList<HomeModel> homeModelArrayList;
    ArrayList<HomeModel> homeModelArrayList1;
    private Context _context;
    private JSONArray _jsonArray;
    private ClickListener listener;
    private SliderClickListener sliderClickListener;
    private String _tabname;
    /**
     * Created lazily from the first parent's context and reused for every later holder of either
     * type.
     */
    private LayoutInflater layoutInflater;
    /**
     * View outside the list whose visibility is reset on every bind, based on the bound holder's
     * layout position.
     */
    ImageView imgview;

    /**
     * list is indexed by adapter position, header included. Element 0 takes the header's slot and
     * is never bound as a row. jsonArray is the slider array behind the header; tabname is passed
     * to the slider screen and matched against a literal below.
     */
    public HomeAdapter(Context context, ArrayList<HomeModel> list, ArrayList<HomeModel> list1, JSONArray jsonArray, String tabname, ImageView image, ClickListener listener1, SliderClickListener sliderListener) {
        // Only stores references. No parsing or view work happens until the RecyclerView asks for
        // holders.
        homeModelArrayList = list;
        homeModelArrayList1 = list1;
        _jsonArray = jsonArray;
        listener = listener1;
        _tabname = tabname;
        imgview = image;
        sliderClickListener = sliderListener;
        _context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // getItemViewType only ever returns the two handled codes, so the null return at the end
        // is not reached from this adapter's own types.
        if (viewType == TYPE_ITEM) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            AdapterHomeBinding adapterHomeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home, viewGroup, false);
            return new MyViewHolder(adapterHomeBinding);
        } else if (viewType == TYPE_HEADER) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            AdapterHomeHeaderBinding adapterHomeHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_header, viewGroup, false);
            return new MyHeaderViewHolder(adapterHomeHeaderBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The threshold uses the holder's layout position, not the position parameter. Whichever
        // holder was bound last decides the result. For example, binding position 9 while
        // scrolling down shows imgview, and binding position 3 on the way back up hides it again.
        final int currentPosition = holder.getLayoutPosition();
        if (currentPosition >= 8) {
            imgview.setVisibility(View.VISIBLE);
        } else {
            imgview.setVisibility(View.GONE);
        }
        if (holder instanceof MyHeaderViewHolder) {
            final MyHeaderViewHolder headerViewHolder = (MyHeaderViewHolder) holder;

            // Header layout is chosen by slider count: 0 hides everything, 1 shows a still banner,
            // and 2 or more build the slider.
            if (_jsonArray.length() != 0) {
                if (_jsonArray.length() == 1) {
                    headerViewHolder.headerbinding.imgBannerAdapter.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= 21) {
                        headerViewHolder.headerbinding.imgBannerAdapter.setClipToOutline(true);
                    }
                    headerViewHolder.headerbinding.sliderLayout.setVisibility(View.GONE);
                    headerViewHolder.headerbinding.rlSlider.setVisibility(View.GONE);

                    // Each getString below throws JSONException if its key is absent. That aborts
                    // the rest of this try, so the image, title and click handler may be left
                    // unset for a malformed entry.
                    ArrayList<HomeModel> homeModelsList = new ArrayList<>();
                    try {
                        JSONObject jsonObject = _jsonArray.getJSONObject(0);
                        String slider_id = jsonObject.getString(AppConstants.slider_id);
                        final String slider_image = jsonObject.getString(AppConstants.slider_image);
                        final String slider_page_id = jsonObject.getString("slider_page_id");
                        final String sliderthumb = jsonObject.getString("sliderthumb");
                        final String slider_title = jsonObject.getString("slider_title");
                        final String slider_link = jsonObject.getString("slider_link");
                        final String sharelink = jsonObject.getString("sharelink");
                        final String slider_from = jsonObject.getString("slider_from");
                        final String slider_news_id = jsonObject.getString("slider_news_id");
                        final String googlead = jsonObject.getString("googlead");
                        final String facebookad = jsonObject.getString("facebookad");
                        final String nativebann = jsonObject.getString("nativebann");
                        final String app_native = jsonObject.getString("native");
                        // Picasso loads the image asynchronously and falls back to splashlogo if
                        // the load fails.
                        Picasso.with(_context).load(slider_image).error(R.drawable.splashlogo).into(headerViewHolder.headerbinding.imgBannerAdapter);
                        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), headerViewHolder.headerbinding.txtBannerHeading);
                        headerViewHolder.headerbinding.txtBannerHeading.setText(slider_title);
                        homeModelsList.add(new HomeModel(_context, slider_news_id, slider_image, slider_page_id, slider_title, slider_link, sliderthumb, sharelink, googlead, facebookad, nativebann, app_native, slider_from));
                        headerViewHolder.headerbinding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The slider screen gets the whole array serialized as text, the
                                // index "0" and the tab name, packed as strings in this order.
                                String[] textValArray = {_jsonArray.toString(), String.valueOf(0), _tabname};
                                AppConstants.putIntent(_context, SlidersItemActivity.class, AppConstants.HOLD, textValArray);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // These two lines sit outside the try, so the arrows are hidden even when
                    // parsing fails.
                    headerViewHolder.headerbinding.imgLeft.setVisibility(View.GONE);
                    headerViewHolder.headerbinding.imgRight.setVisibility(View.GONE);
                } else {
                    try {
                        if (_jsonArray.length() != 0) {
                            ArrayList<HomeModel> homeModelsList = new ArrayList<>();

                            headerViewHolder.headerbinding.imgBannerAdapter.setVisibility(View.GONE);
                            headerViewHolder.headerbinding.sliderLayout.setVisibility(View.VISIBLE);
                            headerViewHolder.headerbinding.rlSlider.setVisibility(View.VISIBLE);

                            // Clearing first keeps a rebind of the header from appending a second
                            // copy of every slide.
                            headerViewHolder.headerbinding.sliderLayout.removeAllSliders();
                            for (int i = 0; i < _jsonArray.length(); i++) {
                                // A missing key in any entry throws and ends the loop. Slides
                                // already added stay, and the broad catch below only logs the
                                // error.
                                JSONObject jsonObject = _jsonArray.getJSONObject(i);
                                String slider_id = jsonObject.getString("slider_id");
                                String slider_page_id = jsonObject.getString("slider_page_id");
                                String slider_title = jsonObject.getString("slider_title");
                                String slider_image = jsonObject.getString("slider_image");
                                String slider_link = jsonObject.getString("slider_link");
                                // Each slide is tagged "home". Its bundle carries the full array
                                // text, the tab name and the slide's own index, so tapping the
                                // third slide passes position 2.
                                TextSliderView textSliderView = new TextSliderView(_context, "home");
                                textSliderView.description(slider_title
                                ).image(slider_image);
                                textSliderView.bundle(new Bundle());
                                textSliderView.getBundle().putString("response", _jsonArray.toString());
                                textSliderView.getBundle().putString("tabname", _tabname);
                                textSliderView.getBundle().putInt("position", i);
                                headerViewHolder.headerbinding.sliderLayout.addSlider(textSliderView);
                            }
                            // The arrows only step the slider backward or forward. The slider
                            // itself is filled by the loop above.
                            headerViewHolder.headerbinding.imgLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    headerViewHolder.headerbinding.sliderLayout.movePrevPosition();
                                }
                            });
                            headerViewHolder.headerbinding.imgRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    headerViewHolder.headerbinding.sliderLayout.moveNextPosition();
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no sliders the whole header collapses, including frameLayout, which the
                // other branches never touch.
                headerViewHolder.headerbinding.imgBannerAdapter.setVisibility(View.GONE);
                headerViewHolder.headerbinding.sliderLayout.setVisibility(View.GONE);
                headerViewHolder.headerbinding.rlSlider.setVisibility(View.GONE);
                headerViewHolder.headerbinding.frameLayout.setVisibility(View.GONE);

            }

        } else {
            // Row holders only occur at positions other than 0, so the list's element 0 is never
            // shown as a row.
            MyViewHolder viewHolder = (MyViewHolder) holder;
            Helper.setTypeFace(_context, _context.getString(R.string.contentfont), viewHolder.binding.txtTitle);
            // The model is read with the bind-time position parameter, not with currentPosition.
            viewHolder.binding.setHomeModel(homeModelArrayList.get(position));
            HomeModel homeModel = homeModelArrayList.get(position);
            // Tab names are compared without case. Since _tabname is fixed for the adapter, this
            // hides the time view on every row of that tab.
            if (_tabname.equalsIgnoreCase("జిల్లా")) {
                viewHolder.binding.txtTime.setVisibility(View.GONE);
            }
            // Article type picks one of three layouts by toggling rlNews, llImage and llAd. Any
            // other type leaves the visibility as the recycled holder had it.
            if (homeModel.getArticle_type().equalsIgnoreCase("banner")) {
                String slider_image = null;
                try {
                    // For banners, app_native must hold a JSON object with "image", "openwith" and
                    // "url". "openwith" is read but does not affect what happens on tap.
                    JSONObject jsonObject = new JSONObject(homeModel.getApp_native());


                    slider_image = jsonObject.getString("image");
                    final String openwith = jsonObject.getString("openwith");
                    final String url = jsonObject.getString("url");
                    Picasso.with(_context).load(slider_image).error(R.drawable.splashlogo).into(viewHolder.binding.imgBannerAdapter);
                    if (Build.VERSION.SDK_INT >= 21) {
                        viewHolder.binding.imgBannerAdapter.setClipToOutline(true);
                    }
                    viewHolder.binding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.customWebView(_context, url);
                        }
                    });
                } catch (JSONException e) {
                }
                viewHolder.binding.rlNews.setVisibility(View.GONE);
                viewHolder.binding.llAd.setVisibility(View.GONE);
                viewHolder.binding.llImage.setVisibility(View.VISIBLE);
            } else if (homeModel.getArticle_type().equalsIgnoreCase("news")) {
                // Matches "yes" exactly, with case, unlike the case-insensitive video binding
                // adapter in HomeModel.
                if (homeModel.getVideo().equals("yes")) {
                    viewHolder.binding.imgYoutube.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.imgYoutube.setVisibility(View.GONE);
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    viewHolder.binding.imageRecyclerCard.setClipToOutline(true);
                }
                viewHolder.binding.rlNews.setVisibility(View.VISIBLE);
                viewHolder.binding.llImage.setVisibility(View.GONE);
                viewHolder.binding.llAd.setVisibility(View.GONE);
                // The listener captures the bind-time position and looks the model up again when
                // tapped, so it reports whatever the list holds at that index by then.
                viewHolder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onClicked(homeModelArrayList.get(position), position);
                    }
                });
            } else if (homeModel.getArticle_type().equalsIgnoreCase("ad")) {
                try {
                    // googlead must be a JSON array string. Only its first element is read, and it
                    // needs all four keys or the whole ad setup is skipped.
                    JSONArray jsonArray = new JSONArray(homeModel.getGooglead());
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String appId = jsonObject.getString("publisherId");
                    String adUnitId = jsonObject.getString("adUnitId");
                    String type = jsonObject.getString("type");
                    String adType = jsonObject.getString("adtype");
                    // Only banner-type ads change the layout. For other types the row keeps the
                    // visibility left from its previous bind.
                    if (type.equalsIgnoreCase("banner")) {
                        viewHolder.binding.rlNews.setVisibility(View.GONE);
                        viewHolder.binding.llImage.setVisibility(View.GONE);
                        viewHolder.binding.llAd.setVisibility(View.VISIBLE);
                        // adtype must equal "dfp" exactly to use Ad Manager. Any other value uses
                        // the regular AdMob banner.
                        if (adType.equals("dfp")) {
                            loadGoogleAd(appId, adUnitId, viewHolder.binding.llAd, viewHolder.binding.txtAdvt);
                        } else {
                            loadGoogleAdsence(appId, adUnitId, viewHolder.binding.llAd, viewHolder.binding.txtAdvt);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, which also means the header is not shown.
        return homeModelArrayList != null ? homeModelArrayList.size() : 0;
    }

    /**
     * Loads an Ad Manager banner into linearLayout. Each call replaces the container's views with
     * a new ad view. appId is not read here.
     */
    public void loadGoogleAd(String appId, String adUnitId, final LinearLayout linearLayout, final TextView txtadvt) {
        final PublisherAdView mPublisherAdView = new PublisherAdView(_context);
        mPublisherAdView.setAdSizes(AdSize.BANNER);
        mPublisherAdView.setAdUnitId(adUnitId);
        linearLayout.removeAllViews();
        linearLayout.addView(mPublisherAdView);


        // The ad request is sent before the listener is attached. The listener then only toggles
        // the container against the fallback text.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        mPublisherAdView.loadAd(adRequest);
        mPublisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // When the ad loads, the container is shown and the fallback text view is hidden.
                linearLayout.setVisibility(View.VISIBLE);
                txtadvt.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // When the ad fails, the container is hidden and the fallback text is shown in its
                // place.
                linearLayout.setVisibility(View.GONE);
                txtadvt.setVisibility(View.VISIBLE);
            }

            // The open, leave-application and close events are deliberately left without any
            // handling.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    /**
     * Follows the same flow as loadGoogleAd, but uses a standard AdView and AdRequest, and calls
     * MobileAds.initialize with appId before each load.
     */
    public void loadGoogleAdsence(String appId, String adUnitId, final LinearLayout linearLayout, final TextView txtadvt) {
        final AdView mPublisherAdView = new AdView(_context);
        mPublisherAdView.setAdSize(AdSize.BANNER);
        mPublisherAdView.setAdUnitId(adUnitId);
        linearLayout.removeAllViews();
        linearLayout.addView(mPublisherAdView);
        // appId here is the row's "publisherId" value. Initialization runs again on every ad row
        // bind.
        MobileAds.initialize(_context, appId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mPublisherAdView.loadAd(adRequest);
        mPublisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                linearLayout.setVisibility(View.VISIBLE);
                txtadvt.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                linearLayout.setVisibility(View.GONE);
                txtadvt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always the header, whatever element 0 of the list contains.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }

    }


    /**
     * Called only from news rows, with the model at the tapped row's position and that position.
     */
    public interface ClickListener {
        void onClicked(HomeModel homeItem, int position);
    }

    /**
     * Holds the data binding for one feed row, whose views are toggled per article type in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterHomeBinding binding;

        public MyViewHolder(AdapterHomeBinding adapterHomeBinding) {
            super(adapterHomeBinding.getRoot());
            binding = adapterHomeBinding;
        }
    }

    /**
     * Holds the header binding, with the single banner image, the slider, the arrows and
     * frameLayout.
     */
    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        private AdapterHomeHeaderBinding headerbinding;

        public MyHeaderViewHolder(AdapterHomeHeaderBinding _headerbinding) {
            super(_headerbinding.getRoot());
            headerbinding = _headerbinding;
        }
    }

    public interface SliderClickListener {
        void onSliderClicked(ArrayList<HomeModel> homeModelArrayList, int position);
    }
}
