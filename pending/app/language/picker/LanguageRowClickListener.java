/*
 * Handles clicks on one language row. It looks up the LanguageItem at the holder's index and
 * passes it to the adapter's onLanguageClick callback. The mode field picks the branch: mode 1 and
 * every other value run the same lookup and call, so the row root and the checkbox report taps the
 * same way.
 */
package app.language.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;

public final class LanguageRowClickListener implements View.OnClickListener {
    /**
     * LanguageAdapter passes 0 for the row root and 1 for the checkbox.
     */
    public final int mode;
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;

    @Override
    public final void onClick(View view) {
        int position;
        switch (this.mode) {
            default: {
                LanguageAdapter languageAdapter = this.adapter;
                RecyclerView.ViewHolder viewHolder = this.holder;
                CollectionUtilsKt.checkNotNullParameter(languageAdapter, "this$0");
                CollectionUtilsKt.checkNotNullParameter(viewHolder, "this$1");
                Function1 onLanguageClick = languageAdapter.onLanguageClick;
                // The index is read from the holder when the click happens, then used to fetch the
                // item from the adapter's d.f.
                position = viewHolder.f();
                LanguageItem item = (LanguageItem)languageAdapter.d.f.get(position);
                CollectionUtilsKt.checkNotNullExpressionValue(item, (String)"getItem(bindingAdapterPosition)");
                onLanguageClick.invoke(item);
                return;
            }
            // Mode 1 leaves the switch and runs the identical lookup below.
            case 1: 
        }
        LanguageAdapter languageAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        CollectionUtilsKt.checkNotNullParameter(languageAdapter, "this$0");
        CollectionUtilsKt.checkNotNullParameter(viewHolder, "this$1");
        Function1 onLanguageClick = languageAdapter.onLanguageClick;
        position = viewHolder.f();
        LanguageItem item = (LanguageItem)languageAdapter.d.f.get(position);
        CollectionUtilsKt.checkNotNullExpressionValue(item, (String)"getItem(bindingAdapterPosition)");
        onLanguageClick.invoke(item);
    }

    public LanguageRowClickListener(LanguageAdapter languageAdapter, LanguageAdapter.LanguageViewHolder languageViewHolder, int mode) {
        this.mode = mode;
        this.adapter = languageAdapter;
        this.holder = languageViewHolder;
    }
}
