package app.strength;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;

/**
 * Holds the strength preset view model passed at construction and adds no behaviour of its own.
 */
public final class PresetModelHolder {
    public final StrengthCreateEditPresetViewModel viewModel;

    public PresetModelHolder(StrengthCreateEditPresetViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
