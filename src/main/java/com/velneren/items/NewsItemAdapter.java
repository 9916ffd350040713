/*
 * Supplies one NewsItemFragment per entry of the news-only list, building each page from that
 * HomeModel's description, type, title, share link, thumbnail and id. As a
 * FragmentStatePagerAdapter, it destroys pages that leave the pager's window and saves their
 * state, so pages come back from their arguments Bundle.
 */
package com.velneren.items;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velneren.databinding.ActivityBaseBinding;
import com.velneren.homemodel.HomeModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class NewsItemAdapter extends FragmentStatePagerAdapter {
    private Context _context;
    private int _length;
    private ArrayList<HomeModel> _homeModelArrayList;
    private ArrayList<HomeModel> _newsHomeModelArrayList;
    private ActivityBaseBinding _activityBaseBinding;
    private ViewPager _pager;
    private FirebaseAnalytics _firebaseAnalytics;
    private String _pagename;

    public NewsItemAdapter(Context context, FragmentManager fragmentManager, int length, ArrayList<HomeModel> homeModelArrayList, ArrayList<HomeModel> newsHomeModelArrayList, int arraylength,
                           ActivityBaseBinding activityBaseBinding, ViewPager pager, FirebaseAnalytics firebaseAnalytics, String pagename) {
        super(fragmentManager);

        _context = context;
        _homeModelArrayList = homeModelArrayList;
        _newsHomeModelArrayList = newsHomeModelArrayList;
        _activityBaseBinding = activityBaseBinding;
        _length = arraylength;
        _pager = pager;
        _firebaseAnalytics = firebaseAnalytics;
        _pagename = pagename;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // position indexes the news-only list, the same list getCount measures, so items whose
            // type is not news never become pages. Any exception while building the page makes
            // this return null.
            HomeModel homeModel = _newsHomeModelArrayList.get(position);
            // getDesc() is passed in the news_url slot, the first argument of newInstance.
            return NewsItemFragment.newInstance(homeModel.getDesc(),
                    homeModel.getArticle_type(),
                    homeModel.getNews_title(),
                    homeModel.getSharelink(),
                    homeModel.getNews_thumb_image(),homeModel.getNews_id(),_pager,_firebaseAnalytics,_pagename);
        } catch (Exception er) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return _newsHomeModelArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same title, "*".
        return "*";
    }
}
