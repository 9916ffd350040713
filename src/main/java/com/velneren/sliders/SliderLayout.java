/*
 * Hosts a ViewPagerEx that fills the frame, backed by a private adapter over the list of slider
 * views. addSlider and removeAllSliders change the list and then notify the adapter, so the pager
 * recounts its pages. A page's view is fetched from its slider's getView when the pager
 * instantiates it, and is removed from the container when the pager destroys it.
 */
package com.velneren.sliders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Image slider: pages through the views of the added slider views, one page each, in the order
 * they were added. The arrows of the callers step it with movePrevPosition and moveNextPosition,
 * which wrap around at either end.
 */
public class SliderLayout extends FrameLayout {

    private final ArrayList<BaseSliderView> mImageContents = new ArrayList<>();
    private final ViewPagerEx mViewPager;
    private final SliderAdapter mSliderAdapter = new SliderAdapter();

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPagerEx(context);
        // SliderAdapter is not an InfinitePagerAdapter, so this call resolves to
        // ViewPager.setAdapter, and the page count equals the slider count.
        mViewPager.setAdapter(mSliderAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends BaseSliderView> void addSlider(T imageContent) {
        mImageContents.add(imageContent);
        // ViewPager throws IllegalStateException if the adapter's count changes without this
        // notification.
        mSliderAdapter.notifyDataSetChanged();
    }

    public void removeAllSliders() {
        mImageContents.clear();
        mSliderAdapter.notifyDataSetChanged();
    }

    public void movePrevPosition() {
        int count = mImageContents.size();
        // Adding count keeps the result nonnegative: with 4 slides at item 0, (0 - 1 + 4) % 4 = 3
        // jumps to the last slide. With no slides, count is 0 and % throws ArithmeticException.
        mViewPager.setCurrentItem((mViewPager.getCurrentItem() - 1 + count) % count, true);
    }

    public void moveNextPosition() {
        // Wraps from the last slide to the first: with 4 slides at item 3, (3 + 1) % 4 = 0.
        mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageContents.size(), true);
    }

    private class SliderAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageContents.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = mImageContents.get(position).getView();
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
