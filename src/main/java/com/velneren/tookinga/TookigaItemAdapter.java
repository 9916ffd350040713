/*
 * Pager adapter that makes one TookigaItemFragment for each TookigaModel in the list. Each
 * fragment gets the vertical pager and the backpress value given to the constructor.
 */
package com.velneren.tookinga;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TookigaItemAdapter extends FragmentStatePagerAdapter {


    private String[] _values;
    private Context _context;
    private VerticalViewPager _verticalViewPager;
    private String _backpress;

    private ArrayList<TookigaModel> _tookigaModelArrayList;

    public TookigaItemAdapter(Context _context, FragmentManager fragmentManager, int behavior, ArrayList<TookigaModel> _tookigaModelArrayList, VerticalViewPager _verticalViewPager,String backpress) {
        super(fragmentManager, behavior);
        this._context=_context;
        this._tookigaModelArrayList=_tookigaModelArrayList;
        this._verticalViewPager=_verticalViewPager;
        this._backpress=backpress;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            TookigaModel tookigaModel=_tookigaModelArrayList.get(position);
            // Set again each time a page is built; it keeps two pages on each side of the current
            // one.
            _verticalViewPager.setOffscreenPageLimit(2);
            return TookigaItemFragment.newInstance(tookigaModel,_verticalViewPager,_backpress);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return _tookigaModelArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has the same title.
        return "*";
    }
}
