/*
 * Stamps the current exerciser's last-open time with the device clock, returning false without
 * writing while impersonating or before any exerciser is loaded.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.SharedPreferencesHelper

object UpdateLastOpenUseCase {
    fun execute(): Boolean {
        return if (SharedPreferencesHelper.impersonationStatus ||
            ExerciserRepository.getInstance().currentExerciser.value == null
        ) {
            false
        } else {
            val lastOpen = Timestamp.now()
            ExerciserRepository.getInstance().updateLastOpen(lastOpen)
        }
    }
}
