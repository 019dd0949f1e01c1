/*
 * Builds the weekly goal view models for ViewModelProvider, passing weekNum and year only to
 * WeeklyGoalViewModel; asking for any other class throws IllegalAccessException.
 */
package com.lf.lfvtandroid.ui.weeklygoal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WeeklyGoalViewModelFactory(
    val weekNum: Int = 0,
    val year: Int = 0
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(WeeklyGoalViewModel::class.java) -> WeeklyGoalViewModel(weekNum, year) as T
            modelClass.isAssignableFrom(WeeklyGoalHistoryViewModel::class.java) -> WeeklyGoalHistoryViewModel() as T
            else -> throw IllegalAccessException("Unknown ViewModel class")
        }
    }
}
