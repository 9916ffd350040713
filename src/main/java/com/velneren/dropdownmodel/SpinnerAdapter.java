/*
 * Spinner adapter that shows each SpinnerModel's name in a data-bound adapter_userroles row, set
 * in the header typeface. BaseAdapter builds drop-down rows through getView too, so the closed
 * spinner and its open list look the same. Rows are reused through a holder stored in each view's
 * tag.
 */
package com.velneren.dropdownmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.velneren.R;
import com.velneren.databinding.AdapterUserrolesBinding;
import com.velneren.utils.Helper;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {

    private ArrayList<SpinnerModel> _spinnerModelArrayList;
    private Context ctx;
    private AdapterUserrolesBinding adapterUserrolesBinding;
    private LayoutInflater inflate;


    public SpinnerAdapter(Context ctx, ArrayList<SpinnerModel> spinnerModels) {
        this.ctx = ctx;
        // Keeps the caller's list by reference, and positions map straight onto it.
        this._spinnerModelArrayList =spinnerModels;
        if(inflate == null){
            inflate = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }
    }
    @Override
    public int getCount() {
        return _spinnerModelArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return _spinnerModelArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since entries carry no separate id here.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the spinner adds the row
            // itself.
            adapterUserrolesBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_userroles, viewGroup, false);
            holder = new MyViewHolder(adapterUserrolesBinding);
            holder.view = adapterUserrolesBinding.getRoot();
            holder.view.setTag(holder);
        } else {
            // A recycled row already carries its holder as its tag, so only the text and typeface
            // are rebound.
            holder = (MyViewHolder) view.getTag();
        }
        SpinnerModel spinnerModel = _spinnerModelArrayList.get(i);
        holder.binding.txtItemName.setText(spinnerModel.getName());
        // Applied on every bind, recycled rows included.
        Helper.setTypeFace(ctx,ctx.getString(R.string.headerfontname),holder.binding.txtItemName);

        return holder.view;
    }
    private static class MyViewHolder {
        private View view;
        private AdapterUserrolesBinding binding;
        MyViewHolder(AdapterUserrolesBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }

}
