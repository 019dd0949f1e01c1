/*
 * Row holder for an AbstractSetItemBinding layout that keeps the binding and an optional callback.
 * SetTouchListener invokes the callback with this holder, and SetFocusListener reads the two
 * inputs.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractSetItemBinding;
import kotlin.jvm.functions.Function1;
import app.records.ArgRecordCreator;

public final class SetViewHolder extends RecyclerView.ViewHolder {
    public static final ArgRecordCreator SHARED_POOL = new ArgRecordCreator(null, 20);
    public final AbstractSetItemBinding binding;
    public final Function1 onClick;

    public SetViewHolder(AbstractSetItemBinding binding, Function1 categoryClickHandler) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = categoryClickHandler;
    }
}
