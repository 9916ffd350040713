// Stand-in for Flipkart's youtube-view ImageLoader (served by no registry here): the interface
// through which thumbnails are loaded into an ImageView.
package com.flipkart.youtubeview.models;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imageUrl, int height, int width);
}
