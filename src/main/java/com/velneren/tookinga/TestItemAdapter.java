/*
 * Feeds a ViewPager with one inflated page per TookigaModel, choosing the page's content by the
 * model's type string (NEWS, IMAGES, VIDEOS or ads, compared ignoring case). instantiateItem
 * rebinds a set of view fields to the new page, writes the common header texts, then parses the
 * model's data string as JSON to get image URLs, a YouTube video id or ad unit ids. The other
 * public methods are separate entry points: opening the full story, sharing an image through the
 * system chooser, asking for storage read permission, leaving the screen and placing a banner ad
 * into a given layout.
 */
package com.velneren.tookinga;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.LauncherActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.sliders.SliderLayout;
import com.velneren.sliders.TextSliderView;
import com.velneren.utils.Helper;
import com.facebook.FacebookSdk;
import com.flipkart.youtubeview.models.ImageLoader;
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
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestItemAdapter extends PagerAdapter implements View.OnClickListener {
    private Context _context;
    /**
     * Backing list for getCount and instantiateItem, kept as the same reference the caller passed,
     * so it must not be null.
     */
    private ArrayList<TookigaModel> _tookigaModelArrayList;
    /**
     * Reassigned on every instantiateItem call, so it holds the model of the most recently created
     * page; fulldesc() reads it.
     */
    TookigaModel tookigaModel;
    private TextView txt_fullarticle1, txt_fullarticle2, txt_fullarticle3, txt_title, txt_desc, txt_publish_date, txt_category,
            txt_video_title, txt_notload;
    private ImageView news_image, img_bckslider, img_bcknews, img_bckytb, img_bckfullslider, share_img;
    private LinearLayout llNews, ll_video, ll_tookiga_ad, ll_bottom, ll_slides;
    /**
     * Path of the JPEG written in shareImage's load callback, read back a few lines later in that
     * same callback.
     */
    private String fileUri;
    private String[] _values;
    private String _fulldesc, _backpress;
    private SliderLayout sliderLayout, news_sliderLayout;
    private YouTubeThumbnailView youtube_player_view;
    private RelativeLayout youtubethumbnailview;
    private boolean canHideStatusBar = false;
    /**
     * Request code passed with the storage permission request; the hosting activity's permission
     * result callback receives it.
     */
    public static final int PERMISSION_WRITE = 0;
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    private String urlYouTube;
    /**
     * Request code for the standalone YouTube player; its result goes to the hosting activity, not
     * to this adapter.
     */
    public static final int REQ_START_STANDALONE_PLAYER = 101;
    private Dialog errorDialog;
    /**
     * Request code given to the SERVICE_MISSING error dialog shown when no app can handle the
     * player intent.
     */
    private static final int REQ_RESOLVE_SERVICE_MISSING = 2;
    // Picasso holds a Target only weakly, so this keeps the share image's one until it is loaded.
    private Target shareTarget;

    /**
     * fm and pos are accepted but not stored. backpress decides what gobackstack does, where the
     * value "1" means a plain back press.
     */
    public TestItemAdapter(Context context, FragmentManager fm, int pos, ArrayList<TookigaModel> tookigaModelArrayList,
                           String backpress) {
        _context = context;
        _tookigaModelArrayList = tookigaModelArrayList;
        _backpress = backpress;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Page count follows the list's size; when the list changes, the pager has to be told through
     * notifyDataSetChanged, as PagerAdapter requires.
     */
    @Override
    public int getCount() {
        return _tookigaModelArrayList.size();
    }

    /**
     * instantiateItem returns the page view itself as its key object, so identity comparison is
     * enough here.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Builds one page: inflate, bind fields, reset blocks, fill header texts, then fill the
     * type-specific block inside a try so a bad model still yields a page.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());


        // Inflated without attaching, because the view is added to the container explicitly just
        // before returning.
        View view = inflater.inflate(R.layout.test_layout, container, false);
        // The model, urlYouTube and every view field are shared by all pages, and each
        // instantiateItem call overwrites them. Click handlers and async callbacks read this page's
        // own pageModel and videopath instead.
        tookigaModel = _tookigaModelArrayList.get(position);
        final TookigaModel pageModel = tookigaModel;
        youtubethumbnailview = view.findViewById(R.id.youtubethumbnailview);
        llNews = view.findViewById(R.id.ll_news);
        ll_video = view.findViewById(R.id.ll_video);
        ll_tookiga_ad = view.findViewById(R.id.ll_tookiga_ad);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        ll_slides = view.findViewById(R.id.ll_slides);
        news_image = view.findViewById(R.id.news_image);
        img_bcknews = view.findViewById(R.id.img_bcknews);
        img_bckytb = view.findViewById(R.id.img_bckytb);
        img_bckslider = view.findViewById(R.id.img_bckslider);
        img_bckfullslider = view.findViewById(R.id.img_bckfullslider);
        share_img = view.findViewById(R.id.share_img);
        txt_fullarticle1 = view.findViewById(R.id.txt_fullarticle1);
        txt_fullarticle2 = view.findViewById(R.id.txt_fullarticle2);
        txt_fullarticle3 = view.findViewById(R.id.txt_fullarticle3);
        txt_title = view.findViewById(R.id.txt_title);
        txt_desc = view.findViewById(R.id.txt_desc);
        txt_publish_date = view.findViewById(R.id.txt_publish_date);
        txt_category = view.findViewById(R.id.txt_category);
        txt_video_title = view.findViewById(R.id.txt_video_title);
        txt_notload = view.findViewById(R.id.txt_notload);
        sliderLayout = view.findViewById(R.id.sliderLayout);
        news_sliderLayout = view.findViewById(R.id.news_sliderLayout);
        youtube_player_view = view.findViewById(R.id.youtube_player_view);


        // Appends this page's news id to a list shared through BaseActivity; a page created again
        // after being destroyed appends its id once more.
        BaseActivity.tookigaitems_stringArrayList.add(tookigaModel.getNews_id());

        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), txt_title);
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), txt_desc);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), txt_publish_date);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), txt_category);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), txt_fullarticle1);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), txt_fullarticle2);
        Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), txt_fullarticle3);
        // All three content blocks start hidden and each type branch shows only its own, so a type
        // matching no branch leaves just the header texts.
        llNews.setVisibility(View.GONE);
        sliderLayout.setVisibility(View.GONE);
        ll_video.setVisibility(View.GONE);
        txt_title.setText((tookigaModel.getTitle()));
        txt_desc.setText((tookigaModel.getShort_desc()));
        txt_publish_date.setText(tookigaModel.getPublised_date());
        txt_category.setText(tookigaModel.getCategory());
        _fulldesc = tookigaModel.getFullstorylink();
        // Called on every page creation; while permission is missing it asks again each time. The
        // cast inside means _context must be an Activity, and since this call is outside the try,
        // a failure here is not caught.
        checkPermission();

        // Any exception below, such as malformed JSON, a missing key or a null type, is printed at
        // the end, and the page is still added with whatever was set before the failure.
        try {


            if (tookigaModel.getType().equalsIgnoreCase("NEWS")) {

                llNews.setVisibility(View.VISIBLE);
                sliderLayout.setVisibility(View.GONE);
                ll_video.setVisibility(View.GONE);
                ll_tookiga_ad.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);

                // NEWS data is a JSON array whose length picks the layout: 0 shows only the
                // header, 1 shows an image or a video, and 2 or more fill the news slider.
                JSONArray json_array = new JSONArray(tookigaModel.getData());
                if (json_array.length() != 0) {
                    if (json_array.length() == 1) {
                        JSONObject jsonObject = json_array.getJSONObject(0);
                        // getString throws when a key is absent, so a single entry needs both
                        // news_url and videopath even when one is empty.
                        String news_url = jsonObject.getString("news_url");
                        String videopath = jsonObject.getString("videopath");
                        // An empty videopath selects the image view; any other value is used as a
                        // YouTube video id by the player intent and by the thumbnail loader.
                        if (videopath.equalsIgnoreCase("")) {
                            news_image.setVisibility(View.VISIBLE);
                            img_bcknews.setVisibility(View.VISIBLE);
                            // The full-story link is shown only when the link string is non-empty;
                            // the same test is repeated in each of the three layouts with its own
                            // link view.
                            if (tookigaModel.getFullstorylink().equalsIgnoreCase("")) {
                                txt_fullarticle1.setVisibility(View.GONE);
                            } else {
                                txt_fullarticle1.setVisibility(View.VISIBLE);
                                txt_fullarticle1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String url = pageModel.getFullstorylink();
                                        Helper.customWebView(_context, url);
                                    }
                                });
                            }

                            youtubethumbnailview.setVisibility(View.GONE);
                            news_sliderLayout.setVisibility(View.GONE);
                            // With an empty URL Picasso is not called, so the image keeps whatever
                            // the layout gives it; otherwise toolbar_logo shows while loading and
                            // again if loading fails.
                            if (!news_url.equalsIgnoreCase("")) {
                                Picasso
                                        .with(_context)
                                        .load(news_url)
                                        .error(R.drawable.toolbar_logo)
                                        .placeholder(R.drawable.toolbar_logo)
                                        .into(news_image);
                            }

                        } else {
                            news_image.setVisibility(View.GONE);
                            youtubethumbnailview.setVisibility(View.VISIBLE);
                            img_bckytb.setVisibility(View.VISIBLE);
                            if (tookigaModel.getFullstorylink().equalsIgnoreCase("")) {
                                txt_fullarticle2.setVisibility(View.GONE);
                            } else {
                                txt_fullarticle2.setVisibility(View.VISIBLE);
                                txt_fullarticle2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String url = pageModel.getFullstorylink();
                                        Helper.customWebView(_context, url);
                                    }
                                });
                            }

                            news_sliderLayout.setVisibility(View.GONE);
                            urlYouTube = videopath;
                            // Opens the video in the standalone player with start time 0, autoplay
                            // on and lightbox mode on, using the id captured for this page.
                            youtube_player_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                                            (Activity) _context, API_KEY, videopath, 0, true, true);
                                    if (intent != null) {
                                        // If no installed activity answers the intent, the
                                        // library's SERVICE_MISSING dialog is shown instead of
                                        // starting it.
                                        if (canResolveIntent(intent)) {
                                            canHideStatusBar = true;
                                            ((Activity) _context).startActivityForResult(intent, REQ_START_STANDALONE_PLAYER);
                                        } else {
                                            YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
                                                    (Activity) _context, REQ_RESOLVE_SERVICE_MISSING).show();
                                        }
                                    }
                                }
                            });


                            // Initialization is asynchronous; on success the loader is pointed at
                            // this page's video and released once its thumbnail arrives, since a
                            // loader holds resources until release.
                            youtube_player_view.initialize(API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                                @Override
                                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                                    final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                                    youTubeThumbnailLoader.setVideo(videopath);
                                    youTubeThumbnailLoader
                                            .setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                                @Override
                                                public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView,
                                                                              String videoId) {
                                                    youTubeThumbnailLoader.release();
                                                }

                                                @Override
                                                public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView,
                                                                             YouTubeThumbnailLoader.ErrorReason errorReason) {
                                                    // Any exception from showing the toast is printed so
                                                    // it does not propagate out of the loader callback.
                                                    try {
                                                        Toast.makeText(_context, "Not a valid youtube url.",
                                                                Toast.LENGTH_SHORT).show();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }

                                // On initialization failure nothing is done, so the thumbnail area
                                // stays empty.
                                @Override
                                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                                    YouTubeInitializationResult youTubeInitializationResult) {

                                }
                            });

                        }

                    } else {
                        // Two or more entries give one slide per entry. Every slide's bundle
                        // carries the whole data string, the tab name and its own index, so three
                        // entries produce slides with positions 0, 1 and 2 that share one
                        // response.
                        news_image.setVisibility(View.GONE);
                        youtubethumbnailview.setVisibility(View.GONE);
                        news_sliderLayout.setVisibility(View.VISIBLE);
                        img_bckslider.setVisibility(View.VISIBLE);
                        if (tookigaModel.getFullstorylink().equalsIgnoreCase("")) {
                            txt_fullarticle3.setVisibility(View.GONE);
                        } else {
                            txt_fullarticle3.setVisibility(View.VISIBLE);
                            txt_fullarticle3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String url = pageModel.getFullstorylink();
                                    Helper.customWebView(_context, url);
                                }
                            });
                        }
                        for (int i = 0; i < json_array.length(); i++) {
                            JSONObject jsonObject = json_array.getJSONObject(i);
                            String news_url = jsonObject.getString("news_url");
                            // The second argument is "tookiga_news_slider" here and "tookiga" in
                            // the IMAGES branch, which is the only difference between the slides
                            // the two branches build.
                            TextSliderView sliderView = new TextSliderView(_context, "tookiga_news_slider");

                            sliderView
                                    .description("")
                                    .image(news_url);
                            sliderView.bundle(new Bundle());
                            sliderView.getBundle().putString("response", tookigaModel.getData());
                            sliderView.getBundle().putString("tabname", "tookiga");
                            sliderView.getBundle().putInt("position", i);
                            news_sliderLayout.addSlider(sliderView);
                        }
                    }
                }

                // Shown again after the array handling, whatever its length, so an empty array
                // still leaves the NEWS header block visible.
                llNews.setVisibility(View.VISIBLE);
            } else if (tookigaModel.getType().equalsIgnoreCase("IMAGES")) {
                // This branch catches its own JSON errors. Visibility changes only when the array
                // has entries, so an empty array leaves every block hidden.
                try {
                    JSONArray json_array = new JSONArray(tookigaModel.getData());
                    if (json_array.length() != 0) {
                        llNews.setVisibility(View.GONE);
                        ll_video.setVisibility(View.GONE);
                        ll_tookiga_ad.setVisibility(View.GONE);
                        ll_slides.setVisibility(View.VISIBLE);
                        sliderLayout.setVisibility(View.VISIBLE);
                        img_bckfullslider.setVisibility(View.VISIBLE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        txt_title.setText((tookigaModel.getTitle()));
                        // Only here are newlines in the short description turned into spaces, e.g.
                        // "Line one\nLine two" becomes "Line one Line two".
                        txt_desc.setText((tookigaModel.getShort_desc().replace("\n", " ")));
                        txt_publish_date.setText(tookigaModel.getPublised_date());
                        txt_category.setText(tookigaModel.getCategory());
                        for (int i = 0; i < json_array.length(); i++) {
                            JSONObject jsonObject = json_array.getJSONObject(i);
                            String news_url = jsonObject.getString("news_url");
                            TextSliderView sliderView = new TextSliderView(_context, "tookiga");
                            sliderView
                                    .description("")
                                    .image(news_url);
                            sliderView.bundle(new Bundle());
                            sliderView.getBundle().putString("response", tookigaModel.getData());
                            sliderView.getBundle().putString("tabname", "tookiga");
                            sliderView.getBundle().putInt("position", i);
                            sliderLayout.addSlider(sliderView);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tookigaModel.getType().equalsIgnoreCase("VIDEOS")) {
                // Only the first entry is read; its news_url must still exist, or the thrown
                // exception skips the rest of this branch.
                JSONArray json_array = new JSONArray(tookigaModel.getData());
                if (json_array.length() != 0) {
                    JSONObject jsonObject = json_array.getJSONObject(0);
                    String news_url = jsonObject.getString("news_url");
                    llNews.setVisibility(View.GONE);
                    sliderLayout.setVisibility(View.GONE);
                    ll_tookiga_ad.setVisibility(View.GONE);
                    ll_video.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    txt_video_title.setText(tookigaModel.getTitle());
                    txt_title.setText((tookigaModel.getTitle()));
                    txt_desc.setText((tookigaModel.getShort_desc()));
                    txt_publish_date.setText(tookigaModel.getPublised_date());
                    txt_category.setText(tookigaModel.getCategory());
                }
            } else if (tookigaModel.getType().equalsIgnoreCase("ads")) {
                llNews.setVisibility(View.GONE);
                sliderLayout.setVisibility(View.GONE);
                ll_video.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                ll_tookiga_ad.setVisibility(View.VISIBLE);
                txt_notload.setVisibility(View.VISIBLE);
                Helper.setTypeFace(_context, _context.getString(R.string.contentfontname), txt_notload);
                JSONObject jsonObject = new JSONObject(tookigaModel.getData());
                String publisherid = jsonObject.getString("publisherid");
                String adunitid = jsonObject.getString("adunitid");
                loadGoogleAd(publisherid, adunitid, ll_tookiga_ad, txt_notload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view is attached here and also returned, so isViewFromObject and destroyItem receive
        // this same object.
        container.addView(view);
        return view;
    }

    /**
     * The cast requires the layout's root to be a LinearLayout; any other root type would throw
     * when a page is removed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    /**
     * True when at least one activity matches the intent; flags 0 means no filtering of the query.
     */
    private boolean canResolveIntent(Intent intent) {
        List<ResolveInfo> resolveInfo = _context.getPackageManager().queryIntentActivities(intent, 0);
        return resolveInfo != null && !resolveInfo.isEmpty();
    }

    /**
     * Loads the image through Picasso into shareTarget, which Picasso calls back on completion. On
     * success the bitmap is written as a JPEG, inserted into MediaStore, and the returned content
     * URI is shared with the title and link text. A failed load does nothing.
     */
    public void shareImage(final String title, final String sharelink, String imageurl) {

        Picasso.with(FacebookSdk.getApplicationContext()).load(imageurl).into(shareTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                //Here your save the image to an specific folder
                //save image in your local memory

                try {
                    // The app's own external Pictures folder is used, and a timestamp-named entry
                    // is created under it before the file is written.
                    File globalDir = _context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                    File dir = new File(globalDir, "share_image_" + System.currentTimeMillis() + ".jpg");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    fileUri = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                    FileOutputStream out = new FileOutputStream(fileUri);
                    // Quality 100 is the top of the JPEG scale that compress accepts, from 0 to
                    // 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The file just written is decoded again, and insertImage returns a content URI
                // string, which is parsed and attached as the shared stream.
                Bitmap icon = BitmapFactory.decodeFile(fileUri);
                String pathofBmp =
                        MediaStore.Images.Media.insertImage(_context.getContentResolver(), icon, "", "");

                Uri bmpUri = Uri.parse(pathofBmp);
                String shareBody = title + "\n";
                // Concatenating the Spanned calls its toString, so markup in the link is reduced
                // to plain text: title "Story" and link "<b>Read</b>" give the body
                // "Story\nRead\n".
                Spanned htmlAsSpanned = Html.fromHtml(sharelink);
                shareBody += htmlAsSpanned + "\n";

                Intent share =
                        new Intent(Intent.ACTION_SEND);
                // The generic image type lets image-capable apps offer themselves in the chooser,
                // and EXTRA_TEXT carries the caption beside EXTRA_STREAM.
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                _context.startActivity(Intent.createChooser(share, "Share Image"));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }


    /**
     * Returns true when read-storage permission is already granted. Otherwise it starts the
     * request with code PERMISSION_WRITE and returns false at once, since the user's answer
     * arrives later through the activity. instantiateItem ignores the return value.
     */
    public boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) _context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_WRITE);
            return false;
        }
        return true;
    }

    /**
     * Opens the full-story link of tookigaModel, which belongs to the page instantiated last.
     */
    public void fulldesc() {
        String url = tookigaModel.getFullstorylink();
        Helper.customWebView(_context, url);
    }

    /**
     * Picasso's resize takes width first, so the loader's height and width arguments are passed in
     * swapped order, then center-cropped to fill the view.
     */
    private ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void loadImage(ImageView imageView, String url, int reqHeight, int reqWidth) {
            Picasso.with(imageView.getContext()).load(url).resize(reqWidth, reqHeight).centerCrop().into(imageView);
        }
    };

    /**
     * "1" behaves as a normal back press; any other value starts the launcher screen and finishes
     * this activity. A null backpress value throws here.
     */
    public void gobackstack(View view) {
        if (_backpress.equals("1")) {
            ((Activity) _context).onBackPressed();
        } else {
            Intent i = new Intent(_context, LauncherActivity.class);
            // setClassName replaces the component set by the Intent constructor, so the launch
            // target is com.velneren.launch.LauncherActivity and not the android.app class.
            i.setClassName("com.velneren", "com.velneren.launch.LauncherActivity");

            _context.startActivity(i);
            ((Activity) _context).finish();
        }
    }


    /**
     * Each call adds a new medium-rectangle AdView (300 by 250 dp) to ll_content and requests an
     * ad. The listener swaps between the ad container and txt_notload: a load shows the container,
     * while a failure, leaving the app or closing the ad shows the message instead.
     */
    public void loadGoogleAd(String publisherid, String adunitid, LinearLayout ll_content, TextView txt_notload) {
        AdView adView = new AdView(_context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adunitid);
        ll_content.addView(adView);
        // MobileAds is initialized with the publisher id from the page's JSON before the request
        // is built and sent.
        MobileAds.initialize(_context, publisherid);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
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

            // Opening the ad changes nothing; visibility switches only on load, failure, leaving
            // the app or closing.
            @Override
            public void onAdOpened() {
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
