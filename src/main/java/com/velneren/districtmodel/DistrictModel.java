/*
 * Holds one feed entry's strings as parsed from a JSON news item, plus a counter that places it
 * among news-type entries, and supplies static data-binding adapters for layouts that show such
 * entries. The adapters put a title or publish time into a TextView, load a thumbnail into an
 * ImageView with Picasso or show a local tile drawable instead, and show or hide a video marker.
 * The thirteen-argument constructor leaves the counter at 0, and that is how blank placeholder
 * entries are built.
 */
package com.velneren.districtmodel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

public class DistrictModel {

    private String news_id;
    private String news_thumb_image;
    private String news_publish_time;
    private String news_title;
    /**
     * The view model passes the item's news_url into this slot, so it holds a URL rather than a
     * description.
     */
    private String desc;
    private String video;
    private String sharelink;
    private String googlead;
    private String facebookad;
    private String nativebann;
    private String app_native;
    private String article_type;
    /**
     * Set only by the fourteen-argument constructor; the view model subtracts one from it when
     * opening an item.
     */
    private int val_count;

    /**
     * Static, so each construction replaces the single context shared by every instance.
     */
    private static Context _context;

    public DistrictModel(Context context, String news_id,String news_thumb_image,String news_publish_time,String news_title,String desc,String video,String sharelink, String googlead, String facebookad, String nativebann, String app_native, String article_type) {
        this._context = context;
        this.news_id = news_id;
        this.news_thumb_image = news_thumb_image;
        this.news_publish_time = news_publish_time;
        this.news_title = news_title;
        this.desc = desc;
        this.video = video;
        this.sharelink = sharelink;
        this.googlead = googlead;
        this.facebookad = facebookad;
        this.nativebann = nativebann;
        this.app_native = app_native;
        this.article_type = article_type;
    }

    public DistrictModel(Context context, String news_id,String news_thumb_image,String news_publish_time,String news_title,String desc,String video,String sharelink, String googlead, String facebookad, String nativebann, String app_native, String article_type, int val_count) {
        this._context = context;
        this.news_id = news_id;
        this.news_thumb_image = news_thumb_image;
        this.news_publish_time = news_publish_time;
        this.news_title = news_title;
        this.desc = desc;
        this.video = video;
        this.sharelink = sharelink;
        this.googlead = googlead;
        this.facebookad = facebookad;
        this.nativebann = nativebann;
        this.app_native = app_native;
        this.article_type = article_type;
        this.val_count = val_count;
    }

    public int getVal_count() {
        return val_count;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNews_thumb_image() {
        return news_thumb_image;
    }

    public String getNews_publish_time() {
        return news_publish_time;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getDesc() {
        return desc;
    }

    public String getVideo() {
        return video;
    }

    public String getSharelink() {
        return sharelink;
    }

    public String getGooglead() {
        return googlead;
    }

    public String getFacebookad() {
        return facebookad;
    }

    public String getNativebann() {
        return nativebann;
    }

    public String getApp_native() {
        return app_native;
    }

    public String getArticle_type() {
        return article_type;
    }

    /**
     * Bound from layouts through android:news_title; the string is set on the view unchanged.
     */
    @BindingAdapter("android:news_title")
    public static void news_title(TextView textView,String news_title) {
        textView.setText(news_title);
    }

    @BindingAdapter("android:news_publish_time")
    public static void news_publish_time(TextView textView,String news_publish_time) {
        textView.setText(news_publish_time);
    }

    @BindingAdapter("android:news_thumb_image")
    public static void news_thumb_image(ImageView imageView,String news_thumb_image) {
        // An empty URL, compared case-insensitively against "", shows the bundled tile image; any
        // other value is loaded by Picasso, with the splash logo shown if loading fails.
        if (!news_thumb_image.equalsIgnoreCase("")) {
            Picasso.with(imageView.getContext())
                    .load(news_thumb_image)
                    .error(R.drawable.splashlogo)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.tilethumb));
        }
    }

    @BindingAdapter("android:videoimage")
    public static void video(ImageView imageView,String videoimage) {

        // Only "yes", in any letter case, shows the marker; "no", "" or anything else sets GONE,
        // so the marker takes no layout space.
        if(videoimage.equalsIgnoreCase("yes")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
