/*
 * Passes the selected goal string to SmartGuideRepository as its goal value and suspends
 * meanwhile.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.data.repository.SmartGuideRepository

object SaveLandaBexUseCase {
    suspend fun execute(selectedGoal: String) {
        SmartGuideRepository.setGoalValue(selectedGoal)
    }
}
