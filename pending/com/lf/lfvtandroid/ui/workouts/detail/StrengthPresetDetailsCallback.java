package com.lf.lfvtandroid.ui.workouts.detail;

import androidx.annotation.NonNull;

import callbacks.PresetCallback;

/**
 * Keeps the details fragment it was created for. It defines no PresetCallback methods itself.
 */
public final class StrengthPresetDetailsCallback implements PresetCallback {

    public final StrengthPresetDetailsFragment detailsFragment;

    public StrengthPresetDetailsCallback(@NonNull StrengthPresetDetailsFragment strengthPresetDetailsFragment) {
        this.detailsFragment = strengthPresetDetailsFragment;
    }

}
