package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.repository.ExerciserRepository

/**
 * Update exerciser profile image.
 *
 * Returns true if it was a success.
 *
 * @param imageUrl URL of the new profile image.
 */
object UpdateExerciserPhotoUrlUseCase {
    /**
     * Passes the repository result through; false means the update did not succeed.
     */
    fun execute(imageUrl: String): Boolean {
        return ExerciserRepository.getInstance().updateProfilePhoto(imageUrl)
    }
}
