/*
 * Commits a SetViewHolder's edited text into its SetItem when an input loses focus, and the order
 * of the constructor's arguments picks the target. With the holder first, the repsInput text is
 * stored as the weight; with the item first, the weightInput text is stored as the repetitions.
 */
package app.ui.holders;

import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

public final class SetFocusListener implements View.OnFocusChangeListener {
    // 0 stores the weight, any other value the repetitions
    public final int mode;
    public final SetItem item;
    public final SetViewHolder holder;

    public SetFocusListener(SetViewHolder holder, SetItem item) {
        this.mode = 0;
        this.holder = holder;
        this.item = item;
    }

    public SetFocusListener(SetItem item, SetViewHolder holder) {
        this.mode = 1;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                SetViewHolder setViewHolder = holder;
                SetItem setItem = this.item;
                CollectionUtilsKt.checkNotNullParameter(setViewHolder, "this$0");
                CollectionUtilsKt.checkNotNullParameter(setItem, "$item");
                if (!hasFocus) {
                    // Commas are turned into dots, so "7,5" stores 7.5f; nothing catches here, so
                    // empty or non-numeric text lets NumberFormatException escape from
                    // onFocusChange.
                    setItem.setWeight(Float.parseFloat(kotlin.text.StringsKt.replace(String.valueOf(setViewHolder.binding.repsInput.getText()), ",", ".", false)));
                    return;
                }
                return;
            }
            default: {
                SetItem item = this.item;
                SetViewHolder setViewHolder2 = holder;
                CollectionUtilsKt.checkNotNullParameter(item, "$item");
                CollectionUtilsKt.checkNotNullParameter(setViewHolder2, "this$0");
                if (!hasFocus) {
                    // Only whole numbers parse: "8" stores 8, while "8.5" or an empty field
                    // throws; a null text becomes the string "null" and fails too.
                    item.setRepetitions(Integer.parseInt(String.valueOf(setViewHolder2.binding.weightInput.getText())));
                    return;
                }
                return;
            }
        }
    }
}
