/*
 * Holds one feed entry as strings read by HomeAdapter, plus static data-binding adapters that fill
 * a row's title, time, thumbnail and video icon. Both constructors store the same fields, and the
 * second also sets val_count. The thumbnail adapter loads images through a static application
 * context that the constructors assign, so at least one model must be built before that adapter
 * runs.
 */
package com.velneren.homemodel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

public class HomeModel {
    private String news_id;
    private String news_thumb_image;
    private String news_publish_time;
    private String news_title;
    private String desc;
    private String video;
    private String sharelink;
    /**
     * For ad rows, this holds a JSON array string whose first object describes the ad unit.
     */
    private String googlead;
    private String facebookad;
    private String nativebann;
    /**
     * For banner rows, this holds a JSON object string with the image and target URL.
     */
    private String app_native;
    /**
     * HomeAdapter matches this without case against "banner", "news" and "ad" to pick a row
     * layout.
     */
    private String article_type;
    /**
     * Static, so every instance shares it. The application context of the most recently
     * constructed model is the one used by news_thumb_image; no activity is kept.
     */
    private static Context _context;
    /**
     * Stays 0 when the shorter constructor is used.
     */
    private int val_count;

    public HomeModel(Context context, String news_id, String news_thumb_image, String news_publish_time, String news_title, String desc, String video, String sharelink, String googlead, String facebookad,
                     String nativebann, String app_native, String article_type) {
        this._context = context.getApplicationContext();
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

    public HomeModel(Context context, String news_id, String news_thumb_image, String news_publish_time, String news_title, String desc, String video, String sharelink, String googlead, String facebookad,
                     String nativebann, String app_native, String article_type, int val_count) {
        this._context = context.getApplicationContext();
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

    @BindingAdapter({"app:android:text"})
    public static void news_title(TextView view, String news_title) {
        // An empty title leaves the view's earlier text in place instead of clearing it.
        if (!news_title.equals(""))
            view.setText(news_title);
    }

    @BindingAdapter({"app:android:text"})
    public static void news_publish_time(TextView view, String news_publish_time) {
        view.setText(news_publish_time);
    }

    @BindingAdapter({"app:android:src"})
    public static void news_thumb_image(ImageView imageView, String image) {
        // An empty URL sets tilethumb directly without Picasso. A non-empty URL loads through
        // Picasso and falls back to tilethumb if the load fails.
        if (!image.equalsIgnoreCase("")) {
            Picasso.with(_context).load(image).error(R.drawable.tilethumb).into(imageView);
        } else {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.tilethumb));

        }
    }

    @BindingAdapter({"app:android:visibility"})
    public static void video(ImageView imageView, String val) {
        // Any casing of "yes" shows the icon, and every other value hides it.
        if (val.equalsIgnoreCase("yes")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }


}
