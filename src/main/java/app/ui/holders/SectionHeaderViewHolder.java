package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

import com.lf.lfvtandroid.databinding.ItemSectionHeaderBinding;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemSectionHeaderBinding binding;

    public SectionHeaderViewHolder(ItemSectionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Creates a new ViewHolder.
     */
    @NonNull
    public static SectionHeaderViewHolder create(@NonNull ViewGroup parent) {
        // Inflating with the parent and false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSectionHeaderBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_section_header, parent, false);
        return new SectionHeaderViewHolder(binding);
    }

    /**
     * Bind the {@link SectionHeaderItem} to the layout
     * @param item The {@link SectionHeaderItem} to bind
     */
    public void bind(@NonNull SectionHeaderItem item) {
        // The context comes from the row's root view, so the text follows that view's
        // configuration.
        Context context = binding.getRoot().getContext();
        // The item's text goes into the text slot and its previous date into the date slot.
        binding.setText(item.getText(context));
        binding.setDate(item.getPreviousDate());
        binding.executePendingBindings();
    }
}
