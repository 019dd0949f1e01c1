/*
 * A presets UI event that carries the StrengthPreset to be edited. Equality, hashing and toString
 * all come from that preset alone.
 */
package app.presets4;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.data.model.presets.StrengthPreset;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;


public final class OpenEditStrengthPreset extends PresetsViewModel.UiEvent {
    public final StrengthPreset item;

    public OpenEditStrengthPreset(StrengthPreset strengthPreset) {
        super();
        this.item = strengthPreset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEditStrengthPreset)) {
            return false;
        }
        OpenEditStrengthPreset openEditStrengthPreset = (OpenEditStrengthPreset) obj;
        // Two events holding equal presets are equal, whether or not they are the same object.
        return CollectionUtilsKt.areEqual(this.item, openEditStrengthPreset.item);
    }

    @Override
    public int hashCode() {
        // A null item makes this throw NullPointerException, since the constructor stores its
        // argument unchecked.
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenEditStrengthPreset(item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
