/*
 * Has the same shape as GalleryFragment but serves the tabs of the gallery pager: newInstance
 * stores the tab name, data string and grid count as arguments, and onCreateView turns them into a
 * GalleryItemViewModel bound to fragment_gallery. That model loads in its own constructor, so
 * nothing more is needed on resume.
 */
package com.velneren.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velneren.R;
import com.velneren.databinding.FragmentGalleryBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class GalleryItemFragment extends Fragment {

    private String tabname, taburl;
    private FragmentGalleryBinding fragmentGalleryBinding;
    private int _gridcount;
    private GalleryItemViewModel galleryViewModel;

    public GalleryItemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * GalleryPagerAdapter calls this with a grid count of 2 and the tab's url string, which
     * GalleryItemViewModel then parses as a JSON array.
     */
    public static Fragment newInstance(String tabname, String url, int gallerycount) {
        Fragment fragment = new GalleryItemFragment();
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

            galleryViewModel = new GalleryItemViewModel(getActivity(), fragmentGalleryBinding, tabname, taburl, _gridcount);
            // The same fragment_gallery layout is bound here through its GalleryItemViewModel
            // variable rather than the GalleryViewModel one.
            fragmentGalleryBinding.setGalleryItemViewModel(galleryViewModel);
            fragmentGalleryBinding.executePendingBindings();
        }

        // Inflate the layout for this fragment
        return fragmentGalleryBinding.getRoot();

    }

}
