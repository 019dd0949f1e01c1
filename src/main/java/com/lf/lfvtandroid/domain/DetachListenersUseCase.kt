/*
 * Calls detachListeners on the workout result, weekly goal and presets repositories in that order,
 * in one synchronous call with no return value.
 */
package com.lf.lfvtandroid.domain

import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.data.repository.WeeklyGoalRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository

object DetachListenersUseCase {
    fun execute() {
        WorkoutResultRepository.detachListeners()
        WeeklyGoalRepository.detachListeners()
        PresetsRepository.detachListeners()
    }
}
