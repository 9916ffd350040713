/*
 * Feeds bookmark rows into a RecyclerView, one data-bound row per BookMarksListCnsts, and forwards
 * row taps to a ClickListener. The list is stored by reference and not copied, and getItemCount
 * reads its current size.
 */
package com.velneren.bookmarks;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterBookmarkslistBinding;
import com.velneren.utils.Helper;

import java.util.ArrayList;

public class BookMarksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<BookMarksListCnsts> bookMarksArrayList;
    private LayoutInflater layoutInflater;
    private ClickListener listener;
    private Context _context;

    public BookMarksListAdapter(Context context,ArrayList<BookMarksListCnsts> bookMarksArrayList,ClickListener listener) {
        this.bookMarksArrayList=bookMarksArrayList;
        this.listener=listener;
        this._context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if(layoutInflater==null){
            layoutInflater= LayoutInflater.from(parent.getContext());
        }
        AdapterBookmarkslistBinding adapterBookmarkslistBinding= DataBindingUtil.inflate(layoutInflater,R.layout.adapter_bookmarkslist,parent,false);
        return new MyViewHolder(adapterBookmarkslistBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder=(MyViewHolder) holder;
        // Sets the content font on the title at each bind, because recycled rows are bound again.
        Helper.setTypeFace(_context,_context.getString(R.string.contentfont),myViewHolder.binding.txtTitle);
        myViewHolder.binding.setModel(bookMarksArrayList.get(position));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the card clip its content to its outline. setClipToOutline exists only from API
            // 21.
            myViewHolder.binding.imageRecyclerCard.setClipToOutline(true);
        }


        // The click listener captures the position as it was at bind time and passes that item and
        // index. With a null listener, taps do nothing.
        myViewHolder.binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClicked(bookMarksArrayList.get(position),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return bookMarksArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterBookmarkslistBinding binding;
        public MyViewHolder(AdapterBookmarkslistBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * Receives the tapped item and its position at bind time.
     */
    public interface ClickListener {

        void onClicked(BookMarksListCnsts bookMarksListCnsts, int position);
    }

}
