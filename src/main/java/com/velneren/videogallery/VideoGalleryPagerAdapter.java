/*
 * Turns the tab list into pages: each position gets a new VideoGalleryItemFragment built from that
 * TabsModel, and the tab strip shows the same getTelname as the page title.
 */
package com.velneren.videogallery;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velneren.common.TabsModel;

import java.util.ArrayList;

public class VideoGalleryPagerAdapter extends FragmentStatePagerAdapter {

    private Context _context;
    private ArrayList<TabsModel> _tabsModelArrayList;


    public VideoGalleryPagerAdapter(Context context, FragmentManager fm, int behavior, ArrayList<TabsModel> tabsModels) {
        super(fm, behavior);
        this._context = context;
        this._tabsModelArrayList = tabsModels;
    }

    @Override
    public Fragment getItem(int position) {
        TabsModel tabsModel = _tabsModelArrayList.get(position);
        // getUrl goes in as the fragment's "taburl", which VideoGalleryItemViewModel parses as a
        // JSON array; the grid count is fixed at 2.
        return VideoGalleryItemFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(),2);
    }

    @Override
    public int getCount() {
        return _tabsModelArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return _tabsModelArrayList.get(position).getTelname();
    }
}
