/*
 * Row holder for a single line of text with an optional disclosure indicator, bound through
 * ItemBasicBinding. create inflates item_basic for the parent. bind copies a BasicItem into the
 * binding, then installs a click that reports the item and its adapter position to an
 * IndexCallback.
 */
package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.IndexCallback;
import com.lf.lfvtandroid.databinding.ItemBasicBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;

public class BasicViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public ItemBasicBinding binding;

    public BasicViewHolder(ItemBasicBinding textValueBinding) {
        super(textValueBinding.getRoot());
        this.binding = textValueBinding;
    }

    public static BasicViewHolder create(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int initialValue = app.databinding.TextValueBinding.INITIAL_VALUE;
        DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated unattached, since RecyclerView attaches row views on its own.
        return new BasicViewHolder((ItemBasicBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_basic, viewGroup, false));
    }

    public void bind(BasicItem basicItem, IndexCallback callback) {
        Context context = this.binding.getRoot().getContext();
        this.binding.setText(basicItem.getText(context));
        this.binding.setDisclosureVisible(basicItem.isDisclosureVisible());
        // A new listener replaces the previous one on each bind, so a recycled row reports the
        // item now bound to it; the position comes from getAdapterPosition at tap time.
        this.binding.getRoot().setOnClickListener(v -> callback.onItemSelected(basicItem, getAdapterPosition()));
        // Forces the binding to apply immediately, so a reused row does not briefly show the old
        // item's text.
        this.binding.executePendingBindings();
    }
}
