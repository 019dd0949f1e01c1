/*
 * A presets UI event that carries the StrengthPreset whose details should be opened. Equality,
 * hashing and toString each depend on that one item.
 */
package app.presets4;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.data.model.presets.StrengthPreset;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;


public final class OpenStrengthPresetDetails extends PresetsViewModel.UiEvent {
    public final StrengthPreset item;

    public OpenStrengthPresetDetails(StrengthPreset strengthPreset) {
        super();
        this.item = strengthPreset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenStrengthPresetDetails)) {
            return false;
        }
        OpenStrengthPresetDetails openStrengthPresetDetails = (OpenStrengthPresetDetails) obj;
        // Equality follows the item alone, so two events wrapping equal presets compare as equal.
        return CollectionUtilsKt.areEqual(this.item, openStrengthPresetDetails.item);
    }

    @Override
    public int hashCode() {
        // A null item makes this throw NullPointerException, because the constructor stores its
        // argument unchecked.
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenStrengthPresetDetails(item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
