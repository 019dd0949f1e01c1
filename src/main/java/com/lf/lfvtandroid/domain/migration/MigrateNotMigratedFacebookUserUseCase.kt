/*
 * Migrates a legacy Facebook user in two sequential calls. It first creates a Halo identity
 * account from the user's profile and Facebook credentials, then triggers the migration endpoint
 * with the id and Firestore token from that response. An unsuccessful or bodiless response becomes
 * an error result carrying the mapped status code. A failed migration call is handed to
 * MigrateFailedUseCase, which also signs out. Any exception is converted to a result by
 * AuthRepository.verifyException instead of propagating, and execute returns only after both calls
 * complete.
 */
package com.lf.lfvtandroid.domain.migration

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import timber.log.Timber

object MigrateNotMigratedFacebookUserUseCase {

    /**
     * Keys read from the data map of the account-creation response.
     */
    private const val HALO_IDENTITY_ID = "id"
    private const val HALO_IDENTITY_FIRESTORE_TOKEN = "firestoreToken"

    /**
     * 1. Migrate the user to halo identity
     * 2. Trigger the migration endpoint
     */
    fun execute(lfcFacebookUser: LfcFacebookUser): Result<AuthStatus> {
        try {
            // Arguments are positional, so the literal true and false only keep their meaning
            // while the repository's parameter order stays the same.
            val linkFacebookAccountResponse = AuthRepository.createHaloIdentityFacebookAccount(
                ExerciserRepository.getInstance().accessToken,
                lfcFacebookUser.email,
                lfcFacebookUser.firstName,
                lfcFacebookUser.lastName,
                lfcFacebookUser.facebookToken,
                lfcFacebookUser.facebookUserId,
                true,
                lfcFacebookUser.dateOfBirth,
                lfcFacebookUser.gender,
                lfcFacebookUser.preferredUnit,
                lfcFacebookUser.weight,
                lfcFacebookUser.height,
                false
            )

            return if (linkFacebookAccountResponse.isSuccessful && linkFacebookAccountResponse.body() != null) {
                val body = linkFacebookAccountResponse.body()
                // Either non-null assertion throws if the body or its data is missing, and the
                // catch below turns that into a result.
                val jsonObject = body!!.data!!
                val uuid = jsonObject[HALO_IDENTITY_ID].toString()
                val firestoreToken = jsonObject[HALO_IDENTITY_FIRESTORE_TOKEN].toString()
                // The analytics user id is set before migration runs, so it is already set when
                // the migration call fails.
                AnalyticsHelper.setUserId(uuid)

                val migrationResult = AuthRepository.triggerMigrationApi(uuid, firestoreToken)
                if (migrationResult.isSuccess) {
                    Result.success(AuthStatus.FACEBOOK_NOT_MIGRATED_SUCCESS)
                } else {
                    MigrateFailedUseCase.execute(migrationResult, isFacebook = true)
                }
            } else {
                // The HTTP status, for example 409 becoming "409", is mapped once and used for
                // both the event and the returned error.
                val errorCode = linkFacebookAccountResponse.code().toString()
                val parsedErrorCode = AuthHelper.generateHaloErrorCode(errorCode)
                AnalyticsHelper.logAnalyticsEvent("signin_facebook_error", mapOf("error_code" to parsedErrorCode))
                Result.error(parsedErrorCode, "GenericError")
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
            // The returned result comes from the exception, and that same result is logged.
            val result = AuthRepository.verifyException(ex)
            AnalyticsHelper.logAuthExceptionErrorEvent("signin_facebook_error", result)
            return result
        }
    }
}
