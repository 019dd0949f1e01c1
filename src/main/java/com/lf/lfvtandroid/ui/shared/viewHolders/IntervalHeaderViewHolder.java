/*
 * Fills a header row for an interval from an IntervalHeaderItem: title, remaining and total text,
 * unit label and image. The row has no listeners and exists only to display values.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemIntervalHeaderBinding;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem;

public class IntervalHeaderViewHolder extends RecyclerView.ViewHolder {

    private ItemIntervalHeaderBinding binding;

    private IntervalHeaderViewHolder(ItemIntervalHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a IntervalHeaderViewHolder.
     */
    public static IntervalHeaderViewHolder from(ViewGroup parent) {
        ItemIntervalHeaderBinding binding = ItemIntervalHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntervalHeaderViewHolder(binding);
    }

    /**
     * Assigns IntervalHeaderItem item values to layout display.
     */
    public void bind(IntervalHeaderItem item) {
        // The context is needed only to resolve the unit label. The title and image are handed to
        // the binding as resource values.
        Context context = binding.getRoot().getContext();
        binding.setTitle(item.getTextResource());
        binding.setRemaining(item.getRemainingText());
        binding.setTotal(item.getTotalText());
        binding.setUnitLabel(item.getUnitLabelResource(context));
        // The pending bindings are not executed here, so the values are applied on the binding's
        // next scheduled pass.
        binding.setImage(item.getImageResource());
    }
}
