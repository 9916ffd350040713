/*
 * Supplies an AdapterView with one row per StateDto, showing each name in the header font and
 * marking the currently chosen state. getView re-reads the saved state id from ASPManager for
 * every row, so a change to that key shows on the next redraw without touching the adapter.
 */
package com.velneren.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velneren.R;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;

public class Stateadapter extends BaseAdapter {
    private android.content.Context context;
    private ArrayList<StateDto> _stateDtoArrayList;
    private LayoutInflater infalInflater;
    /**
     * Overwritten on every getView call, so these fields hold only the views of the row bound
     * last.
     */
    private TextView txt_branchname;
    private RadioButton rb_stateselected;

    public Stateadapter(android.content.Context c, ArrayList<StateDto> stateDtoArrayList) {
        _stateDtoArrayList = stateDtoArrayList;
        context = c;
        infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return _stateDtoArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return _stateDtoArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in. The view lookups below
            // run on every call either way.
            convertView = infalInflater.inflate(R.layout.item_state, null, true);
        }
        txt_branchname = convertView.findViewById(R.id.txt_branchname);
        rb_stateselected = convertView.findViewById(R.id.rb_stateselected);
        StateDto stateDto = (StateDto) getItem(position);
        Helper.setTypeFace(context, context.getString(R.string.headerfontname), txt_branchname);
        txt_branchname.setText(stateDto.getState_name_telugu());

        String stateID = ASPManager.getKey(context, AppConstants.STATE_ID, "");
        // getState_id must not be null here. A non-matching row hides the button without
        // unchecking it, so a recycled row that was checked stays checked but hidden until it
        // matches again.
        if (stateDto.getState_id().equals(stateID)) {
            rb_stateselected.setVisibility(View.VISIBLE);
            rb_stateselected.setChecked(true);
        } else {
            rb_stateselected.setVisibility(View.GONE);
        }
        return convertView;
    }


}
