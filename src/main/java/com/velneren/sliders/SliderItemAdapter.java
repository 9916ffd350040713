/*
 * Feeds a view pager one SliderItemFragment per SlidersModel in the list it is given. Each
 * fragment is built on demand from that model's link, titles, share link, thumbnail and id.
 * getCount reads the list's size at every call.
 */
package com.velneren.sliders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class SliderItemAdapter extends FragmentStatePagerAdapter {

    private ArrayList<SlidersModel> slidersModelArrayList;

    public SliderItemAdapter( FragmentManager fm, int behavior, ArrayList<SlidersModel> slidersModelArrayList) {
        super(fm);
        this.slidersModelArrayList = slidersModelArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null if the fragment cannot be built for this position
        Fragment fragment = null;
        try {
            SlidersModel slidersModel = slidersModelArrayList.get(position);
            fragment = SliderItemFragment.newInstance(slidersModel.getSlider_link(), slidersModel.getSlider_title(),
                    slidersModel.getSharelink(), slidersModel.getSliderthumb(),slidersModel.getSlider_id(),slidersModel.getSlider_news_title());

        } catch (Exception e) {

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return slidersModelArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same "*" title, whatever its position.
        return "*";
    }
}
