/*
 * Feeds a view pager from a list of tab descriptors: the tab count and titles come straight from
 * the list, and each page id string picks which fragment is built for that tab. Every fragment
 * creation also logs an analytics event through Helper with the page id and tab name. The list is
 * kept as the reference passed in, so it and the pager must stay in step.
 */
package com.velneren.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velneren.bannermodel.BannerFragment;
import com.velneren.common.TabsModel;
import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.districtmodel.DistrictFragment;
import com.velneren.gallery.GalleryFragment;
import com.velneren.homemodel.HomeFragment;
import com.velneren.tookinga.TookigaFragment;
import com.velneren.utils.Helper;
import com.velneren.videogallery.VideoGalleryFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    private Context _context;
    private ArrayList<TabsModel> _tabsModelArrayList;
    private FirebaseAnalytics firebaseAnalytics;
    private ActivityBaseBinding activityBaseBinding;

    public TabsPagerAdapter(Context context, FragmentManager fragmentManager, int behavior, ArrayList<TabsModel> tabsModels, FirebaseAnalytics firebaseAnalytics, ActivityBaseBinding activityBaseBinding) {
        // The behavior flag goes straight to FragmentStatePagerAdapter, which controls how the
        // lifecycle of pages that are not current is limited.
        super(fragmentManager,behavior);
        this._context = context;
        this._tabsModelArrayList = tabsModels;
        this.firebaseAnalytics = firebaseAnalytics;
        this.activityBaseBinding = activityBaseBinding;
    }



    /**
     * FragmentStatePagerAdapter calls this whenever it needs a page that is not held, including
     * revisits after an evicted page was destroyed, so the analytics event can fire more than once
     * per tab. Ids are compared ignoring case; "2" and "3" give the same BannerFragment with 2,
     * "5" gives one with 3, and any id not listed, such as "6" or "9", falls to the last branch.
     */
    @Override
    public Fragment getItem(int position) {
        TabsModel tabsModel = _tabsModelArrayList.get(position);

        if(tabsModel.getPageid().equalsIgnoreCase("1")){
            Helper.AnalyticsBundle("1",tabsModel.getTelname(),firebaseAnalytics);
            return TookigaFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl());
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("2")) {
            Helper.AnalyticsBundle("2",tabsModel.getTelname(),firebaseAnalytics);
            return BannerFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(), 2);
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("3")) {
            Helper.AnalyticsBundle("3",tabsModel.getTelname(),firebaseAnalytics);
            return BannerFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(), 2);
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("4")) {
            Helper.AnalyticsBundle("4",tabsModel.getTelname(),firebaseAnalytics);
            return DistrictFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl());
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("5")) {
            Helper.AnalyticsBundle("5",tabsModel.getTelname(),firebaseAnalytics);
            return BannerFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(), 3);
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("7")) {
            Helper.AnalyticsBundle("7",tabsModel.getTelname(),firebaseAnalytics);
            return GalleryFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(), 2);
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("8")) {
            Helper.AnalyticsBundle("8",tabsModel.getTelname(),firebaseAnalytics);
            return VideoGalleryFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl(), 2);
        }
        else if(tabsModel.getPageid().equalsIgnoreCase("10")) {
            Helper.AnalyticsBundle("10",tabsModel.getTelname(),firebaseAnalytics);
            return HomeFragment.newInstance(tabsModel.getTelname(), tabsModel.getUrl());
        }
        else{
            // Unknown ids are logged as "10" and shown as a HomeFragment, the same as an explicit
            // "10".
            Helper.AnalyticsBundle("10",tabsModel.getTelname(),firebaseAnalytics);
            return HomeFragment.newInstance(tabsModel.getTelname(),tabsModel.getUrl());
        }
    }

    /**
     * Equal to the list size, so an empty list shows no pages and getItem is never called.
     */
    @Override
    public int getCount() {
        return _tabsModelArrayList.size();
    }

    /**
     * The tab title is the same telname that each fragment receives as its first argument.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        TabsModel tabsModel = _tabsModelArrayList.get(position);
        return tabsModel.getTelname();
    }

}
