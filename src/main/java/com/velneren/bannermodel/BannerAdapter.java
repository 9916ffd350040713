/*
 * Shows a feed in a RecyclerView where position 0 is a header built from a JSON array of slider
 * entries, and every later position shows one HomeModel as a news card, an image banner or an ad
 * slot, chosen by its article type. getItemViewType maps position 0 to the header and all others
 * to items, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills whichever
 * binding the holder carries. Row count is the list size and position 0 never reads the list, so
 * index 0 of the list stands for the header and later indices match adapter positions. News taps
 * go to the ClickListener, header taps open SlidersItemActivity, and ad rows get a fresh banner
 * view from loadGoogleAd or loadGoogleAdsence on every bind. A shared lastPosition and an outside
 * ImageView are updated on each bind.
 */
package com.velneren.bannermodel;

import android.content.Context;
import android.content.res.Resources;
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
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MyViewHolder> {

    /**
     * Slider entries for the header: length 0 hides the header, 1 shows a single image, 2 or more
     * build a swipeable slider.
     */
    private JSONArray _jsonArray;
    private ClickListener listener;
    private SliderClickListener sliderClickListener;
    private Context _context;
    private LayoutInflater layoutInflater;
    /**
     * Position of the previous bind, compared with the next one to choose the up or down
     * animation.
     */
    private int lastPosition = 0;
    /**
     * View owned by the caller, shown whenever a bound row's layout position is 8 or more and
     * hidden otherwise.
     */
    private ImageView imgview;
    private String _tabname;
    /**
     * Only the value 3 changes anything here: news thumbnails are then sized from the screen size.
     */
    private int _gridcount;
    public final static int TYPE_HEADER  = 0;
    public final static int TYPE_ITEM = 1;
    ArrayList<HomeModel> homeModelArrayList;
    ArrayList<HomeModel> homeModelArrayList1;

    /**
     * Stores the given references as they are; the inflater is created later, on the first
     * onCreateViewHolder.
     */
    public BannerAdapter(Context context, ArrayList<HomeModel> homemodelArrayList, ArrayList<HomeModel> homemodelgridArrayList,
                         JSONArray jsonArray, String tabname, int gridcount, ImageView imageview,
                         ClickListener listener, SliderClickListener sliderClickListener) {
        this.homeModelArrayList = homemodelArrayList;
        this.homeModelArrayList1 = homemodelgridArrayList;
        this._jsonArray = jsonArray;
        this.listener = listener;
        this._tabname = tabname;
        this._gridcount = gridcount;
        this.imgview = imageview;
        this.sliderClickListener = sliderClickListener;
        this._context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the parent's context and reused for both view types.
        if (viewType == TYPE_ITEM) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterBannerBinding adapterBannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_banner, parent, false);
            return new MyViewHolder(adapterBannerBinding);
        } else if (viewType ==TYPE_HEADER) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterHomeHeaderBinding headerbinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_header, parent, false);
            return new MyViewHolder(headerbinding);
        }
        // getItemViewType only returns TYPE_HEADER or TYPE_ITEM, so this line is reached only for
        // another view type.
        return null;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Layout position is used only for the imgview toggle, e.g. binding the ninth row (layout
        // position 8) shows the view and binding row 3 hides it again.
        final int pos = holder.getLayoutPosition();

        if (pos >= 8) {
            imgview.setVisibility(View.VISIBLE);
        } else {
            imgview.setVisibility(View.GONE);
        }

        // Position 0 always gets a header holder, so headerbinding is set here and binding is not.
        if (position == 0) {
            if (_jsonArray.length() != 0) {
                // One entry gets a static image with clipping instead of the slider.
                if (_jsonArray.length() == 1) {
                    holder.headerbinding.imgBannerAdapter.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.headerbinding.imgBannerAdapter.setClipToOutline(true);
                    }
                    holder.headerbinding.sliderLayout.setVisibility(View.GONE);
                    holder.headerbinding.rlSlider.setVisibility(View.GONE);
                    // Every getString throws JSONException on a missing key, and all keys are read
                    // before the image is loaded, so a missing "googlead" key, for example, leaves
                    // the image, title and tap handler unset.
                    try {
                        JSONObject jsonObject = _jsonArray.getJSONObject(0);
                        String sliderid = jsonObject.getString(AppConstants.slider_id);
                        String sliderimage = jsonObject.getString(AppConstants.slider_image);
                        String sliderpageid = jsonObject.getString("slider_page_id");
                        String sliderthumb = jsonObject.getString("sliderthumb");
                        String slidertitle = jsonObject.getString("slider_title");
                        String sliderlink = jsonObject.getString("slider_link");
                        String sharelink = jsonObject.getString("sharelink");
                        String sliderfrom = jsonObject.getString("slider_from");
                        String sliderndid = jsonObject.getString("slider_news_id");
                        String google_ad = jsonObject.getString("googlead");
                        String facebook_ad = jsonObject.getString("facebookad");
                        String nativebann = jsonObject.getString("nativebann");
                        String native_type = jsonObject.getString("native");

                        // A failed image load shows splashlogo instead.
                        Picasso.with(_context).load(sliderimage).error(R.drawable.splashlogo).into(holder.headerbinding.imgBannerAdapter);
                        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.headerbinding.txtBannerHeading);
                        holder.headerbinding.txtBannerHeading.setText(slidertitle);

                        holder.headerbinding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The whole array is passed as a string with index 0 and the tab
                                // name, so the opened screen can page through every entry.
                                String values[] = new String[]{_jsonArray.toString(), String.valueOf(0), _tabname};
                                AppConstants.putIntent(_context, SlidersItemActivity.class, AppConstants.HOLD, values);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (_jsonArray.length() != 0) {
                            holder.headerbinding.llBanner.setVisibility(View.GONE);
                            holder.headerbinding.sliderLayout.setVisibility(View.VISIBLE);
                            holder.headerbinding.rlSlider.setVisibility(View.VISIBLE);
                            // Old slides are removed first, so rebinding the header with 3 entries
                            // keeps 3 slides rather than 6.
                            holder.headerbinding.sliderLayout.removeAllSliders();
                            for (int i = 0; i < _jsonArray.length(); i++) {
                                JSONObject jsonObject = _jsonArray.getJSONObject(i);
                                String sliderid = jsonObject.getString("slider_id");
                                String sliderpageid = jsonObject.getString("slider_page_id");
                                String slidertitle = jsonObject.getString("slider_title");
                                String sliderimage = jsonObject.getString("slider_image");
                                String sliderlink = jsonObject.getString("slider_link");

                                // Each slide's bundle holds the full array, the tab name and its
                                // own index i. A missing key in entry i throws and ends the loop,
                                // so only slides 0 to i-1 are added.
                                TextSliderView textSliderView = new TextSliderView(_context, "banner");
                                textSliderView.description(slidertitle).image(sliderimage);
                                textSliderView.bundle(new Bundle());
                                textSliderView.getBundle().putString("response", _jsonArray.toString());
                                textSliderView.getBundle().putString("tabname", _tabname);
                                textSliderView.getBundle().putInt("position", i);
                                holder.headerbinding.sliderLayout.addSlider(textSliderView);
                            }
                            // The arrow images step the slider one slide back or forward.
                            holder.headerbinding.imgLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    holder.headerbinding.sliderLayout.movePrevPosition();
                                }
                            });
                            holder.headerbinding.imgRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    holder.headerbinding.sliderLayout.moveNextPosition();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An empty array hides all three header sections.
                holder.headerbinding.llBanner.setVisibility(View.GONE);
                holder.headerbinding.sliderLayout.setVisibility(View.GONE);
                holder.headerbinding.rlSlider.setVisibility(View.GONE);
            }
        } else {
            // Item rows use binding, never headerbinding; the model is handed to the layout first
            // and the branches below only switch sections and wire taps.
            Helper.setTypeFace(_context, _context.getString(R.string.contentfont), holder.binding.txtTitle);
            holder.binding.setHomeModel(homeModelArrayList.get(position));

            final HomeModel homemodel = homeModelArrayList.get(position);
            // For "banner" rows, app_native holds a JSON object whose "image" is shown and whose
            // "url" opens in Helper.customWebView on tap. A parse error is ignored and the
            // visibility changes below still run.
            if (homemodel.getArticle_type().equalsIgnoreCase("banner")) {
                try {
                    JSONObject jsonObject = new JSONObject(homemodel.getApp_native());
                    String source = jsonObject.getString("image");
                    String openwith = jsonObject.getString("openwith");
                    final String url = jsonObject.getString("url");
                    Picasso.with(_context).load(source).error(R.drawable.splashlogo).into(holder.binding.imgBannerAdapter);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.binding.imgBannerAdapter.setClipToOutline(true);
                    }
                    holder.binding.imgBannerAdapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.customWebView(_context, url);
                        }
                    });
                } catch (JSONException e) {

                }
                // Exactly one of the three row sections is visible per article type: llImage here,
                // rlNews for news, llAd for banner ads.
                holder.binding.rlNews.setVisibility(View.GONE);
                holder.binding.llAd.setVisibility(View.GONE);
                holder.binding.llImage.setVisibility(View.VISIBLE);
            } else if (homemodel.getArticle_type().equalsIgnoreCase("news")) {
                // The check is case-sensitive: only "yes" shows the play icon.
                if (homemodel.getVideo().equals("yes")) {
                    holder.binding.imgYoutube.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.imgYoutube.setVisibility(View.GONE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.binding.imageRecyclerCard.setClipToOutline(true);
                }
                // Sizes come from the system display metrics, not the context: on a 1080x1920
                // screen the thumbnail becomes (int)(1080/3.5) = 308 px wide and 1920/8 = 240 px
                // tall.
                if (_gridcount == 3) {
                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                    int Height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    holder.binding.rlThumbImage.getLayoutParams().width = (int) (width / 3.5);
                    holder.binding.rlThumbImage.getLayoutParams().height = Height / 8;
                }
                holder.binding.rlNews.setVisibility(View.VISIBLE);
                holder.binding.llImage.setVisibility(View.GONE);
                holder.binding.llAd.setVisibility(View.GONE);

                // The position captured at bind time picks the model passed to the listener;
                // nothing is called when no listener was given.
                holder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClicked(homeModelArrayList.get(position), position);
                        }
                    }
                });
            } else if (homemodel.getArticle_type().equalsIgnoreCase("ad")) {
                // googlead is a JSON array and only its first object is read. Only type "banner"
                // is handled; other types change no visibility here.
                try {
                    JSONArray array = new JSONArray(homemodel.getGooglead());
                    JSONObject object = array.getJSONObject(0);
                    String pubId = object.getString("publisherId");
                    String adunitId = object.getString("adUnitId");
                    String type = object.getString("type");
                    String adType = object.getString("adtype");

                    if (type.equalsIgnoreCase("banner")) {
                        holder.binding.rlNews.setVisibility(View.GONE);
                        holder.binding.llImage.setVisibility(View.GONE);
                        holder.binding.llAd.setVisibility(View.VISIBLE);

                        // The comparison is exact: only "dfp" uses an Ad Manager view, and any
                        // other adtype uses a standard AdView.
                        if (adType.equals("dfp")) {
                            loadGoogleAd(pubId, adunitId, holder.binding.llAd, holder.binding.txtAdvt);
                        } else {
                            loadGoogleAdsence(pubId, adunitId, holder.binding.llAd, holder.binding.txtAdvt);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Direction comes from the previous bind: binding 5 after 4 plays R.anim.up, binding 3
        // after 5 plays R.anim.down; lastPosition is updated only after the choice. The header row
        // is animated too.
        Animation animation = AnimationUtils.loadAnimation(_context, (position > lastPosition) ? R.anim.up : R.anim.down);
        holder.itemView.startAnimation(animation);
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        // The count includes the header row, since index 0 of the list is the header's slot; a
        // null list gives no rows, not even a header.
        return (homeModelArrayList != null) ? homeModelArrayList.size() : 0;
    }

    /**
     * Each holder has exactly one non-null binding, set by whichever constructor built it;
     * onBindViewHolder picks it by position.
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

    /**
     * Builds a new Ad Manager banner and puts it in the container in place of any earlier one. The
     * view is attached before loading. When the ad loads, the container shows and the fallback text
     * hides; on failure it is the reverse.
     */
    public void loadGoogleAd(String pubId, String adunitId, final LinearLayout adView, final TextView textView) {
        PublisherAdView mPublisherAdView = new PublisherAdView(_context);
        mPublisherAdView.setAdSizes(AdSize.BANNER);
        mPublisherAdView.setAdUnitId(adunitId);

        adView.removeAllViews();
        adView.addView(mPublisherAdView);
        MobileAds.initialize(_context, pubId);

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        mPublisherAdView.loadAd(adRequest);
        mPublisherAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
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

    /**
     * Works like loadGoogleAd but with a standard AdView and AdRequest. Earlier children are
     * removed so a rebound row holds one ad view, MobileAds.initialize runs on every call, and the
     * listener is attached after loadAd is called, so the container shows on load and the fallback
     * text shows on failure.
     */
    public void loadGoogleAdsence(String pubId, String adunitId, final LinearLayout adView, final TextView textView) {
        AdView mPublisherAdView = new AdView(_context);
        mPublisherAdView.setAdSize(AdSize.BANNER);
        mPublisherAdView.setAdUnitId(adunitId);

        adView.removeAllViews();
        adView.addView(mPublisherAdView);
        MobileAds.initialize(_context, pubId);

        AdRequest adRequest = new AdRequest.Builder().build();
        mPublisherAdView.loadAd(adRequest);
        mPublisherAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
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

    /**
     * Called on a news card tap with the bound model and its adapter position.
     */
    public interface ClickListener {
        void onClicked(HomeModel homeModel, int position);
    }

    public interface SliderClickListener {
        void onSliderClicked(ArrayList<HomeModel> homemodelArrayList, int position);
    }
    /**
     * The view type depends only on position, not on the list contents: position 0 is always the
     * header.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;

    }
}
