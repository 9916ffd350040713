package com.velneren.notifications;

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
import com.velneren.databinding.AdapterNotificationsListBinding;
import com.velneren.tookinga.TookigaModel;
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

/**
 * Single view type: every row holds both an ad container and a news block, and the model's type
 * shows one of them.
 */
public class NotificationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private Context _context;

    ArrayList<TookigaModel> tookigaModelArrayList;
    private static final int TYPE_ITEM = 1;
    private ClickListener listener;
    private LayoutInflater layoutInflater;
    /**
     * Last bound position, used to pick the animation direction. Example: binding 5 after 4 slides
     * up, and binding 3 after 5 slides down.
     */
    private int lastPosition = 0;


    public NotificationsListAdapter(Context context, ArrayList<TookigaModel> tookigaModelArrayList, NotificationsListAdapter.ClickListener listener) {
        this.tookigaModelArrayList = tookigaModelArrayList;
        this.listener = listener;
        this._context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is created once from the first parent's context and reused for later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterNotificationsListBinding mAdapterNotificationsListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_notifications_list, parent, false);

        return new NotificationsListAdapter.MyViewHolder(mAdapterNotificationsListBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.binding.setModel(tookigaModelArrayList.get(position));
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), myViewHolder.binding.txtTitle);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), myViewHolder.binding.txtTime);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), myViewHolder.binding.txtCatg);

        final TookigaModel tookigaModel = tookigaModelArrayList.get(position);

        if(tookigaModel.getType().equalsIgnoreCase("ads"))
        {

            myViewHolder.binding.llAd.setVisibility(View.VISIBLE);
            myViewHolder.binding.llNews.setVisibility(View.GONE);
            try {
                // Ad rows carry a JSON array whose first object supplies the publisher id, ad unit
                // id and "adtype". Type "dfp" gets a medium-rectangle publisher ad, and anything
                // else gets a banner. Malformed JSON, an empty array or a missing key falls back
                // to fixed ids.
                JSONArray jsonArray = new JSONArray(tookigaModel.getData());
                JSONObject json_ads = jsonArray.getJSONObject(0);
                String publisherid = json_ads.getString(AppConstants.PUBLISHERID);
                String adunitid = json_ads.getString(AppConstants.ADUNITID);

                if(json_ads.getString("adtype").equals("dfp"))
                {
                    loadGoogleAd(publisherid,adunitid,myViewHolder.binding.llAd,myViewHolder.binding.txtAdvt);
                }else
                {
                    loadGoogleAdsence(publisherid,adunitid,myViewHolder.binding.llAd,myViewHolder.binding.txtAdvt);

                }

            } catch (JSONException e) {
                loadGoogleAd("publisherid", "/6499/example/medium-rectangle",
                        myViewHolder.binding.llAd,myViewHolder.binding.txtAdvt);
            }

        }else {
            myViewHolder.binding.llAd.setVisibility(View.GONE);
            myViewHolder.binding.llNews.setVisibility(View.VISIBLE);
            myViewHolder.binding.txtTitle.setText(tookigaModel.getTitle());
            myViewHolder.binding.txtTime.setText(tookigaModel.getPublised_date());

            // An empty category shows a fixed fallback label.
            if (!tookigaModel.getCategory().equalsIgnoreCase("")) {
                myViewHolder.binding.txtCatg.setText(tookigaModel.getCategory());
            } else {
                myViewHolder.binding.txtCatg.setText("న్యూస్");
            }

        }

        myViewHolder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, and the listener may be null, in which
                // case clicks do nothing.
                if (listener != null)
                    listener.onClicked(tookigaModelArrayList.get(position), position);
            }
        });


        // lastPosition is updated after every bind, so the direction always compares with the row
        // bound just before.
        Animation animation = AnimationUtils.loadAnimation(_context, (position > lastPosition) ? R.anim.up : R.anim.down);
        holder.itemView.startAnimation(animation);
        lastPosition = position;

    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (tookigaModelArrayList != null ? tookigaModelArrayList.size() : 0);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private AdapterNotificationsListBinding binding;

        public MyViewHolder(AdapterNotificationsListBinding mAdapterNotificationsListBinding) {
            super(mAdapterNotificationsListBinding.getRoot());
            binding = mAdapterNotificationsListBinding;
        }

    }

    public interface ClickListener
    {
        void onClicked(TookigaModel tookigaModel, int position);
    }

    /**
     * The ad view replaces whatever the container held, before loading. MobileAds.initialize runs
     * on every call with the row's publisher id. Success hides the txtAdvt placeholder. Failure shows it
     * but leaves the container's visibility unchanged.
     */
    public void loadGoogleAd(String publisherid,String adunitid, final LinearLayout llAdView, final TextView txtAdvt)
    {

        PublisherAdView mPublisherAdView = new PublisherAdView(_context);
        mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        mPublisherAdView.setAdUnitId(adunitid);
        llAdView.removeAllViews();
        llAdView.addView(mPublisherAdView);
        MobileAds.initialize(_context, publisherid);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        mPublisherAdView.loadAd(adRequest);

        mPublisherAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                llAdView.setVisibility(View.VISIBLE);
                txtAdvt.setVisibility(View.GONE);
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                txtAdvt.setVisibility(View.VISIBLE);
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
     * Banner variant; it too replaces the container's ad. Unlike loadGoogleAd, a failed load also
     * hides the container.
     */
    public void loadGoogleAdsence(String publisherid, String adunitid, final LinearLayout llAdView, final TextView txtAdvt)
    {
        AdView mAdsenceView = new AdView(_context);
        mAdsenceView.setAdSize(AdSize.BANNER);
        mAdsenceView.setAdUnitId(adunitid);
        llAdView.removeAllViews();
        llAdView.addView(mAdsenceView);
        MobileAds.initialize(_context, publisherid);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdsenceView.loadAd(adRequest);

        mAdsenceView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                llAdView.setVisibility(View.VISIBLE);
                txtAdvt.setVisibility(View.GONE);
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                llAdView.setVisibility(View.GONE);
                txtAdvt.setVisibility(View.VISIBLE);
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
