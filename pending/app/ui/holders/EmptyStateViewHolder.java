/*
 * Row holder that passes a CardBinding's root view to RecyclerView.ViewHolder and keeps the
 * binding so its views stay reachable later.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.creators.LongCreator;
import app.databinding.CardBinding;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public static final LongCreator defaultParams = new LongCreator(null, 16);
    public final CardBinding binding;

    public EmptyStateViewHolder(CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
