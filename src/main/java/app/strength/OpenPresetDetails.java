/*
 * A strength preset event that carries the StrengthPreset whose details should open. Equality goes
 * through areEqual on the preset, and the hash is the preset's own hash.
 */
package app.strength;

import app.ble.characteristics.CollectionUtilsKt;


import com.lf.lfvtandroid.data.model.presets.StrengthPreset;

public final class OpenPresetDetails extends StrengthPresetEvent {
    public final StrengthPreset preset;

    public OpenPresetDetails(StrengthPreset preset) {
        super(null);
        this.preset = preset;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OpenPresetDetails)) {
                return false;
            } else {
                OpenPresetDetails other = (OpenPresetDetails)o;
                if (!CollectionUtilsKt.areEqual(this.preset, other.preset)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // This calls preset.hashCode() directly, so it needs a non-null preset.
        return this.preset.hashCode();
    }

    public String toString() {
        return new StringBuilder("OpenPresetDetails(preset=").append(this.preset).append(')').toString();
    }
}
