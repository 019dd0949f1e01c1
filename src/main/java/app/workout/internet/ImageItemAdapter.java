/*
 * Displays ImageItem rows, each an icon and a label bound into an IconLabelBinding2 inflated from
 * item_image_item. The public items list is the only data source, and it starts empty.
 * getItemCount and onBindViewHolder both read it, so after replacing it the adapter must be
 * notified before RecyclerView redraws. Rows alternate two binding flags by position parity.
 */
package app.workout.internet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.IconLabelBinding2;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ImageItem;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ImageItemAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's EmptyList, so the adapter reports zero rows until a list is assigned.
     */
    public List items = EmptyList.INSTANCE;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectionUtilsKt.checkNotNullParameter(viewHolder, "holder");
        ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder)viewHolder;
        ImageItem imageItem = (ImageItem)this.items.get(position);
        CollectionUtilsKt.checkNotNullParameter(imageItem, "item");
        // Even positions set flagB and odd positions set flagA. Example: position 3 gives 3 % 2 =
        // 1, so flagA is true and flagB is false.
        if (position % 2 == 0) {
            imageItemViewHolder.binding.setFlagA(false);
            imageItemViewHolder.binding.setFlagB(true);
        } else {
            imageItemViewHolder.binding.setFlagB(false);
            imageItemViewHolder.binding.setFlagA(true);
        }
        imageItemViewHolder.binding.setIconRes(imageItem.getImageUrl());
        imageItemViewHolder.binding.setLabelRes(imageItem.getText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_image_item;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view itself.
        IconLabelBinding2 binding = DataBindingUtil.inflate(inflater, layoutId, parent, false, null);
        CollectionUtilsKt.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ImageItemViewHolder(binding);
    }

    public final class ImageItemViewHolder
    extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can set binding variables without looking the views up
         * again.
         */
        public final IconLabelBinding2 binding;

        public ImageItemViewHolder(IconLabelBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
