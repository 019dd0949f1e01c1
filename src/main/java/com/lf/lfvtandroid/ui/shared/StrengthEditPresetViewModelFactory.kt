/*
 * Lets a ViewModelProvider build StrengthCreateEditPresetViewModel with a StrengthPresetFlow;
 * create returns that model whatever modelClass asks for, through an unchecked cast, so request
 * only that class.
 */
package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow

class StrengthEditPresetViewModelFactory(private val application: Application, private val presetFlow: StrengthPresetFlow
) : ViewModelProvider.NewInstanceFactory() {
       override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return StrengthCreateEditPresetViewModel(application, presetFlow) as T
       }
}
