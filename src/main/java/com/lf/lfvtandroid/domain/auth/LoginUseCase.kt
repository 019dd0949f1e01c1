/*
 * Signs a user in with email and password against the Halo identity service, then finishes sign-in
 * through Firestore authentication and the exerciser repository, logging an analytics event for
 * each outcome. A failed Halo response has its error body converted; when that error is an
 * Authorization error whose inner error is EmailPasswordInvalid, the same credentials are retried
 * against the LFC API, and success there yields a migration result instead of an error. Any
 * exception is mapped by AuthRepository.verifyException, and that mapping is returned as the
 * result.
 */
package com.lf.lfvtandroid.domain.auth

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.remote.HaloIdentityApi
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper

import timber.log.Timber

object LoginUseCase {

    /**
     * On full success the result of loginWithExerciser is returned. Every failure path returns a
     * Result built here rather than throwing.
     */
    fun execute(email: String, password: String): Result<AuthStatus> {
        return try {
            // Sends the current exerciser's access token along with the entered credentials.
            val response = AuthRepository.loginHaloIdentity(
                    ExerciserRepository.getInstance().accessToken, email, password)
            if (response.isSuccessful && response.body() != null) {
                Timber.d(response.body()!!.data.toString())
                // Passes the Halo response data to Firestore authentication. A null return is
                // reported as a Firebase error.
                val authentication = ExerciserRepository.getInstance().authenticateWithFirestore(response.body()!!.data)
                if (authentication != null) {
                    AnalyticsHelper.logAnalyticsEvent("signin_email_successful")
                    AnalyticsHelper.setUserId(authentication.uuid)

                    // Its return value becomes the result of execute.
                    ExerciserRepository.getInstance().loginWithExerciser(
                            authentication.exerciser, false,
                            authentication.uuid, authentication.token)
                } else {
                    AnalyticsHelper.logAnalyticsEvent("signin_email_error")
                    Result.error("Error Firebase", "FirebaseGenericError")
                }
            } else {
                // These defaults stand when there is no error body or the error is not the
                // invalid-credentials case. In those situations errorCode stays empty unless an
                // error body exists.
                var errorMessage = "GenericError"
                var errorCode = ""
                if (response.errorBody() != null) {
                    val error = HaloIdentityApi.getInstance().errorConverter.convert(response.errorBody()!!)
                    Timber.e("ERROR: %s", error.toString())
                    // errorCode comes from the HTTP status as text. For example, a 401 response
                    // passes "401" to generateHaloErrorCode.
                    errorCode = AuthHelper.generateHaloErrorCode(response.code().toString())
                    if ("Authorization" == error!!.errorCode) {
                        val innerError = error.primaryInnerError
                        if ("EmailPasswordInvalid" == innerError.errorCode) {
                            // Retries the same credentials against the LFC API for accounts Halo
                            // rejects as invalid.
                            val result = AuthRepository.loginLfcApi(email, password)
                            if (result.status == Result.Status.SUCCESS) {
                                // This early return skips the error analytics event below.
                                return Result.migration("Migration", "NotMigratedUser", result.data)
                            } else if (result.status == Result.Status.ERROR) {
                                if (result.error!!.code != null) {
                                    // The fields are swapped here: the LFC error code becomes
                                    // errorMessage, and the error's Message() becomes errorCode.
                                    errorMessage = result.error!!.code!!
                                    errorCode = result.error!!.Message()
                                } else {
                                    errorMessage = "EmailPasswordInvalid"
                                }
                            } else {
                                errorMessage = "EmailPasswordInvalid"
                            }
                        }
                    }
                }
                // Logged for every non-successful Halo response, with errorCode first passed
                // through generateErrorCode.
                AnalyticsHelper.logAnalyticsEvent("signin_email_error",
                        mapOf(Pair("error_code", AnalyticsParametersHelper.generateErrorCode(errorCode))))
                Result.error(errorCode, errorMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e.localizedMessage)
            // verifyException already returns a Result, so it is both logged and returned as-is.
            val authException = AuthRepository.verifyException(e)
            AnalyticsHelper.logAuthExceptionErrorEvent("signin_email_error", authException)
            authException
        }
    }
}
