/*
 * Fetches the bookmarks for the stored user and shows them in the list screen's RecyclerView.
 * loadUrl posts the state id, device id and email with request code 1. jsonObjectResponse parses
 * each entry into a BookMarksListCnsts, adds any id missing from the local table, and installs a
 * new adapter. Tapping a row packs five of its fields into a string array and opens
 * BookMarksActivity, which reads them by index, so their order matters.
 */
package com.velneren.bookmarks;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velneren.API.ServiceAsyncResponse;
import com.velneren.API.ServiceConstants;
import com.velneren.API.VolleyService;
import com.velneren.R;
import com.velneren.databinding.ActivityBookmarkslistBinding;
import com.velneren.db.DatabaseHelper;
import com.velneren.utils.ASPManager;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookMarksListViewModel extends BaseObservable implements  ServiceAsyncResponse, BookMarksListAdapter.ClickListener {

    private Context _context;
    private ActivityBookmarkslistBinding _activityBookmarkslistBinding;
    private ArrayList<BookMarksListCnsts> bookMarksListCnstsArrayList;
    private DatabaseHelper db;
    /**
     * Holds the result of the local lookup for the entry being parsed.
     */
    private boolean flag_bookmark;
    private ServiceAsyncResponse serviceAsyncResponse;

    public BookMarksListViewModel(Context context,ActivityBookmarkslistBinding activityBookmarkslistBinding) {
        _context = context;
        _activityBookmarkslistBinding=activityBookmarkslistBinding;
        serviceAsyncResponse=this;
    }

    /**
     * Called from the activity's onResume. Each reply rebuilds the whole list.
     */
    public void loadUrl(){
        String getEmail = ASPManager.getKey(_context, AppConstants.USER_NAME, null);
        String stateid=ASPManager.getKey(_context,AppConstants.STATE_ID,null);
        String deviceId= Helper.getUniqId(_context);
        HashMap<String,Object> params=new HashMap<>();
        params.put("stateid",stateid);
        params.put("deviceid",deviceId);
        params.put("email",getEmail);
        VolleyService.volleyservicePostRequest(
                _context,
                _context.getString(R.string.jsonobjectrequest),
                ServiceConstants.GET_BOOKMARKS,
                params,
                Helper.headerParams(_context),
                serviceAsyncResponse,
                1,
                true);
    }

    @Override
    public void stringResponse(String tag, String response, int requestCode) {

    }

    @Override
    public void jsonArrayResponse(String tag, JSONArray response, int requestCode) {

    }

    @Override
    public void jsonObjectResponse(String tag, JSONObject response, int requestCode) {
        // A new DatabaseHelper is opened for every reply.
        db = new DatabaseHelper(_context);
        if(requestCode==1){
            try {
                // A missing "response" array, or any missing key in an entry, throws into the
                // empty catch. The list then stays as it was, and local rows added before the
                // failure are kept.
                JSONArray jsonArray=response.getJSONArray("response");
                // An empty array hides the list and shows the no-content text; a non-empty one
                // does the reverse.
                if(jsonArray.length()!=0) {
                    _activityBookmarkslistBinding.recyclerView.setVisibility(View.VISIBLE);
                    _activityBookmarkslistBinding.txtNocontent.setVisibility(View.GONE);
                    bookMarksListCnstsArrayList = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String newsid       = jsonObject.getString("news_id");
                        String newstitle    = jsonObject.getString("news_title");
                        String desc         = jsonObject.getString("desc");
                        String newsshlink   = jsonObject.getString("news_sharelink");
                        String newsimage    = jsonObject.getString("news_thumb_image");
                        String newstype     = jsonObject.getString("news_videotype");
                        String newslink     = jsonObject.getString("news_videolink");
                        String newspubtime  = jsonObject.getString("news_createdon");

                         // Only adds rows: ids stored locally but absent from this reply stay in
                         // the table.
                         flag_bookmark = db.getRecordByBokId(newsid);
                        if (!flag_bookmark) {
                           db.addBookmark(newsid);
                        }

                        BookMarksListCnsts bookMarksListCnsts=new BookMarksListCnsts(newsid,newstitle,desc,newsshlink,newsimage,newstype,newslink,newspubtime);
                        bookMarksListCnstsArrayList.add(bookMarksListCnsts);
                    }

                    // A span count of 1 makes the grid a single column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(_context, 1);
                    _activityBookmarkslistBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    _activityBookmarkslistBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // Each reply installs a fresh adapter, replacing the old list rather than
                    // updating it.
                    BookMarksListAdapter listAdapter=new BookMarksListAdapter(_context,bookMarksListCnstsArrayList,this);
                    _activityBookmarkslistBinding.recyclerView.setAdapter(listAdapter);
                }else{
                    _activityBookmarkslistBinding.recyclerView.setVisibility(View.GONE);
                    _activityBookmarkslistBinding.txtNocontent.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onClicked(BookMarksListCnsts bookMarksListCnsts, int position) {

        // BookMarksActivity reads title at 0, id at 1, share link at 2 and image at 3. It sends
        // index 4, here the description, as "url".
        String[]  values={bookMarksListCnsts.getNews_title(),bookMarksListCnsts.getNews_id(),bookMarksListCnsts.getNews_sharelink(),
                bookMarksListCnsts.getNews_image(),bookMarksListCnsts.getNews_description()};
        AppConstants.putIntent(_context,BookMarksActivity.class,AppConstants.HOLD,values);

    }
}
