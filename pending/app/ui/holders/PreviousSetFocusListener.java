/*
 * Writes an edited previous-set value back into its PreviousPresetSetItem when a field of the
 * holder loses focus. The order of the constructor's arguments picks the field: with the holder
 * first, secondText is stored as the weight; with the item first, firstText is stored as the
 * repetitions. Gaining focus changes nothing, and text that fails to parse leaves the item's old
 * value in place.
 */
package app.ui.holders;

import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem;

public final class PreviousSetFocusListener implements View.OnFocusChangeListener {
    // 0 stores the weight, any other value the repetitions
    public final int mode;
    public final PreviousPresetSetItem item;
    public final PreviousPresetViewHolder holder;

    public PreviousSetFocusListener(PreviousPresetViewHolder holder, PreviousPresetSetItem item) {
        this.mode = 0;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Same parameter types in reverse order; only this order reaches the repetitions branch.
     */
    public PreviousSetFocusListener(PreviousPresetSetItem item, PreviousPresetViewHolder holder) {
        this.mode = 1;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                PreviousPresetViewHolder previousPresetViewHolder = holder;
                PreviousPresetSetItem previousPresetSetItem = this.item;
                CollectionUtilsKt.checkNotNullParameter(previousPresetViewHolder, "this$0");
                CollectionUtilsKt.checkNotNullParameter(previousPresetSetItem, "$item");
                if (!hasFocus) {
                    try {
                        // Commas become dots before parsing, so a decimal comma such as "12,5"
                        // yields 12.5f; an empty field throws NumberFormatException and the weight
                        // stays as it was.
                        previousPresetSetItem.setWeight(Float.parseFloat(kotlin.text.StringsKt.replace(previousPresetViewHolder.binding.secondText.getText().toString(), ",", ".", false)));
                    } catch (NumberFormatException e) {
                        // Keep the previous weight when the text is not a number.
                    }
                    return;
                }
                return;
            }
            default: {
                PreviousPresetSetItem item = this.item;
                PreviousPresetViewHolder previousPresetViewHolder2 = holder;
                CollectionUtilsKt.checkNotNullParameter(item, "$item");
                CollectionUtilsKt.checkNotNullParameter(previousPresetViewHolder2, "this$0");
                if (!hasFocus) {
                    try {
                        // Parsed as a whole number only: "12" sets 12, while "12.0", "12,5" or an
                        // empty field throw and keep the old repetitions.
                        item.setRepetitions(Integer.parseInt(previousPresetViewHolder2.binding.firstText.getText().toString()));
                    } catch (NumberFormatException e) {
                        // Keep the previous repetitions when the text is not an integer.
                    }
                    return;
                }
                return;
            }
        }
    }
}
