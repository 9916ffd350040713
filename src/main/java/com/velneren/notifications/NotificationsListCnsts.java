/*
 * Holds the ten string fields of one notification list entry. It also provides static data-binding
 * adapters that layouts reach through bind: attributes. Those adapters set title and time text,
 * load the thumbnail with Picasso, and show or hide a video marker.
 */
package com.velneren.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

public class NotificationsListCnsts
{
    String article_type;
    String news_id;
    String news_title;
    String news_description;
    String news_sharelink;
    String news_image;
    String news_type_video;
    String news_video_link;
    String news_publish_time;
    String googlead;


    /**
     * Arguments are positional and all strings, so callers must pass them in exactly this order.
     */
    public NotificationsListCnsts(String article_type, String news_id, String news_title, String news_description, String news_sharelink, String news_image, String news_type_video, String news_video_link, String news_publish_time, String googlead) {
        this.article_type = article_type;
        this.news_id = news_id;
        this.news_title = news_title;
        this.news_description = news_description;
        this.news_sharelink = news_sharelink;
        this.news_image = news_image;
        this.news_type_video = news_type_video;
        this.news_video_link = news_video_link;
        this.news_publish_time = news_publish_time;
        this.googlead = googlead;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getArticle_type() {
        return article_type;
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

    public String getGooglead() {
        return googlead;
    }


    /**
     * Reached from layouts through the bind:news_title attribute; it sets the text as given.
     */
    @BindingAdapter({"bind:news_title"})
    public static void news_title(TextView view, String newstitle) {
        view.setText(newstitle);
    }

    @BindingAdapter({"bind:news_publish_time"})
    public static void news_publish_time(TextView view, String timestamp) {
        view.setText(timestamp);
    }

    @BindingAdapter({"bind:news_image"})
    public static void news_image(ImageView view, String imagepath) {

        // An empty path shows the tilethumb placeholder; otherwise Picasso loads the URL into the
        // view and shows splashlogo if the load fails.
        if (!imagepath.equalsIgnoreCase(""))
        {
            Picasso.with(view.getContext()).load(imagepath).error(R.drawable.splashlogo).into(view);
        }else
        {
            view.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.tilethumb));
        }

    }

    @BindingAdapter({"bind:video"})
    public static void video(ImageView view, String flag) {

        // Only "yes", in any case, shows the video marker; any other value hides it.
        if (flag.equalsIgnoreCase("yes")) {
            view.setVisibility(View.VISIBLE);

        }else {
            view.setVisibility(View.GONE);
        }

    }
}
