package com.velneren.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterGalleryBinding;
import com.velneren.databinding.AdapterHomeHeaderBinding;
import com.velneren.utils.Helper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grid adapter for gallery rows. Each GalleryCnsts is shown either as an ad slot or as a clickable
 * thumbnail card, chosen by its article_type.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {
    ArrayList<GalleryCnsts> homeModelArrayList;
    private LayoutInflater layoutInflater;
    /**
     * getItemViewType returns TYPE_ITEM for every position, so only adapter_gallery rows are ever
     * created through this adapter.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER = 0;
    private ClickListener listener;
    private String _tabname;
    private Context _context;
    private int _gridcount;
    /**
     * Position of the row bound most recently. It sets the animation direction for the next bind.
     */
    private int lastPosition = 0;

    public GalleryAdapter(Context context, ArrayList<GalleryCnsts> homeModelArrayList, String tabname, int gridcount, ClickListener listener) {
        this.homeModelArrayList = homeModelArrayList;
        this.listener = listener;
        this._tabname = tabname;
        this._gridcount = gridcount;
        this._context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            // The inflater is created once from the parent's context and reused for every later
            // view type.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterGalleryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_gallery, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == TYPE_HEADER) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            AdapterHomeHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_header, parent, false);
            return new MyViewHolder(binding);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.setGalleryCnsts(homeModelArrayList.get(position));
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtTitle);
        GalleryCnsts homeModel = homeModelArrayList.get(position);
        // article_type must be non-null. The match is case-insensitive, so "ad" and "AD" both make
        // an ad row.
        if (homeModel.getArticle_type().equalsIgnoreCase("ad")) {
            holder.binding.rlNews.setVisibility(View.GONE);
            holder.binding.llImage.setVisibility(View.GONE);
            holder.binding.llAd.setVisibility(View.VISIBLE);
            try {
                // googlead must be a JSON array, and only its first object is read. Malformed text
                // or a missing key throws JSONException, which is logged, and the ad container
                // stays visible but empty.
                JSONArray jsonArray_ad = new JSONArray(homeModel.getGooglead());
                JSONObject jsonObject_ad = jsonArray_ad.getJSONObject(0);
                String publisherId = jsonObject_ad.getString("publisherId");
                String adUnitId = jsonObject_ad.getString("adUnitId");
                // The value of "type" is discarded, but getString still throws if the key is
                // absent, so the key must be present.
                jsonObject_ad.getString("type");
                String adtype = jsonObject_ad.getString("adtype");
                // The match on "dfp" is exact and case-sensitive. Any other adtype, including
                // "DFP", goes to the AdView path.
                if (adtype.equals("dfp")) {
                    loadGoogleAd(publisherId, adUnitId, holder.binding.llAd);
                } else {
                    loadGoogleAdsence(publisherId, adUnitId, holder.binding.llAd);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // These sizes are raw pixels, because LayoutParams take pixels, not dp. They apply
            // only to a three-column grid; other counts keep the layout's own sizes.
            if (_gridcount == 3) {
                holder.binding.rlThumbImage.getLayoutParams().height = 320;
                holder.binding.cardRecylr.getLayoutParams().height = 300;
                holder.binding.cardRecylr.getLayoutParams().width = 300;
            }
            // Visibility is set on every bind because holders are recycled and may come from an ad
            // row that hid these views.
            holder.binding.rlNews.setVisibility(View.VISIBLE);
            holder.binding.llImage.setVisibility(View.GONE);
            holder.binding.llAd.setVisibility(View.GONE);
            holder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is captured when the row is bound, so the click reports the row
                        // at that index.
                        listener.onClicked(homeModelArrayList.get(position), position);
                    }
                }
            });
        }
        // Moving forward uses R.anim.up and moving back or rebinding the same row uses
        // R.anim.down. For example, binding 5 after 4 plays up, and binding 3 after 4 plays down.
        Animation animation = AnimationUtils.loadAnimation(_context,
                (position > lastPosition) ? R.anim.up : R.anim.down);
        holder.itemView.startAnimation(animation);
        lastPosition = position;

    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return homeModelArrayList.size();
    }

    public interface ClickListener {
        void onClicked(GalleryCnsts homeModel, int position);
    }

    /**
     * A holder keeps exactly one of the two bindings, and the other stays null. onBindViewHolder
     * reads only binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private AdapterGalleryBinding binding;
        private AdapterHomeHeaderBinding headerbinding;

        public MyViewHolder(AdapterGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MyViewHolder(AdapterHomeHeaderBinding headerbinding) {
            super(headerbinding.getRoot());
            this.headerbinding = headerbinding;
        }
    }

    /**
     * Builds a DFP banner, puts it in llAd in place of any earlier view, initializes MobileAds with publisherId and then
     * requests the ad. The listener is attached after loadAd, and all its callbacks are empty.
     */
    public void loadGoogleAd(String publisherId, String adUnitId, LinearLayout llAd) {
        final PublisherAdView adView = new PublisherAdView(_context);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        llAd.removeAllViews();
        llAd.addView(adView);
        MobileAds.initialize(_context, publisherId);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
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

    /**
     * Same order as loadGoogleAd, but uses the standard AdView and AdRequest instead of the
     * Publisher classes.
     */
    public void loadGoogleAdsence(String publisherId, String adUnitId, LinearLayout llAd) {
        final AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        llAd.removeAllViews();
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
