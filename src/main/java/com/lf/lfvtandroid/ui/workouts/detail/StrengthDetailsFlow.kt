/*
 * A parcelable sealed type carries either a strength preset or a logged strength summary, so one
 * argument can hold both cases.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.results.StrengthSummary

sealed class StrengthDetailsFlow : Parcelable {
    @Parcelize
    data class PresetDetails(val preset: StrengthPreset) : StrengthDetailsFlow()

    @Parcelize
    data class ResultDetails(val logResult: StrengthSummary) : StrengthDetailsFlow()
}
