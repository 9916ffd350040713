/*
 * Shows one district tab. newInstance stores the tab name and url as arguments; onCreateView
 * inflates the layout, builds a DistrictViewModel from them, binds it and loads a DFP ad into the
 * ad strip, and onResume asks the model to load its url again unless the tab name is already in
 * BaseActivity.stringArrayList.
 */
package com.velneren.districtmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentDistrictBinding;
import com.velneren.utils.Helper;

public class DistrictFragment extends Fragment {

    private FragmentDistrictBinding fragmentDistrictBinding;
    private DistrictViewModel districtViewModel;
    private String taburl, tabname;

    public DistrictFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passing values through arguments lets them survive when the system recreates the fragment
     * through the empty constructor.
     */
    public static Fragment newInstance(String tabname, String taburl) {
        Fragment districtFragment = new DistrictFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("tabname", tabname);
        bundle.putString("taburl", taburl);

        districtFragment.setArguments(bundle);
        return districtFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentDistrictBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_district, container, false);

        if (getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");

            districtViewModel = new DistrictViewModel(getActivity(), fragmentDistrictBinding, tabname, taburl);
            fragmentDistrictBinding.setDistrictViewModel(districtViewModel);
            // Applies the new model to the views now instead of on the next frame.
            fragmentDistrictBinding.executePendingBindings();

//            Google - Ad
            Helper.loadGoogleDFP(getActivity(), fragmentDistrictBinding.llAd);

        }

        return fragmentDistrictBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // String.valueOf turns a null tabname into "null" for the lookup.
        if (!BaseActivity.stringArrayList.contains(String.valueOf(tabname))) {
            districtViewModel.loadUrl();
        }

    }


}
