package com.velneren.tookinga;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

/**
 * One short-news item of a tookiga feed. type is NEWS, IMAGES, VIDEOS or ads, and data holds that
 * type's JSON as text. val_count is the news-item count the notifications list gives each row (0
 * when not given). It is Serializable so that an item page can keep it in its arguments.
 */
public class TookigaModel implements Serializable {
    private String type;
    private String title;
    private String news_id;
    private String image;
    private String short_desc;
    private String publised_date;
    private String publishedtime;
    private String fullstorylink;
    private String category;
    private String sharelink;
    private String is_video;
    private String data;
    private int val_count;

    public TookigaModel(String type, String title, String news_id, String image, String short_desc,
                        String publised_date, String publishedtime, String fullstorylink, String category,
                        String sharelink, String is_video, String data) {
        this.type = type;
        this.title = title;
        this.news_id = news_id;
        this.image = image;
        this.short_desc = short_desc;
        this.publised_date = publised_date;
        this.publishedtime = publishedtime;
        this.fullstorylink = fullstorylink;
        this.category = category;
        this.sharelink = sharelink;
        this.is_video = is_video;
        this.data = data;
    }

    public TookigaModel(String type, String title, String news_id, String image, String short_desc,
                        String publised_date, String publishedtime, String fullstorylink, String category,
                        String sharelink, String is_video, String data, int val_count) {
        this(type, title, news_id, image, short_desc, publised_date, publishedtime, fullstorylink,
                category, sharelink, is_video, data);
        this.val_count = val_count;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getImage() {
        return image;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public String getPublised_date() {
        return publised_date;
    }

    public String getFullstorylink() {
        return fullstorylink;
    }

    public String getCategory() {
        return category;
    }

    public String getSharelink() {
        return sharelink;
    }

    public String getData() {
        return data;
    }

    public int getVal_count() {
        return val_count;
    }

    /**
     * A null or empty URL shows the toolbar_logo placeholder; otherwise Picasso loads the image,
     * with the same drawable while loading and on error.
     */
    @BindingAdapter("android:image")
    public static void image(ImageView imageView, String image) {
        if (image == null || image.equalsIgnoreCase("")) {
            imageView.setImageResource(R.drawable.toolbar_logo);
        } else {
            Picasso.with(imageView.getContext())
                    .load(image)
                    .placeholder(R.drawable.toolbar_logo)
                    .error(R.drawable.toolbar_logo)
                    .into(imageView);
        }
    }
}
