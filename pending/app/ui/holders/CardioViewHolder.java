package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PresetEditorBinding4;
import app.functions.CategoryClickHandler;

/**
 * Row holder for a cardio entry; onClick may be null, and touches then only clear focus.
 */
public final class CardioViewHolder extends RecyclerView.ViewHolder {
    public static final androidx.databinding.l_2 SHARED_POOL = new androidx.databinding.l_2(2);
    public final PresetEditorBinding4 binding;
    public final CategoryClickHandler onClick;

    public CardioViewHolder(PresetEditorBinding4 binding, CategoryClickHandler categoryClickHandler) {
        super(binding.e_3);
        this.binding = binding;
        this.onClick = categoryClickHandler;
    }
}
