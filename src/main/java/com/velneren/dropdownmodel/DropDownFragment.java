/*
 * Hosts one drop-down tab. newInstance stores the tab name and URL as arguments. onCreateView
 * inflates the data-bound layout, builds a DropDownViewModel from those arguments and starts a
 * banner ad. onResume asks the view model to load. The view model is created only when arguments
 * are present, and loading runs on every resume, not just the first.
 */
package com.velneren.dropdownmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.databinding.FragmentDropdownBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class DropDownFragment extends Fragment {

    private String tabname, taburl;
    private FragmentDropdownBinding fragmentDropdownBinding;
    private DropDownViewModel dropDownViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Arguments survive when the system re-creates the fragment, unlike constructor parameters.
     */
    public static Fragment newInstance(String tabname, String tabname_url) {
        DropDownFragment fragment = new DropDownFragment();
        Bundle args = new Bundle();
        args.putString("tabname", tabname);
        args.putString("taburl", tabname_url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentDropdownBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dropdown, container, false);

        if (getArguments() != null) {

            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");

            // The host activity is passed as the context.
            dropDownViewModel = new DropDownViewModel(getActivity(), fragmentDropdownBinding, tabname, taburl);
            fragmentDropdownBinding.setDropDownViewModel(dropDownViewModel);
            // Forces the view-model binding to apply now rather than on the next frame.
            fragmentDropdownBinding.executePendingBindings();

            initAd();
        }

        return fragmentDropdownBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning to the fragment calls loadUrl again.
        dropDownViewModel.loadUrl();
    }

    private void initAd() {

        // The SDK is initialised with the publisher ID string resource before the layout's ad view
        // loads a request.
        MobileAds.initialize(getActivity(), getString(R.string.ads_pub_id1));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        fragmentDropdownBinding.adView.loadAd(adRequest);

        fragmentDropdownBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //showing the ad
            }

            @Override
            public void onAdOpened() {
                //Ad got clicked
            }

            @Override
            public void onAdClosed() {
                //Ad closed
            }

            @Override
            public void onAdLeftApplication() {
                //Ad caused the user to leave the application
            }

            @Override
            public void onAdFailedToLoad(int i) {
                //Ad failed to load/show
            }
        });
    }
}
