/*
 * A ViewPagerEx whose PagerAdapter setter passes straight to the parent, while the
 * InfinitePagerAdapter overload does nothing.
 */
package com.velneren.sliders;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.velneren.sliders.adapters.InfinitePagerAdapter;

public class InfiniteViewPager extends ViewPagerEx {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    /**
     * Java picks this overload when the argument's declared type is PagerAdapter, even if the
     * object is an InfinitePagerAdapter.
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setAdapter(InfinitePagerAdapter adapter) {
    }

}
