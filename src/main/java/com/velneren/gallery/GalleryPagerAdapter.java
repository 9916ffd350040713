/*
 * Supplies one GalleryItemFragment per TabsModel in the given list, each titled with the tab's
 * telname; as a FragmentStatePagerAdapter, it may destroy pages that are off screen and re-create
 * them through getItem.
 */
package com.velneren.gallery;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velneren.common.TabsModel;

import java.util.ArrayList;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    private Context _context;
    private ArrayList<TabsModel> _tabsModelArrayList;

    public GalleryPagerAdapter(Context context, FragmentManager fragmentManager, int behavior, ArrayList<TabsModel> tabsModelArrayList) {
        super(fragmentManager, behavior);
        this._context = context;
        this._tabsModelArrayList = tabsModelArrayList;

    }

    @Override
    public Fragment getItem(int position) {
        TabsModel tabsModel = _tabsModelArrayList.get(position);
        // The tab's url string becomes the fragment's data string, and every tab uses a grid count
        // of 2.
        return GalleryItemFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(), 2);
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
