/*
 * Row holder wrapping a NumberPickerBinding; NumberPickerListener keeps a reference to it, and its
 * binding field stays reassignable.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NumberPickerBinding;

public class BlankItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public NumberPickerBinding binding;

    public BlankItemViewHolder(NumberPickerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
