/*
 * Fills a section header row from a SectionHeaderItem with a heading text and the item's previous
 * date. The row has no listeners.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemSectionHeaderBinding;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    private ItemSectionHeaderBinding binding;

    private SectionHeaderViewHolder(ItemSectionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a SectionHeaderViewHolder.
     */
    public static SectionHeaderViewHolder from(ViewGroup parent) {
        ItemSectionHeaderBinding binding = ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionHeaderViewHolder(binding);
    }

    /**
     * Assigns SectionHeaderItem item values to layout display.
     */
    public void bind(SectionHeaderItem item) {
        Context context = binding.getRoot().getContext();
        // The heading is resolved through the row's context, while the date is passed to the
        // binding as the item holds it.
        binding.setText(item.getText(context));
        binding.setDate(item.getPreviousDate());
        binding.executePendingBindings();
    }
}
