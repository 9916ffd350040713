/*
 * Holds one gallery tile's text fields, as GalleryItemViewModel builds them from each JSON entry,
 * and supplies two data-binding adapters that put a name and an image into views. In
 * GalleryAdapter, the article type decides whether the tile is drawn as an ad, whose JSON comes
 * from the googlead field, or as a clickable image card.
 */
package com.velneren.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velneren.R;
import com.squareup.picasso.Picasso;

public class GalleryCnsts {
    String gallery_name, gallery_img, galleryitem, url, googlead, facebookad, nativebann, nativead, article_type;
    String sharelink;

    /**
     * The argument order differs from the field list: sharelink comes fifth, between url and
     * googlead, so callers must pass values in exactly this order.
     */
    public GalleryCnsts(String gallery_name, String gallery_img, String galleryitem, String url, String sharelink, String googlead, String facebookad, String nativebann, String nativead, String article_type) {
        this.gallery_name = gallery_name;
        this.gallery_img = gallery_img;
        this.url = url;
        this.sharelink = sharelink;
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

    public String getUrl() {
        return url;
    }

    public String getSharelink() {
        return sharelink;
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

    @BindingAdapter("gallery_name")
    public static void gallery_name(TextView textView, String gallery_name) {
        // An empty name hides the TextView with GONE so it takes no space; the VISIBLE branch
        // matters because a recycled view may have been hidden for an earlier tile.
        if (gallery_name.equalsIgnoreCase("")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(gallery_name);
        }
    }

    @BindingAdapter("gallery_img")
    public static void gallery_img(ImageView imageView, String gallery_img) {
        // A non-empty path is loaded by Picasso, with tilethumb shown if loading fails; an empty
        // path sets tilethumb straight away without any request.
        if (!gallery_img.equalsIgnoreCase("")) {
            Picasso.with(imageView.getContext()).load(gallery_img).error(R.drawable.tilethumb).into(imageView);
        } else {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.tilethumb));
        }
    }


}
