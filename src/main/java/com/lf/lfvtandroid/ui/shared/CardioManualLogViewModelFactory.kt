/*
 * Supplies CardioManualLogViewModel to a ViewModelProvider with the activity, the optional
 * WorkoutResult and the editing flag, which a no-argument NewInstanceFactory could not pass.
 */
package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel

class CardioManualLogViewModelFactory(private val application: Application, private val activity: LocalActivity,
                                      private val workoutResult: WorkoutResult?, private val editingManualLog: Boolean) :
   ViewModelProvider.NewInstanceFactory() {
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Builds this model whatever modelClass asks for, and the unchecked cast leaves matching the
      // class to the caller.
      return CardioManualLogViewModel(application, activity, workoutResult, editingManualLog) as T
   }
}
