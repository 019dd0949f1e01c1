/*
 * Completes migration for a Facebook user who already has a Halo identity, so only the migration
 * endpoint is called with the given id and token. Success yields
 * FACEBOOK_PARTIALLY_MIGRATED_SUCCESS. A failed result goes to MigrateFailedUseCase with the
 * Facebook flag, which logs the error and signs out.
 */
package com.lf.lfvtandroid.domain.migration

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import timber.log.Timber

object MigratePartialMigratedFacebookUserUseCase {

    /**
     * 1. Trigger the migration endpoint
     */
    fun execute(uuid: String, token: String): Result<AuthStatus> {
        try {
            val migrationResult = AuthRepository.triggerMigrationApi(uuid, token)
            return if (migrationResult.isSuccess) {
                Result.success(AuthStatus.FACEBOOK_PARTIALLY_MIGRATED_SUCCESS)
            } else {
                MigrateFailedUseCase.execute(migrationResult, isFacebook = true)
            }
        } catch (ex: Exception) {
            // Exceptions become a result through verifyException rather than propagating to the
            // caller.
            Timber.e(ex.localizedMessage)
            val result = AuthRepository.verifyException(ex)
            AnalyticsHelper.logAuthExceptionErrorEvent("signin_facebook_error", result)
            return result
        }
    }

}
