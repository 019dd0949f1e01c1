/*
 * Lets a ViewModelProvider build RowerPresetViewModel with the given RowerPresetFlow; create
 * ignores modelClass and returns that model on every call through an unchecked cast, so request
 * only that class.
 */
package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel

class RowerPresetViewModelFactory(
    private val application: Application,
    private val rowerPresetFlow: RowerPresetFlow
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RowerPresetViewModel(application, rowerPresetFlow) as T
    }
}
