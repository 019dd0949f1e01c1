/*
 * Tells ListAdapter when two preset lists hold the same rows and whether a row needs rebinding.
 * Identity is the creation timestamp, and content is a set of shared fields plus data specific to
 * each subtype.
 */
package app.presets4;

import androidx.recyclerview.widget.DiffUtil;

import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.data.model.presets.Preset;
import com.lf.lfvtandroid.data.model.presets.StrengthPreset;

import app.ble.characteristics.CollectionUtilsKt;

public final class PresetDiffCallback extends DiffUtil.ItemCallback<Preset> {

    @Override
    public boolean areContentsTheSame(Preset oldItem, Preset newItem) {
        CollectionUtilsKt.checkNotNullParameter(oldItem, "oldItem");
        CollectionUtilsKt.checkNotNullParameter(newItem, "newItem");
        // Activity id, activity type and workout name are compared for every pair, so renaming a
        // preset from "A" to "B" makes the contents differ and the row is rebound.
        boolean sameBasics = oldItem.getActivityId() == newItem.getActivityId() && CollectionUtilsKt.areEqual(oldItem.getActivityType(), newItem.getActivityType()) && CollectionUtilsKt.areEqual(oldItem.getWorkoutName(), newItem.getWorkoutName());
        boolean newIsStrength = newItem instanceof StrengthPreset;
        if (newIsStrength && (oldItem instanceof StrengthPreset)) {
            return sameBasics && CollectionUtilsKt.areEqual(((StrengthPreset) newItem).getSets(), ((StrengthPreset) oldItem).getSets());
        }
        // Two cardio presets must also match on preset XML, while a strength preset paired with a
        // cardio one is compared on the shared fields only.
        return ((newItem instanceof CardioPresetsDetails) && (oldItem instanceof CardioPresetsDetails)) ? sameBasics && CollectionUtilsKt.areEqual(((CardioPresetsDetails) newItem).getPresetXml(), ((CardioPresetsDetails) oldItem).getPresetXml()) : sameBasics;
    }

    @Override
    public boolean areItemsTheSame(Preset oldItem, Preset newItem) {
        CollectionUtilsKt.checkNotNullParameter(oldItem, "oldItem");
        CollectionUtilsKt.checkNotNullParameter(newItem, "newItem");
        // Two presets with equal createdAt values count as the same row, even if every other field
        // differs.
        return CollectionUtilsKt.areEqual(oldItem.getCreatedAt(), newItem.getCreatedAt());
    }
}
