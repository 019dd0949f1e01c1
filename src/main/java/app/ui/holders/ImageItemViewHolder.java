/*
 * Row holder wrapping a ToggleGroupBinding whose root becomes the item view; the public binding
 * field is not final.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleGroupBinding;

public class ImageItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public ToggleGroupBinding binding;

    public ImageItemViewHolder(ToggleGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
