/*
 * Shows the language choices in a RecyclerView. Each row binds one LanguageItem's selected flag,
 * display language and display name, and a tap on the row or its checkbox passes that item to the
 * callback given to the constructor. Rows are inflated from the item_language layout. Lists are
 * submitted through ListAdapter, which compares them with the shared DIFF_CALLBACK.
 * LanguageRowClickListener reads onLanguageClick straight from this adapter when a click arrives.
 */
package app.language.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.CategoryDiffCallback;
import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.CheckableItemBinding;
import kotlin.jvm.functions.Function1;
import com.lf.lfvtandroid.R;

public final class LanguageAdapter extends ListAdapter {
    /**
     * Invoked with the tapped LanguageItem; public because LanguageRowClickListener calls it
     * directly.
     */
    public final Function1 onLanguageClick;
    /**
     * Static, so every LanguageAdapter shares this one diff callback instance.
     */
    public static final CategoryDiffCallback DIFF_CALLBACK = new CategoryDiffCallback(2);

    public LanguageAdapter(Function1 categoryClickHandler) {
        super(DIFF_CALLBACK);
        this.onLanguageClick = categoryClickHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a LanguageViewHolder.
        LanguageViewHolder languageViewHolder = (LanguageViewHolder)viewHolder;
        CollectionUtilsKt.checkNotNullParameter(languageViewHolder, "holder");
        // Reads from the list last submitted to the ListAdapter, so position must be within that
        // list's size.
        Object listItem = getCurrentList().get(position);
        CollectionUtilsKt.checkNotNullExpressionValue(listItem, (String)"getItem(position)");
        LanguageItem languageItem = (LanguageItem)listItem;
        CollectionUtilsKt.checkNotNullParameter(languageItem, "item");
        // All three views are set on every bind, because a recycled holder still shows the values
        // of its previous item.
        languageViewHolder.binding.checkBox.setChecked(languageItem.selected);
        languageViewHolder.binding.titleText.setText(languageItem.displayLanguage);
        languageViewHolder.binding.subtitleText.setText(languageItem.displayName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_language;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view itself; no
        // DataBindingComponent is passed.
        CheckableItemBinding checkableItemBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false, null);
        CollectionUtilsKt.checkNotNullExpressionValue((Object)checkableItemBinding, (String)"inflate(\n            Lay\u2026, parent, false\n        )");
        return new LanguageViewHolder(checkableItemBinding);
    }

    public final class LanguageViewHolder
    extends RecyclerView.ViewHolder {
        public final CheckableItemBinding binding;

        public LanguageViewHolder(CheckableItemBinding checkableItemBinding) {
            super(checkableItemBinding.getRoot());
            this.binding = checkableItemBinding;
            // The root and the checkbox get separate listeners, in modes 0 and 1. Without the
            // second one, a clickable checkbox would take the tap and never report the item.
            checkableItemBinding.getRoot().setOnClickListener(new LanguageRowClickListener(LanguageAdapter.this, this, 0));
            checkableItemBinding.checkBox.setOnClickListener(new LanguageRowClickListener(LanguageAdapter.this, this, 1));
        }
    }
}
