/*
 * Fills one short-news page from a TookigaModel, synchronously in the constructor. The constructor
 * first attaches one shared back listener and one shared share listener to every section variant's
 * images, then calls showItem. showItem hides all sections, sets the texts, and branches on the
 * item type to parse its data JSON. For NEWS it hands off to showNewsImage, showNewsVideo or
 * showNewsSlider, and each of those reveals its own view, its own back and share images and its
 * own full-article text. The video path keeps its id in urlYouTube for listeners that run later,
 * and every page adds its news id to a static list on BaseActivity.
 */
package com.velneren.tookinga;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentTookigaitemBinding;
import com.velneren.launch.LauncherActivity;
import com.velneren.sliders.TextSliderView;
import com.velneren.utils.Helper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Drives one short-news page: shows the section for the item's type (NEWS with one image, one
 * YouTube video or an image slider; IMAGES; VIDEOS; ads) and wires its back and share images. The
 * toolbar is hidden on this screen, so the back images leave it.
 */
public class TookigaItemViewModel extends ViewModel {
    /**
     * The same key goes both to the standalone player intent and to the thumbnail view's
     * initialize call.
     */
    private static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * The standalone player's result returns to the hosting activity's onActivityResult under this
     * request code.
     */
    public static final int REQ_START_STANDALONE_PLAYER = 101;
    /**
     * Request code for the SERVICE_MISSING error dialog, shown when no installed activity can
     * handle the video intent.
     */
    private static final int REQ_RESOLVE_SERVICE_MISSING = 2;

    /**
     * The context is cast to Activity for sharing, playing, going back and finishing, so it must
     * be an Activity.
     */
    private Context _context;
    private FragmentTookigaitemBinding _binding;
    private TookigaModel _tookigaModel;
    /**
     * Only the value "1" is tested, in gobackstack.
     */
    private String _backpress;
    /**
     * Set by showNewsVideo; the click listener and the thumbnail loader read it when they run, not
     * when they are created.
     */
    private String urlYouTube;

