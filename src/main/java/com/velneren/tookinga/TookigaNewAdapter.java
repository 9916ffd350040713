/*
 * Shows a list of TookigaModel rows in one shared data-bound layout. Each row's type string
 * decides which section of the layout is shown and how its JSON data payload is read; the match
 * ignores case, and the types are "NEWS", "IMAGES", "VIDEOS" and "ads". onCreateViewHolder
 * inflates the layout once per holder. onBindViewHolder sets the model on the binding and applies
 * the header font. It then parses getData() as a JSON object or array and fills the row through
 * Picasso images, slider views or an embedded YouTube player. Because holders are recycled,
 * branches reset the visibility of the sections they depend on. A JSON error is printed and leaves
 * the row only partly bound.
 */
package com.velneren.tookinga;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterTookiBinding;
import com.velneren.sliders.TextSliderView;
import com.velneren.utils.Helper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TookigaNewAdapter extends RecyclerView.Adapter<TookigaNewAdapter.MyViewHolder> {


    /**
     * Held by reference from the constructor, so getItemCount and onBindViewHolder always read the
     * caller's live list; changes to it reach the screen only after the usual RecyclerView notify
     * call.
     */
    ArrayList<TookigaModel> tookigaModelArrayList;
    private ClickListener listener;
    /**
     * Built lazily from the first parent's context in onCreateViewHolder and reused for every
     * later holder.
     */
    private LayoutInflater layoutInflater;
    private Context _context;


    public TookigaNewAdapter(Context context, ArrayList<TookigaModel> tookigaModelArrayList, ClickListener listener) {
        this.tookigaModelArrayList = tookigaModelArrayList;
        this.listener = listener;
        _context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the first call builds the inflater; later calls reuse it.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // attachToRoot is false because RecyclerView attaches the holder's root view itself.
        AdapterTookiBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_tooki, parent, false);

        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Gives layout expressions the row's model; the setText calls in each branch below write
        // the same text views directly.
        holder.binding.setTookigaModel(tookigaModelArrayList.get(position));

        // Runs on every bind, not once per holder, so all four text views use the header font
        // whichever branch follows.
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtTitle);
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtDesc);
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtPublishDate);
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.binding.txtCategory);

        TookigaModel tookigaModel = tookigaModelArrayList.get(position);

        try {

            // A null type would throw NullPointerException here, which the JSONException handler
            // below does not catch.
            if (tookigaModel.getType().equalsIgnoreCase("NEWS")) {

                // A NEWS payload is a JSON object, and getString throws if any of these six keys
                // is missing. Even type, googleid and facebookid must be present, although their
                // values are discarded.
                JSONObject jsonObject = new JSONObject(tookigaModel.getData());

                String articleType = jsonObject.getString("article_type");
                jsonObject.getString("type");
                final String news_url = jsonObject.getString("news_url");
                jsonObject.getString("googleid");
                jsonObject.getString("facebookid");
                String nativeid = jsonObject.getString("native");

                // Shows only the news section and hides the sections a recycled holder may still
                // show from an earlier row.
                holder.binding.llNews.setVisibility(View.VISIBLE);
                holder.binding.sliderLayout.setVisibility(View.GONE);
                holder.binding.llSlides.setVisibility(View.GONE);
                holder.binding.llVideo.setVisibility(View.GONE);

                holder.binding.txtTitle.setText(tookigaModel.getTitle());
                holder.binding.txtDesc.setText(tookigaModel.getShort_desc());
                holder.binding.txtPublishDate.setText(tookigaModel.getPublised_date());
                holder.binding.txtCategory.setText(tookigaModel.getCategory());

                // An empty "native" value hides the banner. Any other value is loaded as an image,
                // with toolbar_logo as both placeholder and error image.
                if (nativeid.equalsIgnoreCase("")) {
                    holder.binding.imgBannerNews.setVisibility(View.GONE);
                } else {
                    holder.binding.imgBannerNews.setVisibility(View.VISIBLE);
                    Picasso.with(_context).load(nativeid).error(R.drawable.toolbar_logo).placeholder(R.drawable.toolbar_logo).into(holder.binding.imgBannerNews);
                }

                // Picks one of the three news media views. An article_type other than image, video
                // or sliders leaves those views as the previous bind left them.
                if (articleType.equalsIgnoreCase("image")) {
                    holder.binding.newsImage.setVisibility(View.VISIBLE);
                    holder.binding.newsVideo.setVisibility(View.GONE);
                    holder.binding.newsSliderLayout.setVisibility(View.GONE);

                    // With an empty URL no load is started, so the image view keeps whatever it
                    // last showed.
                    if (!news_url.equalsIgnoreCase("")) {
                        Picasso.with(_context).load(news_url).error(R.drawable.toolbar_logo).placeholder(R.drawable.toolbar_logo).into(holder.binding.newsImage);
                    }

                } else if (articleType.equalsIgnoreCase("video")) {
                    holder.binding.newsImage.setVisibility(View.GONE);
                    holder.binding.newsVideo.setVisibility(View.VISIBLE);
                    holder.binding.newsSliderLayout.setVisibility(View.GONE);

                    // The video is loaded once the player is ready, or at once if it already is; the
                    // callback is not kept after that, so a rebound holder loads only its new row's
                    // video. news_url is passed to loadVideo exactly as it came in the payload.
                    holder.binding.youtubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                        @Override
                        public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                            youTubePlayer.loadVideo(news_url, 0f);
                        }
                    });

                } else if (articleType.equalsIgnoreCase("sliders")) {
                    holder.binding.newsImage.setVisibility(View.GONE);
                    holder.binding.newsVideo.setVisibility(View.GONE);
                    holder.binding.newsSliderLayout.setVisibility(View.VISIBLE);

                    // For sliders, news_url holds a JSON array of image URLs
                    JSONArray jsonArray = new JSONArray(news_url);

                    // Clears slides from the holder's previous row so they do not pile up across
                    // rebinds.
                    holder.binding.newsSliderLayout.removeAllSliders();
                    for (int jj = 0; jj < jsonArray.length(); jj++) {

                        String newsurl = jsonArray.getString(jj);
                        TextSliderView textSliderView = new TextSliderView(_context,
                                "tookiga_news_slider");

                        textSliderView.description("").image(newsurl);
                        // Each slide carries the whole row payload, the tab name and its own index
                        // in its bundle.
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle().putString("response", tookigaModel.getData());
                        textSliderView.getBundle().putString("tabname", "tookiga");
                        textSliderView.getBundle().putInt("position", jj);

                        holder.binding.newsSliderLayout.addSlider(textSliderView);

                    }
                }
            } else if (tookigaModel.getType().equalsIgnoreCase("IMAGES")) {

                // An IMAGES payload is an array of objects, each with a news_url. An empty array
                // skips the whole block, so section visibility and texts stay as the previous bind
                // left them.
                try {
                    JSONArray jsonArray = new JSONArray(tookigaModel.getData());
                    if (jsonArray.length() != 0) {

                        holder.binding.llNews.setVisibility(View.GONE);
                        holder.binding.llVideo.setVisibility(View.GONE);
                        holder.binding.llSlides.setVisibility(View.VISIBLE);
                        // Both the outer slides container and the slider inside it must be visible
                        // for the images to show.
                        holder.binding.sliderLayout.setVisibility(View.VISIBLE);

                        holder.binding.txtTitle.setText(tookigaModel.getTitle());
                        holder.binding.txtDesc.setText(tookigaModel.getShort_desc());
                        holder.binding.txtPublishDate.setText(tookigaModel.getPublised_date());
                        holder.binding.txtCategory.setText(tookigaModel.getCategory());

                        // Clears earlier slides, as in the news slider branch, before this row's
                        // slides are added.
                        holder.binding.sliderLayout.removeAllSliders();
                        for (int ii = 0; ii < jsonArray.length(); ii++) {
                            JSONObject slidersObject = jsonArray.getJSONObject(ii);
                            // Example: an array of two objects gives two slides tagged "tookiga"
                            // at positions 0 and 1. If an object lacks news_url, the loop stops
                            // there and the slides already added stay.
                            String newsurl = slidersObject.getString("news_url");

                            TextSliderView textSliderView = new TextSliderView(_context,
                                    "tookiga");

                            textSliderView.description("").image(newsurl);
                            textSliderView.bundle(new Bundle());
                            textSliderView.getBundle().putString("response", tookigaModel.getData());
                            textSliderView.getBundle().putString("tabname", "tookiga");
                            textSliderView.getBundle().putInt("position", ii);

                            holder.binding.sliderLayout.addSlider(textSliderView);

                        }
                    }
                } catch (JSONException e) {
                    // Handles only parse errors in this branch, so the outer handler does not run
                    // for them.
                    e.printStackTrace();
                }
            } else if (tookigaModel.getType().equalsIgnoreCase("VIDEOS")) {

                // A VIDEOS payload is an object that must hold news_url; any other keys are
                // ignored.
                JSONObject jsonObject = new JSONObject(tookigaModel.getData());
                final String news_url = jsonObject.getString("news_url");

                holder.binding.llNews.setVisibility(View.GONE);
                holder.binding.sliderLayout.setVisibility(View.GONE);
                holder.binding.llSlides.setVisibility(View.GONE);
                holder.binding.llVideo.setVisibility(View.VISIBLE);

                // The title is written both to the video section and to the general title view.
                holder.binding.txtVideoTitle.setText(tookigaModel.getTitle());

                holder.binding.txtTitle.setText(tookigaModel.getTitle());
                holder.binding.txtDesc.setText(tookigaModel.getShort_desc());
                holder.binding.txtPublishDate.setText(tookigaModel.getPublised_date());
                holder.binding.txtCategory.setText(tookigaModel.getCategory());


                // As for a NEWS video: loaded when the player is ready, with no callback kept after.
                holder.binding.youtubePlayerViewFull.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                    @Override
                    public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                        youTubePlayer.loadVideo(news_url, 0f);
                    }
                });


            } else if (tookigaModel.getType().equalsIgnoreCase("ads")) {
                // This layout has no ad view, so the row hides the sections a recycled holder may
                // still show.
                holder.binding.llNews.setVisibility(View.GONE);
                // Unlike the other branches, this one leaves sliderLayout's visibility as the
                // previous bind set it.
                holder.binding.llSlides.setVisibility(View.GONE);
                holder.binding.llVideo.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size at the time RecyclerView asks.
        return tookigaModelArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the generated binding so onBindViewHolder reaches the row's views without
         * findViewById lookups.
         */
        private AdapterTookiBinding binding;


        public MyViewHolder(AdapterTookiBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
        }
    }

    // Interface Class For On Click Action
    public interface ClickListener {
        /**
         * Takes the clicked row's model and its adapter position.
         */
        void onClicked(TookigaModel tookigaModel, int pos);
    }
}
