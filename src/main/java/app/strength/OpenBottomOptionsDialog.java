/*
 * A strength preset event that carries the BottomOptions for a dialog to open. Equality compares
 * that object through areEqual, and the hash and string form come from it.
 */
package app.strength;

import app.ble.characteristics.CollectionUtilsKt;


import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

public final class OpenBottomOptionsDialog extends StrengthPresetEvent {
    public final BottomOptions bottomOptions;

    public OpenBottomOptionsDialog(BottomOptions bottomOptions) {
        super(null);
        this.bottomOptions = bottomOptions;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OpenBottomOptionsDialog)) {
                return false;
            } else {
                OpenBottomOptionsDialog other = (OpenBottomOptionsDialog)o;
                if (!CollectionUtilsKt.areEqual(this.bottomOptions, other.bottomOptions)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // This calls bottomOptions.hashCode() directly, so it needs a non-null bottomOptions.
        return this.bottomOptions.hashCode();
    }

    public String toString() {
        return new StringBuilder("OpenBottomOptionsDialog(bottomOptions=").append(this.bottomOptions).append(')').toString();
    }
}
