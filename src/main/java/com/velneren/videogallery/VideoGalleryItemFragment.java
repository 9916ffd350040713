/*
 * Shows one tab of the video gallery pager, created by VideoGalleryPagerAdapter through
 * newInstance. The arguments carry the tab name, the tab's JSON payload under "taburl" and the
 * grid count; onCreateView reads them and hands them, with the inflated binding, to a
 * VideoGalleryItemViewModel, which fills the grid in its own constructor, so nothing loads on
 * resume.
 */
package com.velneren.videogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.databinding.FragmentGalleryBinding;

public class VideoGalleryItemFragment extends Fragment {

    private FragmentGalleryBinding fragmentGalleryBinding;
    private VideoGalleryItemViewModel galleryViewModel;
    private String tabname;
    private String taburl;
    private int _gridcount;


    public VideoGalleryItemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These keys must match those read in onCreateView; getInt returns 0 if "gridcount" was never
     * put.
     */
    public static Fragment newInstance(String title, String value, int gridcount) {
        VideoGalleryItemFragment fragmentFirst = new VideoGalleryItemFragment();
        Bundle args = new Bundle();
        args.putString("tabname", title);
        args.putString("taburl", value);
        args.putInt("gridcount",gridcount);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentGalleryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false);
        // With no arguments the layout is returned without a view model, so the grid stays empty.
        if(getArguments()!=null) {
            tabname = getArguments().getString("tabname");
            taburl = getArguments().getString("taburl");
            _gridcount = getArguments().getInt("gridcount");

            galleryViewModel = new VideoGalleryItemViewModel(getActivity(), fragmentGalleryBinding, tabname, taburl,_gridcount);
            fragmentGalleryBinding.setVideoGalleryItemViewModel(galleryViewModel);
            fragmentGalleryBinding.executePendingBindings();
        }
            return fragmentGalleryBinding.getRoot();
    }
}
