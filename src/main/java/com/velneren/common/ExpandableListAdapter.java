/*
 * Feeds an expandable drawer menu from an array of JSON object strings, one per group. Each call
 * parses its group string again: "telname" gives the group label, and "subresponse" holds a JSON
 * array string whose entries give the child titles under "teltitle". A click on a group with no
 * children, or on any child, opens MainActivity with the title, url and pageid of that entry,
 * while the home group returns to the tabs screen instead. Parse errors never throw out of these
 * methods; they fall back to zero children, empty text or no click action.
 */
package com.velneren.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velneren.R;
import com.velneren.homemodel.MainActivity;
import com.velneren.tabs.TabsPagerActivity;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type arguments are the child holder, the plain group holder, and String for both group and
 * child items.
 */
public class ExpandableListAdapter extends ExpandableRecyclerView.Adapter<ExpandableListAdapter.ChildViewHolder,
        ExpandableRecyclerView.SimpleGroupViewHolder, String, String> {

    private Context _context;
    /**
     * Each element is the text of a JSON object with telname, url, pageid and subresponse, and
     * optionally icon.
     */
    private String[] listData;
    private ArrayList<String> stringArrayList;

    public ExpandableListAdapter(Context context, String[] listData) {
        _context = context;
        this.listData = listData;
    }

    @Override
    public int getGroupItemCount() {
        // There is one group per element of listData.
        return listData.length;
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        try {
            JSONArray jsonArray;
            JSONObject jsonObject = new JSONObject(listData[groupPosition]);
            String response = jsonObject.getString("subresponse");
            jsonArray = new JSONArray(response);
            return jsonArray.length();
        } catch (JSONException e) {
            return 0;
        }
    }

    @Override
    public String getGroupItem(int groupPosition) {
        // Returns the group's telname, or "" when it cannot be read.
        try {
            JSONObject jsonObject = new JSONObject(listData[groupPosition]);
            return jsonObject.getString("telname");
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public String getChildItem(int groupPosition, int childPosition) {
        // Returns the teltitle of the child at childPosition, or "" when it cannot be read.
        try {
            JSONArray jsonArray;
            JSONObject jsonObject = new JSONObject(listData[groupPosition]);
            String response = jsonObject.getString("subresponse");
            jsonArray = new JSONArray(response);
            jsonObject = jsonArray.getJSONObject(childPosition);
            return jsonObject.getString("teltitle");
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    protected ExpandableRecyclerView.SimpleGroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new ExpandableRecyclerView.SimpleGroupViewHolder(parent.getContext());
    }

    @Override
    protected ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Child rows use the row_drawer layout, whose text view is kept in ChildViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        try {
            JSONArray jsonArray;
            JSONObject jsonObject = new JSONObject(listData[groupPosition]);
            String response = jsonObject.getString("subresponse");
            jsonArray = new JSONArray(response);
            if (jsonArray.length() != 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (JSONException e) {
            return 0;
        }
    }

    @Override
    public void onBindGroupViewHolder(ExpandableRecyclerView.SimpleGroupViewHolder holder, int groupPosition) {
        // The base binding runs first, then the group label is set from telname.
        super.onBindGroupViewHolder(holder, groupPosition);
        holder.setText(getGroupItem(groupPosition));
        try {
            JSONArray jsonArray;
            JSONObject jsonObject = new JSONObject(listData[groupPosition]);
            // url, telname and pageid are all required. If one is missing, the catch hides the
            // indicator and no click listener or icon is set for this group.
            final String url = jsonObject.getString("url");
            final String telName = jsonObject.getString("telname");
            final String pageId = jsonObject.getString("pageid");
            String response = jsonObject.getString("subresponse");
            jsonArray = new JSONArray(response);
            // The expand indicator appears only for groups that have children.
            if (jsonArray.length() != 0) {
                holder.expandedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.expandedIndicator.setVisibility(View.GONE);
            }

            // A missing or empty icon makes the image INVISIBLE, so it still keeps its space in
            // the row. Otherwise Glide loads the icon with both disk and memory caching turned
            // off, so each bind fetches it again.
            if (jsonObject.has("icon")) {
                String iconUrl = jsonObject.getString("icon");
                if (iconUrl.equalsIgnoreCase(""))
                    holder.img_icon_group.setVisibility(View.INVISIBLE);
                else
                    Glide.with(_context).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(holder.img_icon_group);
            } else {
                holder.img_icon_group.setVisibility(View.INVISIBLE);
            }

            // Groups without children open their page directly; the home entry goes back to the tabs
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For a group with children, this listener does nothing.
                    stringArrayList = new ArrayList<>();
                    if (jsonArray.length() == 0) {
                        String headmenuvalues[] = new String[]{telName, url, pageId};
                        // The label is compared exactly, letter case included. The home entry
                        // passes the stored STATES value as its single argument with the FINISH
                        // mode. Every other group passes telName, url and pageId with the HOLD
                        // mode.
                        if(headmenuvalues[0].equals("హోమ్")){
                            String statevalues = ASPManager.getKey(_context, AppConstants.STATES, null);
                            String[] statesArgs = new String[]{statevalues};
                            AppConstants.putIntent(_context, TabsPagerActivity.class, AppConstants.FINISH, statesArgs);
                        }else {
                            AppConstants.putIntent(_context, MainActivity.class, AppConstants.HOLD, headmenuvalues);
                        }
                    }
                }
            });

        } catch (JSONException e) {
            holder.expandedIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, final int groupPosition, final int childPosition) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition);
        // Child labels use the header font.
        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.tv);
        holder.tv.setText(getChildItem(groupPosition, childPosition));
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONArray jsonArray;
                    JSONObject jsonObject = new JSONObject(listData[groupPosition]);
                    String response = jsonObject.getString("subresponse");
                    jsonArray = new JSONArray(response);
                    jsonObject = jsonArray.getJSONObject(childPosition);
                    final String telName = jsonObject.getString("teltitle");
                    final String url = jsonObject.getString("url");
                    final String pageId = jsonObject.getString("pageid");

                    {
                        String headmenuvalues[] = new String[]{telName, url, pageId};
                        AppConstants.putIntent(_context, MainActivity.class, AppConstants.HOLD, headmenuvalues);
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    // View holder implementation
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv;

        /**
         * Holds the text view with id text from the row_drawer layout.
         */
        public ChildViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.text);
        }
    }

}
