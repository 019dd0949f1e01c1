package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource

/**
 * Reads the saved experience level from the smart guide storage.
 * Returns an empty string if nothing has been saved.
 */
object GetExperienceLevelUseCase {

    suspend fun execute(): String {
        // The key must match the one the experience level is saved under.
        return SmartGuideFirebaseSource.readString("selectedExperienceLevel", null) ?: ""
    }
}
