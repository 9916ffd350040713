/*
 * Fragment for one tab. newInstance stores the tab name and URL in its arguments, and onCreateView
 * builds a TookigaViewModel from them and binds it. On each resume the tab's URL is loaded again,
 * unless BaseActivity.stringArrayList already holds the tab name.
 */
package com.velneren.tookinga;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentTookigaBinding;

public class TookigaFragment extends Fragment  {
    private FragmentTookigaBinding fragmentTookigaBinding;
    private TookigaViewModel tookigaViewModel;
    private String tabname;
    private String taburl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static Fragment newInstance(String tabname, String taburl) {
        TookigaFragment fragment = new TookigaFragment();
        Bundle args = new Bundle();
        args.putString("tabname", tabname);
        args.putString("taburl", taburl);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        fragmentTookigaBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tookiga, container, false);
        // Without arguments no view model is created, and onResume then relies on
        // tookigaViewModel.
        if (getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            tookigaViewModel = new TookigaViewModel(getActivity(), fragmentTookigaBinding, tabname, taburl);
            fragmentTookigaBinding.setTookigaViewModel(tookigaViewModel);
            fragmentTookigaBinding.executePendingBindings();
        }
        return fragmentTookigaBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.valueOf turns a null tabname into "null" before the lookup.
        if(!BaseActivity.stringArrayList.contains(String.valueOf(tabname))) {
            tookigaViewModel.loadUrl(taburl);
        }
    }
}
