/*
 * Binds each BookMarksListCnsts entry of the given list to an adapter_menubmlist row with the
 * content font on its title, and passes row taps to the ClickListener with the entry and its
 * position. The list is kept as passed and is read again on every count and bind.
 */
package com.velneren.bookmarks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.databinding.AdapterMenubmlistBinding;
import com.velneren.utils.Helper;

import java.util.ArrayList;

/**
 * The bookmark rows of the side menu. BaseModel hands over at most the first five bookmarks; a
 * tap on a row opens it through the listener.
 */
public class MenuBMListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and never copied, so a caller that changes this list must notify the
     * adapter before the next layout.
     */
    ArrayList<BookMarksListCnsts> bookMarksArrayList;
    /**
     * Created from the first parent's context and then reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private ClickListener listener;
    private Context _context;

    public MenuBMListAdapter(Context context, ArrayList<BookMarksListCnsts> bookMarksArrayList, ClickListener listener) {
        this.bookMarksArrayList = bookMarksArrayList;
        this.listener = listener;
        this._context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first call creates the inflater; every later row reuses it.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterMenubmlistBinding adapterMenubmlistBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_menubmlist, parent, false);
        return new MyViewHolder(adapterMenubmlistBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only MyViewHolder.
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The font is applied on every bind, because a recycled row may come back from any
        // position.
        Helper.setTypeFace(_context, _context.getString(R.string.contentfont), myViewHolder.binding.txtTitle);
        myViewHolder.binding.setModel(bookMarksArrayList.get(position));

        // A new listener replaces the one left by the row's earlier bind, so a tap reports the
        // entry shown now.
        myViewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, and looks up the entry at
                // that position in the list.
                listener.onClicked(bookMarksArrayList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookMarksArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterMenubmlistBinding binding;

        public MyViewHolder(AdapterMenubmlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The caller implements this to open the tapped bookmark.
     */
    public interface ClickListener {

        void onClicked(BookMarksListCnsts bookMarksListCnsts, int position);
    }
}
