/*
 * Reports each edit in a preset editor field to a string callback, sending the holder's f() value
 * and the full current text after every change. The before and during hooks only null-check their
 * text. Unlike FocusChangeListener kind 0, which sends sanitized text once focus leaves, this
 * sends raw text on every change.
 */
package app.ui.holders;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.StringCallback;
import app.ble.characteristics.CollectionUtilsKt;

public final class TextChangeWatcher implements TextWatcher {
    public final StringCallback listener;
    public final EditTextViewHolder holder;

    public TextChangeWatcher(StringCallback stringCallback, EditTextViewHolder editTextViewHolder) {
        this.listener = stringCallback;
        this.holder = editTextViewHolder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        CollectionUtilsKt.checkNotNullParameter(s, "s");
        // With no callback, edits are not reported.
        if (this.listener != null) {
            this.listener.onItemText(null, this.holder.f(), s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        CollectionUtilsKt.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CollectionUtilsKt.checkNotNullParameter(s, "s");
    }
}
