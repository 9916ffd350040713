/*
 * Shows one home-feed tab by inflating a data-bound layout and handing it to a HomeViewModel built
 * from the tab's name and URL. newInstance stores the two values as fragment arguments, and
 * onCreateView reads them back, creates and binds the view model, then loads an Ad Manager banner
 * into llAd. On each resume the view model loads its URL again, unless the tab name is listed in
 * BaseActivity.stringArrayList.
 */
package com.velneren.homemodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentHomeBinding;
import com.velneren.utils.Helper;

public class HomeFragment extends Fragment {
    private String tabname, taburl;
    private HomeViewModel homeViewModel;
    private FragmentHomeBinding fragmentHomeBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Creating the fragment here puts both values in the arguments that onCreateView needs.
     */
    public static Fragment newInstance(String tabname, String taburl) {
        Fragment homeFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("tabname", tabname);
        args.putString("taburl", taburl);
        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        if (getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            // homeViewModel is only created when arguments exist, and onResume relies on it.
            homeViewModel = new HomeViewModel(getActivity(), fragmentHomeBinding, tabname, taburl);
            fragmentHomeBinding.setHomeViewModel(homeViewModel);
            fragmentHomeBinding.executePendingBindings();
            Helper.loadGoogleDFP(getActivity(),fragmentHomeBinding.llAd);
        }
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.valueOf turns a null tab name into the text "null" before the lookup.
        if (!BaseActivity.stringArrayList.contains(String.valueOf(tabname))) {
            homeViewModel.loadUrl();
        }
    }
}
