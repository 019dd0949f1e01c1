/*
 * PresetAction that carries a BottomOptions value. Equality, hashing and toString are all based on
 * that one field, so two instances holding equal options compare equal.
 */
package app.cardio.preset;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;


public final class OpenBottomOptionsDialog extends PresetAction {
    public final BottomOptions bottomOptions;

    public OpenBottomOptionsDialog(BottomOptions bottomOptions) {
        super(null);
        this.bottomOptions = bottomOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBottomOptionsDialog)) {
            return false;
        }
        if (!CollectionUtilsKt.areEqual(this.bottomOptions, ((OpenBottomOptionsDialog) obj).bottomOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on the field, so this requires bottomOptions to be non-null.
        return this.bottomOptions.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as "OpenBottomOptionsDialog(bottomOptions=...)", using the options'
        // own toString.
        StringBuilder sb = new StringBuilder("OpenBottomOptionsDialog(bottomOptions=");
        sb.append(this.bottomOptions);
        sb.append(')');
        return sb.toString();
    }
}
