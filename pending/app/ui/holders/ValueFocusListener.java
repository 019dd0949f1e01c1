/*
 * Reports one of a CardioViewHolder's three value inputs to an IntStringCallback when that input
 * loses focus. The mode chosen at construction picks the field and the index sent with it. Mode 0
 * sends the raw text of firstValueInput with index 1, and mode 1 sends secondValueInput with index
 * 2. Any other mode sends thirdValueInput with index 3. The last two first pass their text through
 * ImageLoader.canonicalizeHost.
 */
package app.ui.holders;

import android.view.View;

import analytics.ImageLoader;
import app.ble.characteristics.CollectionUtilsKt;
import app.callbacks2.IntStringCallback;

public final class ValueFocusListener implements View.OnFocusChangeListener {
    // Selects which input field is reported and under which index
    public final int mode;
    public final IntStringCallback workoutEditor;
    public final CardioViewHolder holder;

    /**
     * Mode values beyond 1, such as 2 or 5, all take the third-input branch.
     */
    public ValueFocusListener(IntStringCallback workoutEditor, CardioViewHolder holder, int i) {
        this.mode = i;
        this.workoutEditor = workoutEditor;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                IntStringCallback workoutEditor = this.workoutEditor;
                app.ui.holders.CardioViewHolder holder = this.holder;
                CollectionUtilsKt.checkNotNullParameter(holder, "this$0");
                if (!hasFocus) {
                    CollectionUtilsKt.checkNotNull(workoutEditor);
                    // The first argument is null in all three branches, and the second comes from
                    // the holder's f().
                    workoutEditor.onItemChanged(null, holder.f(), String.valueOf(holder.binding.firstValueInput.getText()), 1);
                    return;
                }
                return;
            }
            case 1: {
                IntStringCallback workoutEditor = this.workoutEditor;
                app.ui.holders.CardioViewHolder holder = this.holder;
                CollectionUtilsKt.checkNotNullParameter(holder, "this$0");
                if (!hasFocus) {
                    CollectionUtilsKt.checkNotNull(workoutEditor);
                    // Reading the text only when focus leaves means the editor gets one update per
                    // editing pass, not one per keystroke.
                    workoutEditor.onItemChanged(null, holder.f(), ImageLoader.canonicalizeHost(String.valueOf(holder.binding.secondValueInput.getText())), 2);
                    return;
                }
                return;
            }
            default: {
                IntStringCallback workoutEditor = this.workoutEditor;
                CardioViewHolder holder = this.holder;
                CollectionUtilsKt.checkNotNullParameter(holder, "this$0");
                if (!hasFocus) {
                    CollectionUtilsKt.checkNotNull(workoutEditor);
                    workoutEditor.onItemChanged(null, holder.f(), ImageLoader.canonicalizeHost(String.valueOf(holder.binding.thirdValueInput.getText())), 3);
                    return;
                }
                return;
            }
        }
    }
}
