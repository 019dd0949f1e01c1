/*
 * Migrates a legacy email-and-password user in two sequential calls. It creates a Halo identity
 * account from the user's profile and password, then triggers the migration endpoint with the
 * returned id and Firestore token. Success yields LFC_NOT_MIGRATED_SUCCESS. A failed migration
 * goes to MigrateFailedUseCase on its email path, which logs and signs out. A rejected or bodiless
 * creation response is logged as an email sign-in error with its mapped status code, and any
 * exception becomes a result via AuthRepository.verifyException.
 */
package com.lf.lfvtandroid.domain.migration

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcNormalUser
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import timber.log.Timber

object MigrateNotMigratedUserUseCase {

    /**
     * Field names looked up in the data map of the creation response.
     */
    private const val HALO_IDENTITY_ID = "id"
    private const val HALO_IDENTITY_FIRESTORE_TOKEN = "firestoreToken"

    /**
     * 1. Migrate the user to halo identity
     * 2. Trigger the migration endpoint
     */
    fun execute(lfcNormalUser: LfcNormalUser): Result<AuthStatus> {
        try {
            Timber.d(lfcNormalUser.toString())
            val createHaloIdentityResponse = AuthRepository.createHaloIdentityAccount(
                ExerciserRepository.getInstance().accessToken,
                lfcNormalUser.email,
                lfcNormalUser.firstName,
                lfcNormalUser.lastName,
                lfcNormalUser.password,
                true,
                lfcNormalUser.dateOfBirth,
                lfcNormalUser.gender,
                lfcNormalUser.preferredUnit,
                lfcNormalUser.weight,
                lfcNormalUser.height,
                false
            )

            return if (createHaloIdentityResponse.isSuccessful && createHaloIdentityResponse.body() != null) {
                val body = createHaloIdentityResponse.body()
                // A null body or null data throws here, and the exception is caught below and
                // converted to a result.
                val jsonObject = body!!.data!!
                val uuid = jsonObject[HALO_IDENTITY_ID].toString()
                val firestoreToken = jsonObject[HALO_IDENTITY_FIRESTORE_TOKEN].toString()
                // The user id is set for analytics before the migration call, whatever that call's
                // outcome.
                AnalyticsHelper.setUserId(uuid)

                val migrationResult = AuthRepository.triggerMigrationApi(uuid, firestoreToken)
                if (migrationResult.isSuccess) {
                    Result.success(AuthStatus.LFC_NOT_MIGRATED_SUCCESS)
                } else {
                    MigrateFailedUseCase.execute(migrationResult)
                }
            } else {
                // The numeric status, for example 400 as "400", is mapped by AuthHelper and the
                // mapped code is both logged and returned.
                val originalErrorCode = createHaloIdentityResponse.code().toString()
                val parsedErrorCode = AuthHelper.generateHaloErrorCode(originalErrorCode)
                AnalyticsHelper.logAnalyticsEvent("signin_email_error", mapOf("error_code" to parsedErrorCode))
                Result.error(parsedErrorCode, "GenericError")
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
            // The result built from the exception is both logged and returned.
            val result = AuthRepository.verifyException(ex)
            AnalyticsHelper.logAuthExceptionErrorEvent("signin_email_error", result)
            return result
        }
    }
}
