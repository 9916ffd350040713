/*
 * Shows one gallery tab: newInstance packs the tab name, data string and grid count into the
 * arguments, and onCreateView inflates fragment_gallery and hands both the arguments and the
 * binding to a GalleryViewModel. onResume then asks that model to load, unless the tab name is
 * already recorded in BaseActivity.stringArrayList. The model exists only when arguments were set,
 * so the fragment should be created through newInstance.
 */
package com.velneren.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentGalleryBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class GalleryFragment extends Fragment {

    private String tabname, taburl;
    private FragmentGalleryBinding fragmentGalleryBinding;
    private int _gridcount;
    private GalleryViewModel galleryViewModel;

    public GalleryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The bundle keys written here are the ones onCreateView reads back; arguments survive
     * re-creation of the fragment, while plain fields do not.
     */
    public static Fragment newInstance(String tabname, String url, int gallerycount) {
        Fragment fragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabname", tabname);
        bundle.putString("taburl", url);
        bundle.putInt("gridcount", gallerycount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentGalleryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false);
        if (getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            _gridcount = getArguments().getInt("gridcount");

            galleryViewModel = new GalleryViewModel(getActivity(), fragmentGalleryBinding, tabname, taburl, _gridcount);
            fragmentGalleryBinding.setGalleryViewModel(galleryViewModel);
            // Forces pending bindings now, so the layout already reflects the model when the view
            // is returned.
            fragmentGalleryBinding.executePendingBindings();
        }

        // Inflate the layout for this fragment
        return fragmentGalleryBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.valueOf turns a null tabname into "null", so the lookup itself cannot throw on a
        // missing name.
        if (!BaseActivity.stringArrayList.contains(String.valueOf(tabname))) {
            galleryViewModel.loadUrl();
        }
    }
}
