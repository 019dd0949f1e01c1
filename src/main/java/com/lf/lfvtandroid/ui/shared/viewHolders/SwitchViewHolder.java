/*
 * Fills a switch row from a SwitchItem: label, checked state and an optional icon. The icon comes
 * from a drawable resource or a remote URL. A user tap on the switch reports the new state to an
 * optional checked-change listener. Because holders are recycled, bind also cancels any image load
 * still pending for this row and hides the icon frame when the item has no image.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lf.lfvtandroid.databinding.ItemSwitchBinding;
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.squareup.picasso.Picasso;

public class SwitchViewHolder extends RecyclerView.ViewHolder {

    private ItemSwitchBinding binding;

    private SwitchViewHolder(ItemSwitchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a SwitchViewHolder.
     */
    public static SwitchViewHolder from(ViewGroup parent) {
        ItemSwitchBinding binding = ItemSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SwitchViewHolder(binding);
    }

    /**
     * Assigns SwitchItem item values to layout display.
     */
    public void bind(SwitchItem item, BaseCheckedChangeListener<DataItem> localCheckedChangeListener) {
        Context context = binding.getRoot().getContext();
        binding.setText(item.getText(context));
        binding.setChecked(item.isChecked());
        // A click listener is used instead of a checked-change listener, so setting the checked
        // state while binding never reports a change. By the time the click runs, the switch has
        // already toggled, so isChecked is the new state.
        binding.swToggle.setOnClickListener(view -> {
            SwitchMaterial switchMaterial = ((SwitchMaterial)view);
            // A null listener is allowed; the tap then only flips the switch on screen.
            if (localCheckedChangeListener != null)
                localCheckedChangeListener.onCheckedChange(item, this.getAdapterPosition(), switchMaterial.isChecked());
        });
        // Cancels any image load still pending for an earlier item bound to this view, so a late
        // URL result cannot replace this item's icon.
        Picasso.get().cancelRequest(binding.ivIcon);
        // A drawable resource wins over a URL. When both are null, the whole icon frame is hidden,
        // not just left blank.
        if (item.getImageResource() != null) {
            binding.cvIconWrapper.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, item.getImageResource()));
        }
        else if (item.getImageUrl() != null) {
            binding.cvIconWrapper.setVisibility(View.VISIBLE);
            // Remote images go through the shared binding adapter, with nulls for its two optional
            // arguments.
            BindingAdapters.loadImage(binding.ivIcon, item.getImageUrl(), null, null);
        }
        else {
            binding.cvIconWrapper.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }
}
