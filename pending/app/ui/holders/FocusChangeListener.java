/*
 * Commits an edited field's text to a callback when the field loses focus, for three kinds of row
 * holder chosen by the constructor. onFocusChange ignores focus being gained. On focus loss, kind
 * 0 reads the EditTextViewHolder editor, runs the text through ImageLoader.sanitize and sends it
 * with the holder's f() value. Kinds 1 and 2 send the raw text of the hour input or the text
 * input, together with the f() value and the number 1.
 */
package app.ui.holders;

import android.view.View;

import analytics.ImageLoader;
import app.callbacks2.IntStringCallback;
import app.callbacks2.StringCallback;
import app.ble.characteristics.CollectionUtilsKt;
import app.bytebuffer.ByteBufferCreator;
import r1.t_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 for the free-text editor, 1 for the hour input, 2 for the text item; any other value would
     * also reach the text-item branch, though no constructor sets one.
     */
    public final int kind;
    public final Object target;
    public final Object holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                StringCallback callback = (StringCallback) target;
                EditTextViewHolder editTextHolder = (EditTextViewHolder) holder;
                CollectionUtilsKt.checkNotNullParameter(editTextHolder, "this$0");
                // A null callback is skipped here, so the row can be edited without reporting
                // anything.
                if (!hasFocus && callback != null) {
                    String value = String.valueOf(editTextHolder.binding.editor.getText());
                    callback.onItemText(null, editTextHolder.f(), ImageLoader.sanitize(value));
                }
                break;
            case 1:
                IntStringCallback intStringCallback = (IntStringCallback) target;
                NumericInputViewHolder numericHolder = (NumericInputViewHolder) holder;
                t_2 companion = NumericInputViewHolder.defaultParams;
                CollectionUtilsKt.checkNotNullParameter(numericHolder, "this$0");
                if (!hasFocus) {
                    // Unlike kind 0, a null callback is not skipped; it is handed to checkNotNull
                    // before use.
                    CollectionUtilsKt.checkNotNull(intStringCallback);
                    String value = String.valueOf(numericHolder.binding.mHourInput.getText());
                    intStringCallback.onItemChanged(null, numericHolder.f(), value, 1);
                }
                break;
            default:
                IntStringCallback intStringCallback2 = (IntStringCallback) target;
                TextItemViewHolder textItemHolder = (TextItemViewHolder) holder;
                ByteBufferCreator factory = TextItemViewHolder.Companion;
                CollectionUtilsKt.checkNotNullParameter(textItemHolder, "this$0");
                if (!hasFocus) {
                    CollectionUtilsKt.checkNotNull(intStringCallback2);
                    String value = String.valueOf(textItemHolder.binding.input.getText());
                    intStringCallback2.onItemChanged(null, textItemHolder.f(), value, 1);
                }
                break;
        }
    }

    public FocusChangeListener(StringCallback callback, EditTextViewHolder holder) {
        this.kind = 0;
        this.target = callback;
        this.holder = holder;
    }

    public FocusChangeListener(IntStringCallback intStringCallback, NumericInputViewHolder numericHolder) {
        this.kind = 1;
        this.target = intStringCallback;
        this.holder = numericHolder;
    }

    public FocusChangeListener(IntStringCallback intStringCallback, TextItemViewHolder textItemHolder) {
        this.kind = 2;
        this.target = intStringCallback;
        this.holder = textItemHolder;
    }
}
