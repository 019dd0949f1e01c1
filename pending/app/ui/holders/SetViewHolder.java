package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractSetItemBinding;
import app.functions.CategoryClickHandler;
import app.records.ArgRecordCreator;

/**
 * Holder for one set row; onClick may be null, and SetTouchListener then only clears focus.
 */
public final class SetViewHolder extends RecyclerView.ViewHolder {
    public static final ArgRecordCreator SHARED_POOL = new ArgRecordCreator(null, 20);
    public final AbstractSetItemBinding binding;
    public final CategoryClickHandler onClick;

    public SetViewHolder(AbstractSetItemBinding binding, CategoryClickHandler categoryClickHandler) {
        super(binding.e_3);
        this.binding = binding;
        this.onClick = categoryClickHandler;
    }
}
