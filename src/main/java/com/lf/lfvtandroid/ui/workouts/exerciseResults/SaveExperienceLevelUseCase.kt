/*
 * Stores the chosen experience level string through SmartGuideRepository and suspends until that
 * call returns.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.data.repository.SmartGuideRepository

object SaveExperienceLevelUseCase {
    suspend fun execute(selectedExperienceLevel: String) {
        SmartGuideRepository.setExperienceValue(selectedExperienceLevel)
    }
}
