/*
 * Completes migration for an email user who already has a Halo identity by calling only the
 * migration endpoint with the given id and token. Success yields LFC_PARTIALLY_MIGRATED_SUCCESS. A
 * failed result goes to MigrateFailedUseCase on the email path, which logs and signs out.
 */
package com.lf.lfvtandroid.domain.migration

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import timber.log.Timber

object MigratePartialMigratedUserUseCase {

    /**
     * 1. Trigger the migration endpoint
     */
    fun execute(uuid: String, token: String): Result<AuthStatus> {
        try {
            val migrationResult = AuthRepository.triggerMigrationApi(uuid, token)
            return if (migrationResult.isSuccess) {
                Result.success(AuthStatus.LFC_PARTIALLY_MIGRATED_SUCCESS)
            } else {
                MigrateFailedUseCase.execute(migrationResult)
            }
        } catch (ex: Exception) {
            // Thrown exceptions are converted into a result and logged instead of escaping.
            Timber.e(ex.localizedMessage)
            val result = AuthRepository.verifyException(ex)
            AnalyticsHelper.logAuthExceptionErrorEvent("signin_email_error", result)
            return result
        }
    }

}
