package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleGroupBinding;

/**
 * One row of equally weighted toggle buttons (R.layout.item_toggle_button); the settings adapter
 * fills its group on every bind.
 */
public class ToggleButtonViewHolder extends RecyclerView.ViewHolder {

    public final ToggleGroupBinding binding;

    public ToggleButtonViewHolder(ToggleGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
