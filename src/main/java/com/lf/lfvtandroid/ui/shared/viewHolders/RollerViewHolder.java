/*
 * Shows a RollerItem as a title, a tappable selection label and an optional NumberPicker over the
 * item's list. Tapping the label asks a checked-change listener to show or hide the picker. When
 * the picker settles on a value, a roller-change listener is told after a short delay. Neither
 * listener receives the item, only the adapter position, so the owner must change the item and
 * rebind.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemRollerSelectionBinding;
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener;
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem;

public class RollerViewHolder extends RecyclerView.ViewHolder {

    private ItemRollerSelectionBinding binding;

    private RollerViewHolder(ItemRollerSelectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the binding and returns a RollerViewHolder.
     */
    public static RollerViewHolder from(ViewGroup parent) {
        ItemRollerSelectionBinding binding = ItemRollerSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RollerViewHolder(binding);
    }

    /**
     * Assigns RollerItem item values to layout display.
     */
    public void bind(RollerItem item, BaseCheckedChangeListener<?> localCheckedChangeListener, BaseRollerChangeListener<?> localRollerChangeListener) {
        Context context = binding.getRoot().getContext();
        binding.setTitle(item.getTextResource());
        binding.setSelection(item.getSelectionTextResource());
        binding.setShowPicker(item.getShowRoller());

        // The toggle flips the showRoller value the item had at bind time. The visibility only
        // changes once the owner updates the item and rebinds.
        binding.tvSelection.setOnClickListener(view -> localCheckedChangeListener.onCheckedChange(null, this.getAdapterPosition(), !item.getShowRoller()));

        // The old displayed values are cleared before the range changes. NumberPicker checks the
        // strings array against the range, and a recycled row may still hold a shorter list from
        // an earlier item.
        binding.npPicker.setDisplayedValues(null);
        binding.npPicker.setMinValue(0);
        // The range runs over list indexes. For example, five entries give 0..4. An empty list
        // would give a maximum of -1, so the item needs at least one entry.
        binding.npPicker.setMaxValue(item.getListSize() - 1);
        binding.npPicker.setDisplayedValues(item.getArrayItemToString(context));
        // The value is set before this bind attaches its own listener, so restoring the selection
        // does not report a change from this bind.
        binding.npPicker.setValue(item.getSelection());

        binding.npPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Each change posts a check to run 600 ms later on this thread's looper. The
                // listener fires only if the picker still shows that value then. A fling through
                // 3, 4 and 5 that stops on 5 reports just 5.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (newVal == binding.npPicker.getValue())
                            localRollerChangeListener.onRollerChange(null, getAdapterPosition(), newVal);
                    }
                }, 600);
            }
        });
    }
}
