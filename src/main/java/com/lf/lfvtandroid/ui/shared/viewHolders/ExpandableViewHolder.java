/*
 * Shows an ExpandableItem row with text, detail text and bold or underlined fragments. The row
 * does not expand itself. A tap only reports the wished-for opposite state to a checked-change
 * listener, which must update the item and rebind the row.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemExpandableBinding;
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ExpandableItem;

public class ExpandableViewHolder extends RecyclerView.ViewHolder {

    private ItemExpandableBinding binding;

    private ExpandableViewHolder(ItemExpandableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a ExpandableViewHolder.
     */
    public static ExpandableViewHolder from(ViewGroup parent) {
        ItemExpandableBinding binding = ItemExpandableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExpandableViewHolder(binding);
    }

    /**
     * Assigns ExpandableItem item values to layout display.
     */
    public void bind(ExpandableItem item, BaseCheckedChangeListener<?> localCheckedChangeListener) {
        binding.setText(item.getText());
        binding.setTextDetail(item.getTextDetail());
        binding.setExpanded(item.isExpanded());
        binding.setToBoldText(item.getToBoldText());
        binding.setToBoldUnderlineText(item.getToBoldUnderlineText());

        // The root's tag holds the expanded state of the item bound last. It is set before the
        // click handler is attached, so the cast in the handler always finds a Boolean.
        binding.getRoot().setTag(item.isExpanded());
        binding.getRoot().setOnClickListener((View view) -> {
            boolean isExpanded = (boolean) view.getTag();
            // The item is passed as null, so the listener must find the row by position alone. If
            // the tag is true, the listener receives false, which asks for a collapse.
            localCheckedChangeListener.onCheckedChange(null, this.getAdapterPosition(), !isExpanded);
        });
        binding.executePendingBindings();
    }
}
