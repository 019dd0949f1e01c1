/*
 * Holds the preset editor binding for a row; FocusChangeListener kind 0 reads its editor text, and
 * TextChangeWatcher reports edits together with this holder's f() value.
 */
package app.ui.holders;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PresetEditorBinding;

public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public static final d0_2 defaultParams = new d0_2(0);
    public final PresetEditorBinding binding;

    public EditTextViewHolder(PresetEditorBinding presetEditorBinding, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(presetEditorBinding.getRoot());
        this.binding = presetEditorBinding;
    }
}
