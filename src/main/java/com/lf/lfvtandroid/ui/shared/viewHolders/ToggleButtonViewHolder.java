/*
 * Rebuilds a row of toggle buttons from a ToggleButtonItem each time it is bound. There is one
 * button per string resource in the item, and the button matching the item's selected index is
 * checked. A tap reports the tapped button's index to a toggle-change listener; the owner is
 * expected to update the item's selection.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.ItemToggleButtonBinding;
import com.lf.lfvtandroid.ui.shared.listeners.BaseToggleChangeListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ToggleButtonItem;

import java.util.List;

public class ToggleButtonViewHolder extends RecyclerView.ViewHolder {

    private ItemToggleButtonBinding binding;

    private ToggleButtonViewHolder(ItemToggleButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a ToggleButtonViewHolder.
     */
    public static ToggleButtonViewHolder from(ViewGroup parent) {
        ItemToggleButtonBinding binding = ItemToggleButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ToggleButtonViewHolder(binding);
    }

    /**
     * Assigns ToggleButtonItem item values to layout display.
     */
    public void bind(ToggleButtonItem item, BaseToggleChangeListener<DataItem> localToggleChangeListener) {
        List<Integer> buttonsText = item.getButtonsText();
        // One shared set of layout params gives every button a width of 0 and a weight of 1, so
        // the buttons split the row evenly. Three buttons each get a third.
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParam.weight = 1f;

        // A recycled row may still hold another item's buttons and selection. They are cleared
        // before rebuilding, because the button count can differ between items.
        binding.toggleButton.clearChecked();
        binding.toggleButton.removeAllViews();

        for (int i = 0; i < buttonsText.size(); i++) {

            MaterialButton btn = (MaterialButton) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.btn_toggle, null);
            // Each button's id is its index, 0 up to size minus 1. That lets check at the end
            // select a button by the item's selected index.
            btn.setId(i);
            // The list holds string resource ids, resolved through the application instance.
            btn.setText(LFApplication.getInstance().getString(buttonsText.get(i)));

            // A copy of the loop index is needed because the lambda can only capture an
            // effectively final variable.
            int finalI = i;
            btn.setOnClickListener(view -> {
                // Only the index is reported, not the button's checked state, so a tap on the
                // already selected button still calls the listener.
                localToggleChangeListener.onToggleChange(item, this.getAdapterPosition(), finalI);
            });

            binding.toggleButton.addView(btn, i, lParam);
        }

        // The selected index must fall within 0 to size minus 1 to match one of the ids assigned
        // above.
        binding.toggleButton.check(item.getSelectedIndex());
        binding.executePendingBindings();
    }
}
