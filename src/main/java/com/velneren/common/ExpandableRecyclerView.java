package com.velneren.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;

/**
 * RecyclerView of groups that open to show their children. The list itself is a plain
 * RecyclerView; the Adapter below flattens the groups and the children of the open groups into
 * rows.
 */
public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Rows are each group followed, when the group is open, by its children. Group rows have view
     * type 0; child rows take getChildItemViewType. A tap on a group row opens or closes it.
     */
    public static abstract class Adapter<CVH extends RecyclerView.ViewHolder, GVH extends RecyclerView.ViewHolder, C, G>
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_GROUP = 0;

        /**
         * Open groups by group index. All groups start closed.
         */
        private final SparseBooleanArray expanded = new SparseBooleanArray();

        public abstract int getGroupItemCount();

        public abstract int getChildItemCount(int group);

        public abstract G getGroupItem(int group);

        public abstract C getChildItem(int group, int child);

        protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

        protected abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

        public abstract int getChildItemViewType(int group, int child);

        @Override
        public int getItemCount() {
            int count = 0;
            for (int group = 0; group < getGroupItemCount(); group++) {
                count += 1 + (expanded.get(group) ? getChildItemCount(group) : 0);
            }
            return count;
        }

        /**
         * The group and child index of a row: {group, child}, with child -1 for the group row.
         */
        protected int[] locate(int position) {
            int row = 0;
            for (int group = 0; group < getGroupItemCount(); group++) {
                if (position == row) {
                    return new int[]{group, -1};
                }
                row++;
                int children = expanded.get(group) ? getChildItemCount(group) : 0;
                if (position < row + children) {
                    return new int[]{group, position - row};
                }
                row += children;
            }
            throw new IndexOutOfBoundsException("No row " + position);
        }

        /**
         * The row of a group's own row.
         */
        private int groupPosition(int group) {
            int row = 0;
            for (int i = 0; i < group; i++) {
                row += 1 + (expanded.get(i) ? getChildItemCount(i) : 0);
            }
            return row;
        }

        @Override
        public int getItemViewType(int position) {
            int[] at = locate(position);
            return at[1] < 0 ? TYPE_GROUP : getChildItemViewType(at[0], at[1]);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_GROUP) {
                return onCreateGroupViewHolder(parent);
            }
            return onCreateChildViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int[] at = locate(position);
            if (at[1] < 0) {
                onBindGroupViewHolder((GVH) holder, at[0]);
            } else {
                onBindChildViewHolder((CVH) holder, at[0], at[1]);
            }
        }

        /**
         * Sets the indicator to the group's state and makes a tap on the row open or close it.
         * Subclasses call this first and then fill the row.
         */
        public void onBindGroupViewHolder(final GVH holder, final int group) {
            if (holder instanceof SimpleGroupViewHolder) {
                final SimpleGroupViewHolder groupHolder = (SimpleGroupViewHolder) holder;
                groupHolder.expandedIndicator.setRotation(expanded.get(group) ? 180 : 0);
                groupHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggle(group);
                        groupHolder.expandedIndicator.setRotation(expanded.get(group) ? 180 : 0);
                    }
                });
            }
        }

        public void onBindChildViewHolder(CVH holder, int group, int child) {
        }

        private void toggle(int group) {
            int children = getChildItemCount(group);
            int first = groupPosition(group) + 1;
            if (expanded.get(group)) {
                expanded.delete(group);
                notifyItemRangeRemoved(first, children);
            } else {
                expanded.put(group, true);
                notifyItemRangeInserted(first, children);
            }
        }
    }

    /**
     * Group row with a title, an icon and an indicator that turns when the group opens.
     */
    public static class SimpleGroupViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;
        public final ImageView expandedIndicator;
        public final ImageView img_icon_group;

        public SimpleGroupViewHolder(Context context) {
            this(context, R.layout.row_drawer_group);
        }

        /**
         * For group rows of another layout with the same text, expandedIndicator and
         * img_icon_group ids.
         */
        protected SimpleGroupViewHolder(Context context, int layout) {
            super(inflateRow(context, layout));
            text = itemView.findViewById(R.id.text);
            expandedIndicator = itemView.findViewById(R.id.expandedIndicator);
            img_icon_group = itemView.findViewById(R.id.img_icon_group);
        }

        private static View inflateRow(Context context, int layout) {
            View view = LayoutInflater.from(context).inflate(layout, null);
            // Inflated without a parent, so the row gets its full-width params here
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        public void setText(String s) {
            text.setText(s);
        }
    }
}
