package com.velneren.sliders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velneren.R;
import com.squareup.picasso.Picasso;

/**
 * One page of a SliderLayout: an image URL, a description and a bundle of extras. Subclasses build
 * the page view in getView().
 */
public abstract class BaseSliderView {

    protected Context mContext;

    private String mDescription;
    private String mUrl;
    private Bundle mBundle;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public BaseSliderView description(String description) {
        mDescription = description;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * Loads the image URL into target; a failed load shows splashlogo. Clicks are set by the
     * subclasses on the views of v.
     */
    protected void bindEventAndShow(View v, ImageView target) {
        Picasso.with(mContext).load(mUrl).error(R.drawable.splashlogo).into(target);
    }

    public abstract View getView();
}
