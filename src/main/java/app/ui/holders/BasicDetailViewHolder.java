/*
 * Row holder for a title, a detail line and a disclosure indicator, bound through
 * ItemBasicDetailBinding. create inflates item_basic_detail for the parent. bind fills the binding
 * from a BasicDetailItem, then installs a click that reports the item to an IndexCallback.
 */
package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemBasicDetailBinding;
import app.callbacks2.IndexCallback;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;

public class BasicDetailViewHolder extends RecyclerView.ViewHolder {
    public ItemBasicDetailBinding binding;

    public BasicDetailViewHolder(ItemBasicDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static BasicDetailViewHolder create(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = app.databinding.StatusItemBinding.defaultValue;
        DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's own size parameters apply.
        return new BasicDetailViewHolder((ItemBasicDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_basic_detail, viewGroup, false));
    }

    public void bind(BasicDetailItem basicItem, IndexCallback callback) {
        // The item resolves its strings against the row's context, so the text follows that
        // context's resources.
        Context context = this.binding.getRoot().getContext();
        this.binding.setText(basicItem.getText(context));
        this.binding.setTextDetail(basicItem.getTextDetail(context));
        this.binding.setDisclosureVisible(basicItem.isDisclosureVisible());
        // The position is read when tapped, not when bound, so it stays correct after rows move;
        // RecyclerView gives NO_POSITION (-1) for a row that is being removed or not yet laid out.
        this.binding.getRoot().setOnClickListener(v -> callback.onItemSelected(basicItem, getAdapterPosition()));
        // Applies the bound values now instead of on the next frame, so the row has its final text
        // when RecyclerView measures it.
        this.binding.executePendingBindings();
    }
}
