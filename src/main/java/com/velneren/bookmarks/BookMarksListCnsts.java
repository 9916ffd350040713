/*
 * Holds one bookmarked article's fields as strings and supplies the data-binding adapters that put
 * the title, time, thumbnail and video marker into a row's views. The fields are set once in the
 * constructor and are read only through getters.
 */
package com.velneren.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

public class BookMarksListCnsts {

    String  news_id;
    String news_title;
    String news_description;
    String news_sharelink;
    String news_image;
    String news_type_video;
    String news_video_link;
    String  news_publish_time;

    public BookMarksListCnsts(String news_id, String news_title, String news_description, String news_sharelink,
                              String news_image, String news_type_video, String news_video_link, String news_publish_time) {
        this.news_id = news_id;
        this.news_title = news_title;
        this.news_description = news_description;
        this.news_sharelink = news_sharelink;
        this.news_image = news_image;
        this.news_type_video = news_type_video;
        this.news_video_link = news_video_link;
        this.news_publish_time = news_publish_time;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_description() {
        return news_description;
    }

    public String getNews_sharelink() {
        return news_sharelink;
    }

    public String getNews_image() {
        return news_image;
    }

    public String getNews_type_video() {
        return news_type_video;
    }

    public String getNews_video_link() {
        return news_video_link;
    }

    public String getNews_publish_time() {
        return news_publish_time;
    }




    /**
     * Binding adapters for the custom android: attributes in the row layout. Each one is static,
     * as data binding requires.
     */
    @BindingAdapter("android:news_title")
    public static void news_title(TextView textView, String newstitle){
        textView.setText(newstitle);
    }

    @BindingAdapter("android:news_publish_time")
    public static void news_publish_time(TextView textView, String timestamp){

        // The time string is shown as received, with no formatting.
        textView.setText(timestamp);
    }

    @BindingAdapter("android:news_image")
    public static void news_image(ImageView imageView, String imagepath){
        // An empty path leaves the view unchanged and a null path throws. If a load fails, the
        // splashlogo drawable is shown instead.
        if(!imagepath.equalsIgnoreCase("")){
            Picasso.with(imageView.getContext()).load(imagepath).error(R.drawable.splashlogo).into(imageView);
        }
    }

    @BindingAdapter("android:video")
    public static void video(ImageView imageView, String flag){
        // A null flag throws.
        if(flag.equalsIgnoreCase("yes")){
            // Only "yes", in any letter case, shows the marker; any other value hides it with
            // GONE.
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }
}
