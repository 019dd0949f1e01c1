/*
 * Decides what a back press does in the strength preset editor. If the view model's
 * isPresetStarted value equals Boolean.TRUE, it locks portrait and stops the preset. Otherwise it
 * navigates back.
 */
package app.strength;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;

/**
 * Back press callback of the strength preset editor; it starts disabled.
 */
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {

    public final StrengthCreateEditPresetViewModel viewModel;

    public BackPressCallback(StrengthCreateEditPresetViewModel viewModel) {

        super(false);

        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        // A null or FALSE value counts as not started, because only Boolean.TRUE matches.
        if (CollectionUtilsKt.areEqual(this.viewModel.isPresetStarted.d(), Boolean.TRUE)) {
            this.viewModel.lockPortraitAndStop();
        } else {
            this.viewModel.navigateBack();
        }
    }
}
