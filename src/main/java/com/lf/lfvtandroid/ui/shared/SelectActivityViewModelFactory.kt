/*
 * Lets a ViewModelProvider build SelectActivityViewModel with the given SelectActivityFlow, which
 * a no-argument factory could not pass; create ignores modelClass and casts the new model
 * unchecked.
 */
package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityViewModel

class SelectActivityViewModelFactory(
    private val application: Application,
    private val selectActivityFlow: SelectActivityFlow
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectActivityViewModel(application, selectActivityFlow) as T
    }
}
