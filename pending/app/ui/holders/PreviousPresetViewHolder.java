/*
 * Row holder for a PreviousPresetSetBinding layout; PreviousSetFocusListener reads its firstText
 * and secondText fields back into a PreviousPresetSetItem.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.common.IntSerializer;
import app.databinding.PreviousPresetSetBinding;

public final class PreviousPresetViewHolder extends RecyclerView.ViewHolder {
    public static final IntSerializer SHARED_POOL = new IntSerializer(0);
    public final PreviousPresetSetBinding binding;

    public PreviousPresetViewHolder(PreviousPresetSetBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
