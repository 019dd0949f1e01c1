/*
 * Shows a list of ExpandableItem rows. ListAdapter compares each submitted list with the previous
 * one through DiffCallback, so only the rows it reports as changed are rebound. Every row is an
 * ExpandableViewHolder, and binding passes the item together with the single listener given at
 * construction, so all rows report checked changes to the same listener.
 */
package com.lf.lfvtandroid.ui.shared.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.ExpandableViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DiffCallback;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ExpandableItem;

public class ExpandableItemAdapter extends ListAdapter<DataItem, RecyclerView.ViewHolder> {
    private BaseCheckedChangeListener<Void> checkedChangeListener;

    public ExpandableItemAdapter(@NonNull BaseCheckedChangeListener<Void> baseCheckedChangeListener) {
        super(new DiffCallback());
        this.checkedChangeListener = baseCheckedChangeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ExpandableViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpandableViewHolder) {
            // The cast assumes every submitted DataItem is an ExpandableItem. Any other subtype
            // throws ClassCastException here.
            ExpandableItem item = (ExpandableItem) getItem(position);
            ((ExpandableViewHolder) holder).bind(item, checkedChangeListener);
        }
    }
}
