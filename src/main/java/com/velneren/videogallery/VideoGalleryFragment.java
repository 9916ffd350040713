/*
 * Shows one video gallery tab backed by a VideoGalleryViewModel. newInstance packs the tab name,
 * URL and grid count into arguments, and onCreateView reads them back, builds the view model over
 * the inflated binding and binds it. Each onResume asks the model to load unless the tab name is
 * already in BaseActivity.stringArrayList.
 */
package com.velneren.videogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.common.BaseActivity;
import com.velneren.databinding.FragmentVideogalleryBinding;

public class VideoGalleryFragment extends Fragment {
    private FragmentVideogalleryBinding fragmentGalleryBinding;
    private VideoGalleryViewModel galleryViewModel;
    private String tabname;
    private String taburl;
    private int _gridcount;


    public VideoGalleryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The keys "tabname", "taburl" and "gridcount" must match the ones read in onCreateView.
     */
    public static Fragment newInstance(String title, String value, int gridCount) {
        VideoGalleryFragment fragmentFirst = new VideoGalleryFragment();
        Bundle args = new Bundle();
        args.putString("tabname", title);
        args.putString("taburl", value);
        args.putInt("gridcount", gridCount);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentGalleryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_videogallery, container, false);
        // Without arguments no view model is built and the bare layout is returned.
        if (getArguments() != null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            _gridcount = getArguments().getInt("gridcount");

            galleryViewModel = new VideoGalleryViewModel(getActivity(), fragmentGalleryBinding, tabname, taburl, _gridcount);
            fragmentGalleryBinding.setVideoGalleryViewModel(galleryViewModel);
            fragmentGalleryBinding.executePendingBindings();
        }
        return fragmentGalleryBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.valueOf turns a null tabname into the text "null" before the lookup; a tab name
        // found in the list skips loading on this resume.
        if (!BaseActivity.stringArrayList.contains(String.valueOf(tabname))) {
            galleryViewModel.loadUrl();
        }
    }
}
