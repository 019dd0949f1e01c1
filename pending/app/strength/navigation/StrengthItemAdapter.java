/*
 * Shows MachineModel items as rows of the item_basic layout, each row displaying the model's
 * official title. RecyclerView calls onCreateViewHolder to inflate a row and attach its click
 * routing, then onBindViewHolder to fill that row for a position. The public items list starts
 * empty, and getItemCount follows whatever list is assigned to it or edited in it.
 */
package app.strength.navigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.TextValueBinding;
import app.ui.clicks.ClickRouter;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.strength.MachineModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class StrengthItemAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be a MachineModel, because onBindViewHolder casts each one; an element of
     * any other type throws ClassCastException when its row is bound.
     */
    public ArrayList items;
    public final Function1 listener;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextValueBinding binding;
        public static final int VIEW_TYPE = 0;

        public ItemViewHolder(TextValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One listener is set when the holder is created and kept across rebinds. It is given
            // the adapter and the holder rather than a bound item, so reusing the holder for
            // another position needs no new listener.
            binding.getRoot().setOnClickListener(new ClickRouter(StrengthItemAdapter.this, this));
        }
    }

    public StrengthItemAdapter(Function1 listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        CollectionUtilsKt.checkNotNullExpressionValue(obj, "items[position]");
        MachineModel machineModel = (MachineModel) obj;
        CollectionUtilsKt.checkNotNullParameter(machineModel, "item");
        // Every row is bound as enabled; nothing in the item changes that.
        holder.binding.setEnabled(Boolean.TRUE);
        holder.binding.setText(machineModel.getOfficialTitle());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int viewType = TextValueBinding.VIEW_TYPE;
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView attaches the row itself. The cast assumes the
        // binding generated for item_basic is a TextValueBinding.
        TextValueBinding inflate = (TextValueBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_basic, parent, false);
        CollectionUtilsKt.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new ItemViewHolder(inflate);
    }
}