    public TookigaItemViewModel(Context context, FragmentTookigaitemBinding binding, TookigaModel tookigaModel, String backpress) {
        _context = context;
        _binding = binding;
        _tookigaModel = tookigaModel;
        _backpress = backpress;

        // One back listener serves all five back images, so every section variant leaves the page
        // the same way.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gobackstack(view);
            }
        };
        // Shares the item's title and share link through Helper.shareArticle.
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.shareArticle((Activity) _context, _tookigaModel.getTitle(), _tookigaModel.getSharelink(), _tookigaModel.getImage());
            }
        };
        // Listeners go on every variant's images whether or not that section is later shown; the
        // helpers below only change visibility.
        _binding.imgBcknews.setOnClickListener(back);
        _binding.imgBckytb.setOnClickListener(back);
        _binding.imgBckslider.setOnClickListener(back);
        _binding.imgBckfullslider.setOnClickListener(back);
        _binding.imgBckfullytb.setOnClickListener(back);
        _binding.imgSharenews.setOnClickListener(share);
        _binding.imgShareytb.setOnClickListener(share);
        _binding.imgShareslider.setOnClickListener(share);
        _binding.imgSharefullslider.setOnClickListener(share);
        _binding.imgSharefullytb.setOnClickListener(share);
        _binding.shareImg.setOnClickListener(share);

        // Called last, so the listeners are already attached when the sections become visible.
        showItem();
    }

    /**
     * Also adds this page's id to the static BaseActivity list that all pages share; the list is
     * not checked first, so rebuilding a page adds its id again.
     */
    private void showItem() {
        // Each page adds its id, as the list's pages do.
        BaseActivity.tookigaitems_stringArrayList.add(_tookigaModel.getNews_id());

        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), _binding.txtTitle);
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), _binding.txtDesc);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), _binding.txtPublishDate);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), _binding.txtCategory);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), _binding.txtFullarticle1);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), _binding.txtFullarticle2);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), _binding.txtFullarticle3);
        // All three sections start hidden, so only the one a branch below reveals is visible; ads
        // and unknown types reveal none of them.
        _binding.llNews.setVisibility(View.GONE);
        _binding.llSlides.setVisibility(View.GONE);
        _binding.llVideo.setVisibility(View.GONE);
        // The texts are set before the data is parsed, so they show even when the JSON below
        // fails.
        _binding.txtTitle.setText(_tookigaModel.getTitle());
        _binding.txtDesc.setText(_tookigaModel.getShort_desc());
        _binding.txtPublishDate.setText(_tookigaModel.getPublised_date());
        _binding.txtCategory.setText(_tookigaModel.getCategory());

        // Any parse failure jumps to the catch, leaving the page as far as it got: for example, a
        // bad NEWS array leaves llNews hidden.
        try {
            // Types are matched ignoring case; a type outside these four leaves llTookigaAd and
            // llBottom as the layout has them.
            if (_tookigaModel.getType().equalsIgnoreCase("NEWS")) {
                _binding.llTookigaAd.setVisibility(View.GONE);
                _binding.llBottom.setVisibility(View.VISIBLE);

                // data is an array of {news_url, videopath}: one entry shows an image (empty
                // videopath) or a YouTube video (videopath is its id), more entries a slider.
                JSONArray json_array = new JSONArray(_tookigaModel.getData());
                // For example, [{news_url: U, videopath: ""}] shows U as an image, a non-empty
                // videopath shows that video, and two or more entries build the slider.
                if (json_array.length() == 1) {
                    JSONObject jsonObject = json_array.getJSONObject(0);
                    String news_url = jsonObject.getString("news_url");
                    String videopath = jsonObject.getString("videopath");
                    if (videopath.equalsIgnoreCase("")) {
                        showNewsImage(news_url);
                    } else {
                        showNewsVideo(videopath);
                    }
                } else if (json_array.length() > 1) {
                    showNewsSlider(json_array);
                }
                // This runs even for an empty array, which shows llNews with none of its three
                // views changed.
                _binding.llNews.setVisibility(View.VISIBLE);
            } else if (_tookigaModel.getType().equalsIgnoreCase("IMAGES")) {
                // data is an array of {news_url}. This page's image view (sliderLayout) shows
                // the first one.
                JSONArray json_array = new JSONArray(_tookigaModel.getData());
                // An empty array shows nothing here, leaving every section hidden.
                if (json_array.length() != 0) {
                    String news_url = json_array.getJSONObject(0).getString("news_url");
                    _binding.llTookigaAd.setVisibility(View.GONE);
                    _binding.llSlides.setVisibility(View.VISIBLE);
                    _binding.imgBckfullslider.setVisibility(View.VISIBLE);
                    _binding.imgSharefullslider.setVisibility(View.VISIBLE);
                    _binding.llBottom.setVisibility(View.VISIBLE);
                    // Only here are line breaks in the short description flattened to spaces.
                    _binding.txtDesc.setText(_tookigaModel.getShort_desc().replace("\n", " "));
                    // Picasso shows toolbar_logo while loading and if the URL fails.
                    Picasso.with(_context)
                            .load(news_url)
                            .error(R.drawable.toolbar_logo)
                            .placeholder(R.drawable.toolbar_logo)
                            .into(_binding.sliderLayout);
                }
            } else if (_tookigaModel.getType().equalsIgnoreCase("VIDEOS")) {
                JSONArray json_array = new JSONArray(_tookigaModel.getData());
                if (json_array.length() != 0) {
                    // news_url must be there; the page shows the title over the video box only.
                    json_array.getJSONObject(0).getString("news_url");
                    _binding.llTookigaAd.setVisibility(View.GONE);
                    _binding.llVideo.setVisibility(View.VISIBLE);
                    _binding.llBottom.setVisibility(View.VISIBLE);
                    _binding.imgBckfullytb.setVisibility(View.VISIBLE);
                    _binding.imgSharefullytb.setVisibility(View.VISIBLE);
                    _binding.txtVideoTitle.setText(_tookigaModel.getTitle());
                }
            } else if (_tookigaModel.getType().equalsIgnoreCase("ads")) {
                // Ads hide the bottom bar that the other types show.
                _binding.llBottom.setVisibility(View.GONE);
                _binding.llTookigaAd.setVisibility(View.VISIBLE);
                // The fallback text stays until an ad has loaded.
                _binding.txtNotload.setVisibility(View.VISIBLE);
                Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), _binding.txtNotload);
                // data is the feed's [{publisherid, adunitid, adtype}], as the list reads it.
                JSONObject jsonObject = new JSONArray(_tookigaModel.getData()).getJSONObject(0);
                String publisherid = jsonObject.getString("publisherid");
                String adunitid = jsonObject.getString("adunitid");
                loadGoogleAd(publisherid, adunitid, _binding.llTookigaAd, _binding.txtNotload);
            }
        } catch (Exception e) {
            // Only printed; no error is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Uses the news variant's back and share images and txtFullarticle1; an empty URL leaves
     * newsImage with whatever it showed, without a load.
     */
    private void showNewsImage(String news_url) {
        _binding.newsImage.setVisibility(View.VISIBLE);
        _binding.youtubethumbnailview.setVisibility(View.GONE);
        _binding.newsSliderLayout.setVisibility(View.GONE);
        _binding.imgBcknews.setVisibility(View.VISIBLE);
        _binding.imgSharenews.setVisibility(View.VISIBLE);
        showFullArticle(_binding.txtFullarticle1);
        if (!news_url.equalsIgnoreCase("")) {
            Picasso.with(_context)
                    .load(news_url)
                    .error(R.drawable.toolbar_logo)
                    .placeholder(R.drawable.toolbar_logo)
                    .into(_binding.newsImage);
        }
    }

    /**
     * Shows a tappable thumbnail for the video id; a tap opens the standalone YouTube player
     * rather than playing inline.
     */
    private void showNewsVideo(String videopath) {
        _binding.newsImage.setVisibility(View.GONE);
        _binding.newsSliderLayout.setVisibility(View.GONE);
        _binding.youtubethumbnailview.setVisibility(View.VISIBLE);
        _binding.imgBckytb.setVisibility(View.VISIBLE);
        _binding.imgShareytb.setVisibility(View.VISIBLE);
        showFullArticle(_binding.txtFullarticle2);
        urlYouTube = videopath;
        _binding.youtubePlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays from 0 ms, autoplay on, in lightbox mode.
                Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                        (Activity) _context, API_KEY, urlYouTube, 0, true, true);
                // A null intent makes the tap do nothing.
                if (intent != null) {
                    // If no installed activity handles the intent, the SERVICE_MISSING dialog is
                    // shown instead of starting it.
                    if (canResolveIntent(intent)) {
                        ((Activity) _context).startActivityForResult(intent, REQ_START_STANDALONE_PLAYER);
                    } else {
                        YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
                                (Activity) _context, REQ_RESOLVE_SERVICE_MISSING).show();
                    }
                }
            }
        });
        // On success the view hands back a loader, and the thumbnail for urlYouTube is requested
        // through it.
        _binding.youtubePlayerView.initialize(API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                youTubeThumbnailLoader.setVideo(urlYouTube);
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String videoId) {
                        // Each loader is used for this one thumbnail, so it is released as soon as
                        // that thumbnail has loaded.
                        youTubeThumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView,
                                                 YouTubeThumbnailLoader.ErrorReason errorReason) {
                        // The page or the activity may be gone by now.
                        try {
                            // Shows the toast for any thumbnail error reason, not only a bad id.
                            Toast.makeText(_context, "Not a valid youtube url.", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    /**
     * Adds one slide per entry, in array order; each slide's bundle carries the whole data JSON,
     * the tab name and its own index, so the second entry gets position 1. A missing news_url
     * throws to showItem after the earlier slides were added.
     */
    private void showNewsSlider(JSONArray json_array) throws org.json.JSONException {
        _binding.newsImage.setVisibility(View.GONE);
        _binding.youtubethumbnailview.setVisibility(View.GONE);
        _binding.newsSliderLayout.setVisibility(View.VISIBLE);
        _binding.imgBckslider.setVisibility(View.VISIBLE);
        _binding.imgShareslider.setVisibility(View.VISIBLE);
        showFullArticle(_binding.txtFullarticle3);
        for (int i = 0; i < json_array.length(); i++) {
            String news_url = json_array.getJSONObject(i).getString("news_url");
            TextSliderView sliderView = new TextSliderView(_context, "tookiga_news_slider");
            sliderView.description("").image(news_url);
            sliderView.bundle(new Bundle());
            sliderView.getBundle().putString("response", _tookigaModel.getData());
            sliderView.getBundle().putString("tabname", "tookiga");
            sliderView.getBundle().putInt("position", i);
            _binding.newsSliderLayout.addSlider(sliderView);
        }
    }

    /**
     * An empty full-story link hides the link text; otherwise a tap opens the story.
     */
    private void showFullArticle(TextView txt_fullarticle) {
        if (_tookigaModel.getFullstorylink().equalsIgnoreCase("")) {
            txt_fullarticle.setVisibility(View.GONE);
        } else {
            txt_fullarticle.setVisibility(View.VISIBLE);
            txt_fullarticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Helper.customWebView(_context, _tookigaModel.getFullstorylink());
                }
            });
        }
    }

    /**
     * True only when at least one activity on the device can handle the intent.
     */
    private boolean canResolveIntent(Intent intent) {
        List<ResolveInfo> resolveInfo = _context.getPackageManager().queryIntentActivities(intent, 0);
        return resolveInfo != null && !resolveInfo.isEmpty();
    }

    /**
     * "1" goes back to the list; any other value (the deep link's "0") opens the launcher and
     * finishes this screen.
     */
    public void gobackstack(View view) {
        if (_backpress.equals("1")) {
            ((Activity) _context).onBackPressed();
        } else {
            _context.startActivity(new Intent(_context, LauncherActivity.class));
            ((Activity) _context).finish();
        }
    }

    /**
     * A 300x250 ad in ll_content; txt_notload shows whenever no ad is on screen.
     */
    private void loadGoogleAd(String publisherid, String adunitid, final LinearLayout ll_content, final TextView txt_notload) {
        // A new AdView is added on each call, so a second call on the same container adds a second
        // view.
        AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adunitid);
        ll_content.addView(adView);
        // Initialized with the publisher id from the feed, just before the request is made.
        MobileAds.initialize(_context, publisherid);
        adView.loadAd(new AdRequest.Builder().build());
        // Leaving the app and closing the ad both act like a failed load: the container hides and
        // the fallback text shows again.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ll_content.setVisibility(View.VISIBLE);
                txt_notload.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                ll_content.setVisibility(View.GONE);
                txt_notload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLeftApplication() {
                ll_content.setVisibility(View.GONE);
                txt_notload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                ll_content.setVisibility(View.GONE);
                txt_notload.setVisibility(View.VISIBLE);
            }
        });
    }
}
