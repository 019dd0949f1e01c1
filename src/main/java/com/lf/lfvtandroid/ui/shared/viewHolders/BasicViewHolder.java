/*
 * Builds and fills one RecyclerView row for a BasicItem. from inflates the data-binding layout,
 * and bind sets the item's text and disclosure flag and sends row taps to a click listener. The
 * same binding is reused, so each bind call replaces the values and listener of the item shown
 * before.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemBasicBinding;
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

public class BasicViewHolder extends RecyclerView.ViewHolder {

    private ItemBasicBinding binding;

    private BasicViewHolder(ItemBasicBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a BasicViewHolder.
     */
    public static BasicViewHolder from(ViewGroup parent) {
        ItemBasicBinding binding = ItemBasicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BasicViewHolder(binding);
    }

    /**
     * Assigns BasicItem item values to layout display.
     */
    public void bind(BasicItem item, BaseClickListener<DataItem> localClickListener) {
        // Text is resolved through the row's own context, so the item may hold a resource that
        // still needs looking up.
        Context context = binding.getRoot().getContext();
        binding.setText(item.getText(context));
        binding.setDisclosureVisible(item.isDisclosureVisible());
        // The adapter position is taken at tap time, so it reflects moves made after binding.
        binding.getRoot().setOnClickListener(view -> localClickListener.onClick(item, this.getAdapterPosition()));
        binding.executePendingBindings();
    }
}
