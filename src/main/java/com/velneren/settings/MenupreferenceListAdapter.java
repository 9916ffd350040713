/*
 * Shows menu tabs as a two-level list and lets the user tick tabs in or out of a preference set.
 * Each group is one tab's JSON text, and its children are the entries of that tab's "subresponse"
 * array. Every getter and bind call re-parses the group's JSON string from listData instead of
 * keeping parsed objects. The caller hands in the Set of chosen ids and the click handlers change
 * it in place, so the caller's set sees the same edits. Each tick or untick re-sends the whole set
 * as one comma-joined string and flips the icons at once, and the adapter's own response callbacks
 * do nothing with the reply.
 */
package com.velneren.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Group and child items are both Strings, and the class passes itself as the network callback by
 * implementing ServiceAsyncResponse.
 */
public class MenupreferenceListAdapter extends MenuPreferenceRecyclerView.Adapter<MenupreferenceListAdapter.ChildViewHolder,
        MenuPreferenceRecyclerView.SimpleGroupViewHolder
        , String
        , String>
        implements ServiceAsyncResponse
{

    /**
     * One JSON object string per group, and the index in this array is the group position used by
     * every method below.
     */
    private String[] listData;
    private Context _context;
    /**
     * Holds the ids of the chosen tabs and sub-tabs; the constructor keeps the caller's own set,
     * so adds and removes here show up there as well.
     */
    private Set<String> pref_Set;
    /**
     * Points back at this adapter and is passed to each POST, so replies land in the empty
     * callbacks at the end of the class.
     */
    private ServiceAsyncResponse serviceAsyncResponse;
    /**
     * Holds the title of whichever group was bound most recently; each group bind overwrites it.
     */
    String telname;


    public MenupreferenceListAdapter(Context context, String[] listData, Set<String> pref_Set)
    {
        this._context=context;
        this.listData=listData;
        this.pref_Set=pref_Set;
        serviceAsyncResponse = this;

    }

    @Override
    public int getGroupItemCount()
    {
        return listData.length;
    }

    @Override
    public int getChildItemCount(int group_position)
    {
        int count = 0 ;
        // The child count is the length of the array parsed from the group's "subresponse" string,
        // so "[{...},{...}]" gives 2; a missing key or a value that isn't a JSON array counts as
        // no children.
        try {
            JSONObject jsonObject=new JSONObject(listData[group_position]);
            String subresponse=jsonObject.getString("subresponse");
            JSONArray jsonArray=new JSONArray(subresponse);
            count=jsonArray.length();
        } catch (JSONException e) {
            count = 0;
        }

        return count;
    }

    @Override
    public String getGroupItem(int group_position)
    {
        String telTitle="";
        // The title survives only if all five keys are present: a missing url, engname, pageid or
        // subresponse throws, and the catch resets the title to empty, so that group shows a blank
        // title.
        try {
            JSONObject jsonObject=new JSONObject(listData[group_position]);
            String url=jsonObject.getString("url");
            telTitle = jsonObject.getString("telname");
            String engtitle=jsonObject.getString("engname");
            String pageid=jsonObject.getString("pageid");
            String subresponse=jsonObject.getString("subresponse");
        } catch (JSONException e) {
            telTitle = "";
        }

        return telTitle;
    }

    @Override
    public String getChildItem(int group_position, int child_position)
    {
        String telTitle="";
        // Reads the child's "name" key, and a bad index or a missing key gives an empty string.
        try {
            JSONObject jsonObject=new JSONObject(listData[group_position]);
            String subResponse=jsonObject.getString("subresponse");
            JSONArray jsonArray=new JSONArray(subResponse);
            JSONObject jsonObject1=jsonArray.getJSONObject(child_position);
            telTitle = jsonObject1.getString("name");
        } catch (JSONException e) {
            telTitle = "";
        }

        return telTitle;
    }

    @Override
    protected MenuPreferenceRecyclerView.SimpleGroupViewHolder onCreateGroupViewHolder(ViewGroup parent)
    {
        // The group view is built in code by SimpleGroupViewHolder rather than inflated from a
        // layout.
        return new MenuPreferenceRecyclerView.SimpleGroupViewHolder(parent.getContext());
    }

    @Override
    protected ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int view_type) {
        // attachToRoot is false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menupref_child, parent, false);
        return new ChildViewHolder(view);
    }



    @Override
    public int getChildItemViewType(int group_position, int child_position) {
        int count = 0 ;
        // View type 1 is returned when the group has at least one child entry; an empty array or
        // unparsable JSON gives 0.
        try {
            JSONObject jsonObject=new JSONObject(listData[group_position]);
            String subresponse=jsonObject.getString("subresponse");
            JSONArray jsonArray=new JSONArray(subresponse);
            count=jsonArray.length();
            if (count != 0)
                return 1;
        } catch (JSONException e) { }

        return 0;
    }



    @Override
    public void onBindGroupViewHolder(MenuPreferenceRecyclerView.SimpleGroupViewHolder holder, int group_position)
    {
        // The base bind runs first, and the title, font and icons below are then set over it.
        super.onBindGroupViewHolder(holder, group_position);
        holder.setText(getGroupItem(group_position));

        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.text);

        try {

            // If any of telname, engname, url, pageid, tabid or subresponse is missing, the rest
            // of this block is skipped, including the icon setup and both click handlers.
            JSONObject jsonObject=new JSONObject(listData[group_position]);
            telname=jsonObject.getString("telname");
            String engname=jsonObject.getString("engname");
            String url=jsonObject.getString("url");
            String pageid=jsonObject.getString("pageid");
            // final so the click handlers below can capture this row's tab id.
            final String tabid=jsonObject.getString("tabid");
            String subresponse=jsonObject.getString("subresponse");

            // A group with an "icon" URL gets that image loaded through Picasso; otherwise the
            // bundled settings drawable is shown.
            if (jsonObject.has("icon"))
            {
                String icon=jsonObject.getString("icon");
                Picasso.with(_context).load(icon).into(holder.img_icon_group);
            }
            else
            {
                holder.img_icon_group.setImageDrawable(_context.getResources().getDrawable(R.drawable.settings_white));
            }

            // Only one of the two toggle icons is visible, chosen by whether this tab id is
            // already in the set.
            if (pref_Set.contains(tabid))
            {
                holder.img_checked.setVisibility(View.VISIBLE);
                holder.img_unchecked.setVisibility(View.GONE);
            }
            else
            {
                holder.img_checked.setVisibility(View.GONE);
                holder.img_unchecked.setVisibility(View.VISIBLE);
            }

            JSONArray jsonArray=new JSONArray(subresponse);
            // The expand arrow appears only when the tab has sub-entries.
            if (jsonArray.length() !=0)
                holder.expandedIndicator.setVisibility(View.VISIBLE);
            else
                holder.expandedIndicator.setVisibility(View.GONE);

            // For these four engname values, matched without case, both toggle icons are hidden
            // and made unclickable, and the arrow gets a 25 px right margin (setMargins takes
            // pixels).
            if (engname.equalsIgnoreCase("latest") || engname.equalsIgnoreCase("tookiga") || engname.equalsIgnoreCase("specialpages") ||
                    engname.equalsIgnoreCase("districts"))
            {
                holder.img_unchecked.setVisibility(View.GONE);
                holder.img_checked.setVisibility(View.GONE);
                LinearLayout.LayoutParams myLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                myLp.setMargins(0,0,25,0);
                holder.expandedIndicator.setLayoutParams(myLp);
                holder.img_checked.setClickable(false);
                holder.img_unchecked.setClickable(false);
            }



            // Tick handler: it adds this tab, re-sends the whole set, then shows the checked icon.
            holder.img_unchecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While the set already holds 10 ids, a tap changes and sends nothing and
                    // only shows the toast.
                    if (pref_Set.size() >= 10)
                    {
                        Toast.makeText(_context, "You Can Select Max 10 Categories", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The id is added before the join, so it is part of the string sent;
                        // adding an id that is already present leaves the set unchanged.
                        pref_Set.add(tabid);

                        Object[] strArray = pref_Set.toArray();

                        String str_pref="";

                        // Builds the comma-separated list that gets sent; a set holding "4" and
                        // "9" gives "4,9" or "9,4", following the set's iteration order, and an
                        // empty set gives an empty string.
                        for (int i=0; i< strArray.length; i++)
                        {
                            if(str_pref.equalsIgnoreCase(""))
                                str_pref=str_pref+strArray[i];
                            else
                                str_pref=str_pref+","+strArray[i];
                        }



                        // The state id comes from stored settings with a null default, so a device
                        // with no stored state sends null.
                        String state_id= ASPManager.getKey(_context, AppConstants.STATE_ID, null);

                        HashMap<String , Object> stringObjectHashMap = new HashMap<>();
                        // email always goes out empty, alongside the device id, the joined list
                        // under the key "prefrences" and the state id.
                        stringObjectHashMap.put("email", "");
                        stringObjectHashMap.put("deviceid", Helper.getUniqId(_context));
                        stringObjectHashMap.put("prefrences", str_pref);
                        stringObjectHashMap.put("stateid", state_id);

                        // Request code 1 with the loader flag on; the reply reaches this adapter's
                        // empty jsonObjectResponse, so nothing here waits on it.
                        VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                                ServiceConstants.SETMENU_PREFERENCES, stringObjectHashMap, Helper.headerParams(_context), serviceAsyncResponse, 1, true);

                        // The icons flip as soon as the request is handed off, not when a reply
                        // arrives.
                        holder.img_checked.setVisibility(View.VISIBLE);
                        holder.img_unchecked.setVisibility(View.GONE);
                    }


                }
            });

            // Untick follows the same path as tick but checks no size: the id is removed, then the
            // smaller set is joined and sent the same way.
            holder.img_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pref_Set.remove(tabid);

                    Object[] strArray = pref_Set.toArray();

                    String str_pref="";

                    for (int i=0; i< strArray.length; i++)
                    {
                        if(str_pref.equalsIgnoreCase(""))
                            str_pref=str_pref+strArray[i];
                        else
                            str_pref=str_pref+","+strArray[i];
                    }



                    String state_id= ASPManager.getKey(_context, AppConstants.STATE_ID, null);

                    HashMap<String , Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("email", "");
                    stringObjectHashMap.put("deviceid", Helper.getUniqId(_context));
                    stringObjectHashMap.put("prefrences", str_pref);
                    stringObjectHashMap.put("stateid", state_id);

                    VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                            ServiceConstants.SETMENU_PREFERENCES, stringObjectHashMap, Helper.headerParams(_context), serviceAsyncResponse, 1, true);

                    holder.img_checked.setVisibility(View.GONE);
                    holder.img_unchecked.setVisibility(View.VISIBLE);
                }
            });



        } catch (JSONException e) {
            // On a parse failure only the arrow is hidden, and the toggle icons keep the
            // visibility they had before this bind.
            holder.expandedIndicator.setVisibility(View.GONE);
        }

        // These fixed groups can never be toggled
        if (getGroupItem(group_position).equalsIgnoreCase("\u0c1f\u0c42\u0c15\u0c40\u0c17\u0c3e") || getGroupItem(group_position).equalsIgnoreCase("తాజా") ||
                getGroupItem(group_position).equalsIgnoreCase("హోమ్"))
        {
            // This check runs after the try block, so it hides the icons even when the JSON failed
            // to parse; it compares the displayed title, not engname.
            holder.img_checked.setVisibility(View.GONE);
            holder.img_unchecked.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int group_position, int child_position)
    {
        // The base bind runs before the child text and toggle state are set.
        super.onBindChildViewHolder(holder, group_position, child_position);

        Helper.setTypeFace(_context, _context.getString(R.string.headerfontname), holder.tv);

        // The row text comes from the child's "teltitle" key, not the "name" key that getChildItem
        // returns, and the toggle uses the child's own "tabid".
        try {
            JSONObject jsonObject=new JSONObject(listData[group_position]);
            String subResponse=jsonObject.getString("subresponse");
            JSONArray jsonArray=new JSONArray(subResponse);
            JSONObject jsonObject1=jsonArray.getJSONObject(child_position);

            String teltitle=jsonObject1.getString("teltitle");
            final String sub_tabid=jsonObject1.getString("tabid");
            holder.tv.setText(teltitle);

            // Child ids live in the same set as group ids, so a sub-tab shows as checked whenever
            // its id is in that set.
            if (pref_Set.contains(sub_tabid))
            {
                holder.img_child_checked.setVisibility(View.VISIBLE);
                holder.img_child_unchecked.setVisibility(View.GONE);
            }
            else
            {
                holder.img_child_checked.setVisibility(View.GONE);
                holder.img_child_unchecked.setVisibility(View.VISIBLE);
            }

            holder.img_child_unchecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // No size check is made on this path, yet the group handler's cap of ten
                    // counts every id in the set, child ids included.
                    pref_Set.add(sub_tabid);

                    Object[] strArray = pref_Set.toArray();

                    String str_pref="";

                    for (int i=0; i< strArray.length; i++)
                    {
                        if(str_pref.equalsIgnoreCase(""))
                            str_pref=str_pref+strArray[i];
                        else
                            str_pref=str_pref+","+strArray[i];
                    }



                    String state_id= ASPManager.getKey(_context, AppConstants.STATE_ID, null);

                    HashMap<String , Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("email", "");
                    stringObjectHashMap.put("deviceid", Helper.getUniqId(_context));
                    stringObjectHashMap.put("prefrences", str_pref);
                    stringObjectHashMap.put("stateid", state_id);

                    // Same request as the group handlers: request code 1, loader on, reply
                    // ignored.
                    VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                            ServiceConstants.SETMENU_PREFERENCES, stringObjectHashMap, Helper.headerParams(_context), serviceAsyncResponse, 1, true);

                    holder.img_child_checked.setVisibility(View.VISIBLE);
                    holder.img_child_unchecked.setVisibility(View.GONE);
                }
            });

            holder.img_child_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Removes only this sub-tab's id and leaves its parent group's id as it is.
                    pref_Set.remove(sub_tabid);

                    Object[] strArray = pref_Set.toArray();

                    String str_pref="";

                    for (int i=0; i< strArray.length; i++)
                    {
                        if(str_pref.equalsIgnoreCase(""))
                            str_pref=str_pref+strArray[i];
                        else
                            str_pref=str_pref+","+strArray[i];
                    }




                    String state_id= ASPManager.getKey(_context, AppConstants.STATE_ID, null);

                    HashMap<String , Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("email", "");
                    stringObjectHashMap.put("deviceid", Helper.getUniqId(_context));
                    stringObjectHashMap.put("prefrences", str_pref);
                    stringObjectHashMap.put("stateid", state_id);

                    VolleyService.volleyservicePostRequest(_context, _context.getString(R.string.jsonobjectrequest),
                            ServiceConstants.SETMENU_PREFERENCES, stringObjectHashMap, Helper.headerParams(_context), serviceAsyncResponse, 1, true);

                    holder.img_child_checked.setVisibility(View.GONE);
                    holder.img_child_unchecked.setVisibility(View.VISIBLE);
                }
            });
        }
        catch (Exception ex)
        {
            // Any failure, JSON or otherwise, is only logged, and the row keeps whatever text and
            // icons it had before this bind.
            ex.printStackTrace();
        }

        }


    /**
     * Holds the views of one menupref_child row, looked up once when the row is created so later
     * binds can reuse them.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv;
        private ImageView carbon_groupExpandedIndicator,img_child_checked,img_child_unchecked;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.text);
            img_child_checked=itemView.findViewById(R.id.img_child_checked);
            img_child_unchecked=itemView.findViewById(R.id.img_child_unchecked);

            carbon_groupExpandedIndicator=itemView.findViewById(R.id.carbon_groupExpandedIndicator);

        }
    }



    /**
     * These three overrides pass straight to the base adapter without changing anything.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Replies to the preference POSTs arrive here and are not read, so the icon state set in the
     * click handlers stands whatever the reply says.
     */
    @Override
    public void jsonObjectResponse(String response, JSONObject jsonObject, int requestcode) {

    }

    @Override
    public void jsonArrayResponse(String response, JSONArray jsonArray, int requestcode) {

    }

    @Override
    public void stringResponse(String response, String stringResponse, int requestcode) {

    }
}
