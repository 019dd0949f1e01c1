/*
 * Builds and fills one RecyclerView row for a BasicDetailItem. from inflates the data-binding
 * layout and wraps it in a holder. bind then pushes the item's main text, detail text and
 * disclosure flag into that binding and sends row taps to a click listener. The holder keeps one
 * binding for its whole life, so each bind overwrites whatever the previously shown item set.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemBasicDetailBinding;
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

public class BasicDetailViewHolder extends RecyclerView.ViewHolder {

    private ItemBasicDetailBinding binding;

    private BasicDetailViewHolder(ItemBasicDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a BasicDetailViewHolder.
     */
    public static BasicDetailViewHolder from(ViewGroup parent) {
        ItemBasicDetailBinding binding = ItemBasicDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BasicDetailViewHolder(binding);
    }

    /**
     * Assigns BasicDetailItem item values to layout display.
     */
    public void bind(BasicDetailItem item, BaseClickListener<DataItem> localClickListener) {
        Context context = binding.getRoot().getContext();
        binding.setText(item.getText(context));
        binding.setTextDetail(item.getTextDetail(context));
        binding.setDisclosureVisible(item.isDisclosureVisible());
        // The position is read when the tap happens, not when the row is bound, so a row that
        // moved since binding reports where it sits now. The new lambda replaces the listener left
        // by any earlier item on this recycled root.
        binding.getRoot().setOnClickListener(view -> localClickListener.onClick(item, this.getAdapterPosition()));
        // Applies the new values right away rather than on the next frame, so a recycled row never
        // shows the old item's text.
        binding.executePendingBindings();
    }
}
