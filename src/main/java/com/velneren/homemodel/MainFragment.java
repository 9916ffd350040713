/*
 * Shows one news tab. newInstance stores the tab name and URL as fragment arguments. onCreateView
 * reads them back and builds a HomeViewModel on the fragment_home binding. onResume asks it to
 * load, so the feed reloads each time the fragment resumes.
 */
package com.velneren.homemodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.databinding.FragmentHomeBinding;

public class MainFragment extends Fragment {

    private FragmentHomeBinding fragmentHomeBinding;
    private HomeViewModel homeViewModel;
    private String tabname, taburl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static Fragment newInstance(String tabname, String taburl) {
        Fragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabname", tabname);
        bundle.putString("taburl", taburl);
        // Arguments persist with the fragment, so the tab name and URL are still available when
        // the view is rebuilt.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // The view model is only built when arguments exist, yet onResume uses it unconditionally.
        // Create this fragment through newInstance.
        if(getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            homeViewModel = new HomeViewModel(getActivity(), fragmentHomeBinding, tabname, taburl);
            fragmentHomeBinding.setHomeViewModel(homeViewModel);
            fragmentHomeBinding.executePendingBindings();
        }
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returning from an item screen. Each call hides the list
        // and refetches.
        homeViewModel.loadUrl();
    }
}
