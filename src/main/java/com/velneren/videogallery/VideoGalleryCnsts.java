/*
 * Holds one video gallery row as eight strings set in the constructor and read through getters,
 * and provides two static data-binding adapters that layouts reach through the grmessageTitle and
 * grmessageImage attributes. The title adapter hides or fills a TextView, and the image adapter
 * loads a URL into an ImageView with Picasso, falling back to splashlogo.
 */
package com.velneren.videogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

public class VideoGalleryCnsts {

    /*
    gallery_name:Article Name
    gallery_img:Gallery item first image
    galleryitem:Gallery Ietm Url
     */

    String gallery_name, gallery_img, galleryitem, googlead, facebookad, nativebann, nativead, article_type;

    /**
     * Arguments are stored as given with no checks; the adapter calls equalsIgnoreCase on
     * article_type, so a null there fails only when the row is bound.
     */
    public VideoGalleryCnsts(String gallery_name, String gallery_img, String galleryitem, String googlead, String facebookad, String nativebann, String nativead, String article_type) {

        this.gallery_name = gallery_name;
        this.gallery_img = gallery_img;
        this.galleryitem = galleryitem;
        this.googlead = googlead;
        this.facebookad = facebookad;
        this.nativebann = nativebann;
        this.nativead = nativead;
        this.article_type = article_type;
    }

    public String getGallery_name() {
        return gallery_name;
    }

    public String getGallery_img() {
        return gallery_img;
    }

    public String getGalleryitem() {
        return galleryitem;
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

    public String getNativead() {
        return nativead;
    }

    public String getArticle_type() {
        return article_type;
    }

    /**
     * A null title throws at equalsIgnoreCase rather than hiding the view.
     */
    @BindingAdapter({"grmessageTitle"})
    public static void gallery_name(TextView textView, String galleryname) {
        // An empty title hides the TextView instead of setting text. A non-empty title shows it
        // again and sets the text.
        if (galleryname.equalsIgnoreCase("")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(galleryname);
        }
    }

    /**
     * A null URL likewise throws at equalsIgnoreCase; Picasso loads asynchronously, so the error
     * drawable appears only once a failed load completes.
     */
    @BindingAdapter({"grmessageImage"})
    public static void gallery_img(ImageView imageView, String messageImage) {
        // An empty URL skips the load and shows splashlogo, as a failed load does.
        if (!messageImage.equalsIgnoreCase("")) {
            Picasso.with(imageView.getContext()).load(messageImage).error(R.drawable.splashlogo).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.splashlogo);
        }
    }
}
