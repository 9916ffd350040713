package com.velneren.sliders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer base for the slider's pager: position is 0 for the current page, -1 one page to
 * the left and 1 one page to the right.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    public BaseTransformer() {
    }

    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        onTransform(view, position);
    }
}
