/*
 * Row holder that wraps a TimeInputBinding: the binding's root becomes the item view, and the
 * binding stays reachable for later updates.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ByteBufferCreator;
import app.databinding.TimeInputBinding;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public static final ByteBufferCreator SHARED_POOL = new ByteBufferCreator(null, 15);
    public final TimeInputBinding binding;

    public TextItemViewHolder(TimeInputBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
