/*
 * Row holder for a PresetEditorBinding4 layout. It keeps the binding and an optional callback,
 * which ExerciseTouchListener invokes with this holder on touch-down; ValueFocusListener reads the
 * binding's three value inputs.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PresetEditorBinding4;
import kotlin.jvm.functions.Function1;

public final class CardioViewHolder extends RecyclerView.ViewHolder {
    public static final androidx.databinding.l_2 SHARED_POOL = new androidx.databinding.l_2(2);
    public final PresetEditorBinding4 binding;
    public final Function1 onClick;

    public CardioViewHolder(PresetEditorBinding4 binding, Function1 categoryClickHandler) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = categoryClickHandler;
    }
}
