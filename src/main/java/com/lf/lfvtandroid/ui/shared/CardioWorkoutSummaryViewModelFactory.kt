/*
 * Supplies WorkoutSummaryViewModel to a ViewModelProvider with the given WorkoutSummaryResult;
 * create ignores modelClass and builds that model on each call through an unchecked cast, so
 * request only that class.
 */
package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult
import com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryViewModel

class CardioWorkoutSummaryViewModelFactory(private val application: Application,
                                           private val workoutSummaryResult: WorkoutSummaryResult) :
   ViewModelProvider.NewInstanceFactory() {
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return WorkoutSummaryViewModel(application, workoutSummaryResult) as T
   }
}
