/*
 * A ViewPager that, unless given an exact height, measures its children at full width and
 * unbounded height, then takes the tallest. An AT_MOST limit caps that height. The setAdapter
 * overload accepts an InfinitePagerAdapter and hands it to ViewPager.
 */
package com.velneren.sliders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velneren.sliders.adapters.InfinitePagerAdapter;

/**
 * The slider's pager. When its height is not fixed it takes the height of its tallest page, so a
 * SliderLayout with wrap_content wraps its slides.
 */
public class ViewPagerEx extends ViewPager {

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(InfinitePagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass sets the measured width that each child is measured against below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                // For example, a tallest page of 600 under an AT_MOST limit of 400 gives 400;
                // without a limit, the 600 stands.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // A second pass with the chosen height fixed as EXACTLY lays out the pages at that
            // height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
