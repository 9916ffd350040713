/*
 * Chooses MainActivity's content fragment from the intent's "values" extra. values[2] is a type
 * code, values[0] and values[1] are passed to the chosen fragment factory, and values[0] also goes
 * to the analytics bundle. Each matched code adds exactly one fragment to frame_layout and logs
 * that code. Codes 2 and 3 build the same BannerFragment with mode 2, and code 5 uses mode 3. Any
 * unmatched code, such as 6 or 9, leaves the frame empty.
 */
package com.velneren.homemodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.bannermodel.BannerFragment;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.ActivityMainBinding;
import com.velneren.districtmodel.DistrictFragment;
import com.velneren.gallery.GalleryFragment;
import com.velneren.tookinga.TookigaFragment;
import com.velneren.utils.Helper;
import com.velneren.videogallery.VideoGalleryFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class MainViewModel extends BaseObservable {

    private Context _context;
    private ActivityMainBinding _activityMainBinding;
    private FirebaseAnalytics _firebaseAnalytics;

    public MainViewModel(Context mContext, ActivityMainBinding activityMainBinding, FirebaseAnalytics firebaseAnalytics) {
        _context = mContext;
        _activityMainBinding = activityMainBinding;
        _firebaseAnalytics = firebaseAnalytics;

        // The context must be an Activity here, and an AppCompatActivity for addFragment.
        Intent intent = ((Activity)mContext).getIntent();
        String[] values = intent.getStringArrayExtra("values");
        // With no extra, nothing is added and the shared list is left as it was. With an extra, it
        // needs at least three elements.
        if(values != null) {

            // A fresh shared list for this screen; tab views such as HomeViewModel append tab
            // names to it.
            BaseActivity.stringArrayList = new ArrayList<String>();

            if(values[2].equalsIgnoreCase("1")) {
                addFragment(R.id.frame_layout, TookigaFragment.newInstance(values[0], values[1]), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("1", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("2")) {
                addFragment(R.id.frame_layout, BannerFragment.newInstance(values[0], values[1], 2), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("2", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("3")) {
                addFragment(R.id.frame_layout, BannerFragment.newInstance(values[0], values[1], 2), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("3", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("4")) {
                addFragment(R.id.frame_layout, DistrictFragment.newInstance(values[0], values[1]), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("4", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("5")) {
                addFragment(R.id.frame_layout, BannerFragment.newInstance(values[0], values[1], 3), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("5", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("7")) {
                addFragment(R.id.frame_layout, GalleryFragment.newInstance(values[0], values[1], 2), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("7", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("8")) {
                addFragment(R.id.frame_layout, VideoGalleryFragment.newInstance(values[0], values[1], 2), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("8", values[0], _firebaseAnalytics);
            }
            else if(values[2].equalsIgnoreCase("10")) {
                addFragment(R.id.frame_layout, HomeFragment.newInstance(values[0], values[1]), _context.getString(R.string.app_name));
                Helper.AnalyticsBundle("10", values[0], _firebaseAnalytics);
            }

        }
    }

    /**
     * Adds rather than replaces, tagged with the app name. It is kept off the back stack, so Back
     * leaves the activity instead of removing the fragment. It is called from the constructor
     * during onCreate. commit schedules the transaction rather than running it at once.
     */
    private void addFragment(int currentviewId, Fragment fragments, String fragment_name) {
        ((AppCompatActivity)_context).getSupportFragmentManager().beginTransaction().add(currentviewId, fragments, fragment_name).disallowAddToBackStack().commit();
    }

}
