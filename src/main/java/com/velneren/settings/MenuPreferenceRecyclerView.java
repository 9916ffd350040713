package com.velneren.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.common.ExpandableRecyclerView;

/**
 * The expandable list of the menu-preference screen: the drawer's ExpandableRecyclerView whose
 * group rows also carry the checked and unchecked ticks.
 */
public class MenuPreferenceRecyclerView extends ExpandableRecyclerView {

    public MenuPreferenceRecyclerView(Context context) {
        super(context);
    }

    public MenuPreferenceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuPreferenceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static abstract class Adapter<CVH extends RecyclerView.ViewHolder, GVH extends RecyclerView.ViewHolder, C, G>
            extends ExpandableRecyclerView.Adapter<CVH, GVH, C, G> {

        /**
         * The item of a row: its group item for a group row, else its child item.
         */
        public Object getItem(int position) {
            int[] at = locate(position);
            return at[1] < 0 ? getGroupItem(at[0]) : getChildItem(at[0], at[1]);
        }
    }

    /**
     * Group row of menupref_group: title, icon, indicator and the two ticks.
     */
    public static class SimpleGroupViewHolder extends ExpandableRecyclerView.SimpleGroupViewHolder {

        public final ImageView img_checked;
        public final ImageView img_unchecked;

        public SimpleGroupViewHolder(Context context) {
            super(context, R.layout.menupref_group);
            img_checked = itemView.findViewById(R.id.img_checked);
            img_unchecked = itemView.findViewById(R.id.img_unchecked);
        }
    }
}
