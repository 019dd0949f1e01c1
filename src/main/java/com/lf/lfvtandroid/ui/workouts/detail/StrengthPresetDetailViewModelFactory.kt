/*
 * Builds a StrengthPresetDetailsViewModel from the application and the StrengthDetailsFlow given
 * at construction, so a ViewModelProvider can create it with those arguments.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StrengthPresetDetailViewModelFactory(
        private val application: Application,
        private val detailsFlow: StrengthDetailsFlow
): ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns this same view model type whatever modelClass is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return StrengthPresetDetailsViewModel(application, detailsFlow) as T
    }
}
