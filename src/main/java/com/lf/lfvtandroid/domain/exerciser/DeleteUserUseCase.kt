/*
 * Delegates deletion of the Halo user to ExerciserRepository and returns its result unchanged.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result

/**
 * Delete the Halo user.
 */
object DeleteUserUseCase {
    fun execute(): Result<Any> {
        return ExerciserRepository.getInstance().deleteHaloUser()
    }
}
