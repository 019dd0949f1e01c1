/*
 * Shows ResultItem rows in a RecyclerView list adapter that compares items with a shared
 * CategoryDiffCallback. onCreateViewHolder inflates item_history_summary into a ResultItemBinding
 * and wraps it in a SummaryViewHolder. onBindViewHolder fetches the item for the position, sets it
 * on that binding and attaches a ClickRouter built from this adapter and the item. The click
 * handler given to the constructor is kept on the adapter, where the router can reach it.
 */
package app.history.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.ResultItemBinding;
import kotlin.jvm.functions.Function1;
import app.ui.category.CategoryDiffCallback;
import app.ui.clicks.ClickRouter;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem;

public final class HistorySummaryAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Static, so every adapter instance shares this one callback object.
     */
    public static final CategoryDiffCallback diffCallback = new CategoryDiffCallback(1);
    /**
     * Handler passed at construction; this adapter is what each row's ClickRouter receives.
     */
    public final Function1 onItemClick;

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final ResultItemBinding binding;
        public static final int viewType = 0;

        public SummaryViewHolder(ResultItemBinding resultItemBinding) {
            super(resultItemBinding.getRoot());
            this.binding = resultItemBinding;
        }
    }

    public HistorySummaryAdapter(Function1 categoryClickHandler) {
        super(diffCallback);
        this.onItemClick = categoryClickHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds for holders made here, because onCreateViewHolder returns a
        // SummaryViewHolder whatever viewType it is given.
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
        CollectionUtilsKt.checkNotNullParameter(summaryViewHolder, "holder");
        Object item = d.f.get(position);
        CollectionUtilsKt.checkNotNullExpressionValue(item, "getItem(position)");
        ResultItem resultItem = (ResultItem) item;
        CollectionUtilsKt.checkNotNullParameter(resultItem, "item");
        ResultItemBinding resultItemBinding = summaryViewHolder.binding;
        resultItemBinding.setResultItem(resultItem);
        // A fresh router is set on each bind, so a recycled row reports the item now bound to it
        // rather than one from an earlier bind.
        resultItemBinding.getRoot().setOnClickListener(new ClickRouter(this, resultItem));
        resultItemBinding.e();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = ResultItemBinding.defaultValue;
        DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds row views itself; the parent is still
        // passed so the layout's own size parameters apply.
        ResultItemBinding resultItemBinding = (ResultItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_history_summary, viewGroup, false);
        CollectionUtilsKt.checkNotNullExpressionValue(resultItemBinding, "inflate(parent.context.l\u2026nflater(), parent, false)");
        return new SummaryViewHolder(resultItemBinding);
    }
}
