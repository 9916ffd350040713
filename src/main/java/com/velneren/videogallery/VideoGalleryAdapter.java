/*
 * Shows a list of VideoGalleryCnsts rows in a RecyclerView, where each row is either an ad slot or
 * a tappable gallery tile. onBindViewHolder checks each row's article_type: ad rows parse the
 * row's googlead JSON and pass the ad container to loadGoogleAd or loadGoogleAdsence, while other
 * rows show the tile and report taps through ClickListener. getItemViewType returns TYPE_ITEM for
 * every position, so only the gallery item binding is ever inflated. The lastPosition field
 * carries over from one bind to the next and picks the slide direction of each row's animation.
 */
package com.velneren.videogallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterHomeHeaderBinding;
import com.velneren.databinding.AdapterVideogalleryBinding;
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

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.MyViewHolder> {

    /**
     * homeModelArrayList sizes the adapter and supplies the model for each bound position; it is
     * the caller's list held by reference, not a copy.
     */
    ArrayList<VideoGalleryCnsts> homeModelArrayList;
    ArrayList<VideoGalleryCnsts> homeModelArrayList1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private Context _context;
    private ClickListener listener;
    private LayoutInflater layoutInflater;
    private String _tabname;
    /**
     * lastPosition starts at 0 and is set to each position as it is bound; a _gridcount of 3
     * switches tiles to fixed pixel sizes in onBindViewHolder.
     */
    private int lastPosition = 0, _gridcount;

    public VideoGalleryAdapter(Context context, ArrayList<VideoGalleryCnsts> homeModelArrayList, ArrayList<VideoGalleryCnsts> homeModelArrayList1, String tabname, int gridCount, ClickListener clickListener) {
        this.homeModelArrayList = homeModelArrayList;
        this.homeModelArrayList1 = homeModelArrayList1;
        this.listener = clickListener;
        this._tabname = tabname;
        this._gridcount = gridCount;
        this._context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // holder stays null for an unknown viewType, but getItemViewType only returns TYPE_ITEM,
        // so the header branch is not reached from this adapter.
        MyViewHolder holder = null;
        AdapterVideogalleryBinding adapterVideogalleryBinding;
        AdapterHomeHeaderBinding adapterHomeHeaderBinding;
        if (viewType == TYPE_ITEM) {
            // The inflater is made once from the first parent's context and reused for later rows.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            adapterVideogalleryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_videogallery, parent, false);
            holder = new MyViewHolder(adapterVideogalleryBinding);
        } else if (viewType == TYPE_HEADER) {
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            adapterHomeHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_header, parent, false);
            holder = new MyViewHolder(adapterHomeHeaderBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The model goes to the data binding so the layout's binding expressions can read it; the
        // same model then picks the branch below.
        holder.binding.setVideoGalleryCnsts(homeModelArrayList.get(position));
        final VideoGalleryCnsts videoGalleryCnsts = homeModelArrayList.get(position);
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtTitle);

        // equalsIgnoreCase makes "ad", "AD" or "Ad" all count as an ad row; a null article_type
        // throws here.
        if (videoGalleryCnsts.getArticle_type().equalsIgnoreCase("ad")) {
            holder.binding.rlNews.setVisibility(View.GONE);
            holder.binding.llImage.setVisibility(View.GONE);
            holder.binding.llAd.setVisibility(View.VISIBLE);
            try {
                // googlead must hold a JSON array whose first object has publisherId, adUnitId,
                // type and adtype; text that is not an array, an empty array or a missing key
                // throws JSONException, which is caught below, so no loader runs and the row keeps
                // its ad container shown.
                JSONArray jsonArray = new JSONArray(videoGalleryCnsts.getGooglead());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                String publisherId = jsonObject.getString("publisherId");
                String adUnitId = jsonObject.getString("adUnitId");
                // The "type" value is discarded, but getString still throws when the key is
                // missing, so it is a required key.
                jsonObject.getString("type");
                String adtype = jsonObject.getString("adtype");
                // The comparison is case-sensitive: only exactly "dfp" takes the PublisherAdView
                // path, and any other value, "DFP" included, takes the AdView path.
                if (adtype.equals("dfp")) {
                    loadGoogleAd(publisherId, adUnitId, holder.binding.llAd);
                } else {
                    loadGoogleAdsence(publisherId, adUnitId, holder.binding.llAd);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // With three columns the thumbnail area is set to 320 px high and the card to 300 by
            // 300 px; layout params are raw pixels, not dp, so the visible size depends on screen
            // density. Other grid counts keep the layout's own sizes.
            if (_gridcount == 3) {
                holder.binding.rlThumbImage.getLayoutParams().height = 320;
                holder.binding.cardRecylr.getLayoutParams().height = 300;
                holder.binding.cardRecylr.getLayoutParams().width = 300;
            }
            // Both branches set all three containers because holders are recycled, and a view
            // reused from an ad row would otherwise keep its ad container visible.
            holder.binding.rlNews.setVisibility(View.VISIBLE);
            holder.binding.llImage.setVisibility(View.GONE);
            holder.binding.llAd.setVisibility(View.GONE);

            // The listener captures the position of this bind and reads the list entry only at
            // click time, so the callback gets whatever the list holds at that index when tapped.
            holder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClicked(homeModelArrayList.get(position), position);
                    }
                }
            });
        }

        // The row slides with R.anim.up when its position is above the previous bind and with
        // R.anim.down otherwise: binding 5 after 3 uses up, scrolling back to 2 uses down, and
        // binding 2 again also uses down because equal positions are not greater.
        Animation animation = AnimationUtils.loadAnimation(_context, (position > lastPosition) ? R.anim.up : R.anim.down);
        holder.itemView.startAnimation(animation);
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        // No header row is added, so the count is just the list size.
        return homeModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Each holder keeps the binding from the constructor that built it and leaves the other field
     * null; onBindViewHolder reads only binding, which is set because only item holders are
     * created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterHomeHeaderBinding headerbinding;
        private AdapterVideogalleryBinding binding;

        public MyViewHolder(@NonNull AdapterVideogalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MyViewHolder(@NonNull AdapterHomeHeaderBinding adapterHomeHeaderBinding) {
            super(adapterHomeHeaderBinding.getRoot());
            this.headerbinding = adapterHomeHeaderBinding;
        }
    }


    public interface ClickListener {
        /**
         * Receives the tapped row's model and the position it was bound at.
         */
        void onClicked(VideoGalleryCnsts videoGalleryCnsts, int _position);
    }

    /**
     * Each call replaces llAd's views with a new banner-sized PublisherAdView. publisherId is not
     * read here.
     */
    public void loadGoogleAd(String publisherId, String adUnitId, final LinearLayout llAd) {

        PublisherAdView adView = new PublisherAdView(_context);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        // Clearing first leaves a single ad view in the container when a recycled row is loaded
        // again.
        llAd.removeAllViews();
        llAd.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
    }

    /**
     * Like loadGoogleAd, replaces llAd's views with a new banner view, here an AdView, and also
     * passes publisherId to MobileAds.initialize on every call before sending the request.
     */
    public void loadGoogleAdsence(String publisherId, String adUnitId, LinearLayout llAd) {

        AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        llAd.removeAllViews();
        llAd.addView(adView);
        MobileAds.initialize(_context, publisherId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
    }
    
}
