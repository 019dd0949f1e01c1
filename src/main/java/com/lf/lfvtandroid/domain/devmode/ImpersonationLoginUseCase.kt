/*
 * Logs in as another user in three steps: AuthRepository.impersonationLoginHaloIdentity, then
 * Firestore authentication with the returned data, then exerciser login with the resulting user's
 * uuid and token. A failed first step, a null user or any thrown exception all end in the same
 * generic error. The result of the final login is returned as it is.
 */
package com.lf.lfvtandroid.domain.devmode

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

object ImpersonationLoginUseCase {

    fun execute(email: String, uuid: String): Result<AuthStatus> {
        try {

            val authResult =
                AuthRepository.impersonationLoginHaloIdentity(
                    email, uuid
                )
            if (authResult.isSuccess) {
                val user =
                    ExerciserRepository
                        .getInstance()
                        .authenticateWithFirestore(
                            authResult.data
                        )
                // The analytics user id is set before the exerciser login, so it is recorded even
                // if that login then fails.
                user?.let {
                    AnalyticsHelper.setUserId(user.uuid)
                    val userResult =
                        ExerciserRepository.getInstance().loginWithExerciser(
                            user.exerciser,
                            false,
                            user.uuid,
                            user.token,
                        )

                    return userResult
                }
            }
            return Result.error("Error", "GenericError")
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.error("Error", "GenericError")
        }
    }
}
