package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource

/**
 * Reads the saved strength goal from the smart guide storage.
 * Returns an empty string if nothing has been saved.
 */
object GetLandaBexUseCase {

    suspend fun execute(): String {
        // The key must match the one the strength goal is saved under.
        return SmartGuideFirebaseSource.readString("selectedGoal", null) ?: ""
    }
}
