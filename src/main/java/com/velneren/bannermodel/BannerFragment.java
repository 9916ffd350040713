/*
 * Shows one feed tab. newInstance stores the tab's display name, its URL and a grid column count
 * as arguments; onCreateView reads them back, builds a BannerViewModel that wires the layout, and
 * loads a DFP banner into the fragment's ad container. onResume asks the view model to fetch the
 * URL unless the tab name is already in BaseActivity.stringArrayList, which the view model adds to
 * after a non-empty response, so a tab that has loaded items is not fetched again on later
 * resumes.
 */
package com.velneren.bannermodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentBannerBinding;
import com.velneren.utils.Helper;

public class BannerFragment extends Fragment {
    private BannerViewModel bannerViewModel;
    private FragmentBannerBinding fragmentBannerBinding;
    private String tabname,taburl;
    private int _gridcount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * For example, newInstance("Sports", url, 2) stores tabname "Sports", taburl url and gridcount
     * 2 for onCreateView.
     */
    public static Fragment newInstance( String display, String response,int gridCount) {
        BannerFragment fragment = new BannerFragment();
        Bundle args= new Bundle();
        args.putString("tabname",display);
        args.putString("taburl",response);
        args.putInt("gridcount",gridCount);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBannerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        // Without arguments the layout is returned with no view model or ad bound.
        if (getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            _gridcount = getArguments().getInt("gridcount");

           // The view model is created before binding so the layout's variable is set, and
           // executePendingBindings applies it at once rather than on the next frame.
           bannerViewModel = new BannerViewModel(getActivity(),fragmentBannerBinding,tabname,taburl,_gridcount);
            fragmentBannerBinding.setBannerViewModel(bannerViewModel);
            fragmentBannerBinding.executePendingBindings();

            Helper.loadGoogleDFP(getActivity(), fragmentBannerBinding.llAd);
        }
     return fragmentBannerBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // A null tabname is checked as the string "null".
        if(!BaseActivity.stringArrayList.contains(String.valueOf(tabname))){
            bannerViewModel.loadUrl();
        }
    }
}
