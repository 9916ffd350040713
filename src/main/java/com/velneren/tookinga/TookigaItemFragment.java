package com.velneren.tookinga;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.databinding.FragmentTookigaitemBinding;

/**
 * One full-screen page of the short-news item pager. The item and the back-press mode ("1" goes
 * back to the list, anything else, as from a deep link, opens the launcher) travel in the
 * arguments, so they come back when the system recreates the fragment.
 */
public class TookigaItemFragment extends Fragment {

    private FragmentTookigaitemBinding fragmentTookigaitemBinding;
    private TookigaItemViewModel tookigaItemViewModel;

    public static Fragment newInstance(TookigaModel tookigaModel, VerticalViewPager verticalViewPager, String backpress) {
        TookigaItemFragment fragment = new TookigaItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tookigaModel", tookigaModel);
        bundle.putString("backpress", backpress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTookigaitemBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tookigaitem, container, false);
        if (getArguments() != null) {
            TookigaModel tookigaModel = (TookigaModel) getArguments().getSerializable("tookigaModel");
            String backpress = getArguments().getString("backpress");
            tookigaItemViewModel = new TookigaItemViewModel(getActivity(), fragmentTookigaitemBinding, tookigaModel, backpress);
            fragmentTookigaitemBinding.setTookigaItemViewModel(tookigaItemViewModel);
            fragmentTookigaitemBinding.executePendingBindings();
        }
        return fragmentTookigaitemBinding.getRoot();
    }
}
