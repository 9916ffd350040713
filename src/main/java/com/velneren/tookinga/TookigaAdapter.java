/*
 * Backs a RecyclerView list of TookigaModel items, where any item whose type is "ads"
 * (case-insensitive) shows an ad card and every other item shows a news row. getItemViewType picks
 * the layout, onCreateViewHolder inflates the matching binding, and onBindViewHolder either fills
 * the news text and click handler or reads the item's data JSON to choose between two ad loaders.
 * Both loaders put a new ad view into the card's container and switch between that container and a
 * text view as the ad loads or fails. Every bind also runs an up or down animation, chosen by
 * comparing the position with lastPosition, which is shared across binds.
 */
package com.velneren.tookinga;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterTookigaBinding;
import com.velneren.databinding.LayoutAdcardBinding;
import com.velneren.utils.AppConstants;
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

public class TookigaAdapter extends RecyclerView.Adapter<TookigaAdapter.MyViewHolder> {
    @Override
    public int getItemViewType(int position) {
        // getType must not return null, because equalsIgnoreCase is called on it; "ADS" or "Ads"
        // also count as ad rows.
        if (!tookigaModelArrayList.get(position).getType().equalsIgnoreCase("ads")) {
            return TYPE_ITEM;
        }
        return TYPE_AD;
    }

    private static final int TYPE_AD = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Stored as passed in the constructor, so the caller's later changes to this list are what
     * getItemCount and binding read.
     */
    ArrayList<TookigaModel> tookigaModelArrayList;
    /**
     * Created from the first parent's context and reused for both row types.
     */
    private LayoutInflater layoutInflater;
    private ClickListener listener;
    private Context _context;
    /**
     * Position of the most recently bound row, read only to pick the animation direction.
     */
    private int lastPosition=0;

    /**
     * The listener may be null; clicks are then ignored.
     */
    public TookigaAdapter(Context _context,ArrayList<TookigaModel> tookigaModelArrayList, ClickListener listener) {
        this.tookigaModelArrayList = tookigaModelArrayList;
        this.listener = listener;
        this._context = _context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type goes to its own holder constructor, so a holder has only the binding that
        // matches its layout.
        if(viewType == TYPE_ITEM){
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterTookigaBinding adapterTookigaBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.adapter_tookiga, parent, false);
        return new MyViewHolder(adapterTookigaBinding);
        }else if(viewType == TYPE_AD){
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.getContext());
            }
            LayoutAdcardBinding layoutAdcardBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.layout_adcard, parent, false);
            return new MyViewHolder(layoutAdcardBinding);
        }
        // Reached only for a view type other than the two returned by getItemViewType.
        return null;
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final TookigaModel tookigaModel=tookigaModelArrayList.get(position);


        // Uses the same test as getItemViewType, so news rows always get a holder with binding set
        // and ad rows one with layoutAdcardBinding set.
        if (!tookigaModel.getType().equalsIgnoreCase("ads"))
        {
            holder.binding.setTookigaModel(tookigaModelArrayList.get(position));

            Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtTitle);
            Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), holder.binding.txtPublish);
            Helper.setTypeFace(_context,_context.getString(R.string.contentfontname), holder.binding.txtCatg);

            holder.binding.llNews.setVisibility(View.VISIBLE);

            holder.binding.txtTitle.setText(tookigaModel.getTitle());
            holder.binding.txtPublish.setText(tookigaModel.getPublised_date());
            holder.binding.txtCatg.setText(tookigaModel.getCategory());
            // The click reads the list at the position captured when this row was bound and passes
            // both to the listener.
            holder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClicked(tookigaModelArrayList.get(position), position);
                    }
                }
            });
        }
        else{
                try {
                     String publisherid,adunitid;
                    // The data field must be a JSON array text; only its first object is read, and
                    // it needs the publisher id, ad unit id and "adtype" keys.
                    JSONArray jsonArray = new JSONArray(tookigaModel.getData());
                    JSONObject jsonObject=jsonArray.getJSONObject(0);
                    publisherid=jsonObject.getString(AppConstants.PUBLISHERID);
                    adunitid=jsonObject.getString(AppConstants.ADUNITID);
                    // Only an exact, case-sensitive "dfp" uses the publisher ad view; any other
                    // adtype uses the plain AdView path.
                    if(jsonObject.getString("adtype").equals("dfp")){
                    loadGoogleAd(publisherid,adunitid,holder.layoutAdcardBinding.llAd,holder.layoutAdcardBinding.txtAdvt);
                    }else{
                      loadGoogleAdsence(publisherid,adunitid,holder.layoutAdcardBinding.llAd,holder.layoutAdcardBinding.txtAdvt);
                    }
                } catch (JSONException e) {
                    // Bad JSON, an empty array or a missing key all end here, using the publisher
                    // ad path with fixed literal ids.
                    loadGoogleAd("publisherid","/0000000/AD_UNIT_PLACEHOLDER",holder.layoutAdcardBinding.llAd,holder.layoutAdcardBinding.txtAdvt);
               }

        }

      // Here you apply the animation when the view is bound
        Animation animation = AnimationUtils.loadAnimation(_context, (position > lastPosition) ? R.anim.up : R.anim.down);
        // For example, binding position 5 after 3 plays R.anim.up, and scrolling back to 2 plays
        // R.anim.down; rebinding the same position also plays down.
        holder.itemView.startAnimation(animation);
        lastPosition = position;

    }


    @Override
    public int getItemCount() {
        // Ad rows count as items, so positions index ads and news together.
        return tookigaModelArrayList.size();
    }

    public interface ClickListener {
        void onClicked(TookigaModel tookigaModel, int pos);
    }


    /**
     * Only one of the two bindings is set, depending on which constructor built the holder; the
     * other stays null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterTookigaBinding binding;
        private LayoutAdcardBinding layoutAdcardBinding;
        public MyViewHolder(AdapterTookigaBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
        public MyViewHolder(LayoutAdcardBinding itemView) {
            super(itemView.getRoot());
            this.layoutAdcardBinding = itemView;
        }
    }

    /**
     * Builds a fresh medium-rectangle publisher ad view on every bind and requests an ad for
     * ad_id. Until a callback fires, the visibility of ll and textView is left as the row had it.
     */
    public void loadGoogleAd(String pub_id, String ad_id, final LinearLayout ll, final TextView textView)
    {
        final PublisherAdView adView = new PublisherAdView(_context);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(ad_id);

        // A recycled ad row is bound again, so the new ad view replaces the one added before.
        ll.removeAllViews();
        ll.addView(adView);

        // Called on every bind, with pub_id passed as the initialize argument.
        MobileAds.initialize(_context, pub_id);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);

        // On load the container shows and the text view hides; on failure this is reversed, so the
        // text view stands in for the missing ad.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                ll.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                ll.setVisibility(View.GONE);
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
     * Follows the same flow as loadGoogleAd, but with a plain AdView and AdRequest and a listener
     * that also reacts to the ad being opened, left and closed.
     */
    public void loadGoogleAdsence(String pub_id, String ad_id, final LinearLayout ll, final TextView textView)
    {
        final AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(ad_id);
        ll.removeAllViews();
        ll.addView(adView);
        MobileAds.initialize(_context, pub_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                ll.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                ll.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                // An opened ad keeps the container visible.
                ll.setVisibility(View.VISIBLE);
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app for the ad hides the container but leaves the text view as it
                // was.
                ll.setVisibility(View.GONE);
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // After the ad closes, the container stays hidden and the text view is shown in
                // its place.
                ll.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
}
