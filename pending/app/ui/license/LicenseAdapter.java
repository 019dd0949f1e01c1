/*
 * RecyclerView adapter for the licenses screen, showing section headers and license rows from one
 * mixed items list. getItemViewType returns 1 for LicenseItem entries and 0 for anything else.
 * onCreateViewHolder turns 1 into a LicenseViewHolder and every other type into a
 * SectionHeaderViewHolder, and onBindViewHolder fills only license rows. Each license row's root
 * view gets a ClickRouter built from this adapter and the holder. The listener passed to the
 * constructor is stored unchanged.
 */
package app.ui.license;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.ui.clicks.ClickRouter;

import com.lf.lfvtandroid.R;

import app.databinding.LabelBinding;

import app.ui.holders.SectionHeaderViewHolder;

import ui.license.LicenseItem;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ble.characteristics.CollectionUtilsKt;

public final class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1 listener;
    /**
     * Starts as the empty list, so getItemCount is 0 until a new list is assigned; the list is
     * read by position on every bind.
     */
    public List items;

    public final class LicenseViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;
        public final LabelBinding binding;
        public final Context context;

        static {
            VIEW_TYPE = 0;
        }

        /**
         * Inner holder: it needs the enclosing adapter, which the click router receives together
         * with the holder itself.
         */
        public LicenseViewHolder(LabelBinding labelBinding) {
            super(labelBinding.getRoot());
            this.binding = labelBinding;
            Context context = labelBinding.getRoot().getContext();
            CollectionUtilsKt.checkNotNullExpressionValue(context, "binding.root.context");
            this.context = context;
            labelBinding.getRoot().setOnClickListener(new ClickRouter(LicenseAdapter.this, this));
        }
    }

    public LicenseAdapter(Function1 categoryClickHandler) {
        this.listener = categoryClickHandler;
        this.items = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.items.get(position) instanceof LicenseItem ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        if (holder instanceof LicenseViewHolder) {
            LicenseViewHolder licenseViewHolder = (LicenseViewHolder) holder;
            // The cast holds because only LicenseItem entries get view type 1 and thus a
            // LicenseViewHolder.
            LicenseItem licenseItem = (LicenseItem) this.items.get(position);
            CollectionUtilsKt.checkNotNullParameter(licenseItem, "item");
            // getProductName gives a string resource id, resolved through the holder's context;
            // LicensesViewModel builds each License with a product name resource as its first
            // argument.
            licenseViewHolder.binding.labelView.setText(licenseViewHolder.context.getResources().getString(licenseItem.license.getProductName()));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // reading the static fields makes sure their classes are initialized
            int bindingMarker = LabelBinding.STATIC_INIT;
            androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
            LabelBinding label = (LabelBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_license, parent, false);
            CollectionUtilsKt.checkNotNullExpressionValue(label, "inflate(\n               …rent, false\n            )");
            return new LicenseViewHolder(label);
        }
        // Type 0, used for every entry that is not a LicenseItem, such as the leading
        // SectionHeaderItem, gets a header holder that onBindViewHolder leaves as inflated.
        return SectionHeaderViewHolder.create(parent);
    }
}
