/*
 * Removes a push notification token from the signed-in user's record through AuthRepository and
 * reports the outcome to analytics. The user id comes from FirebaseDataSource; without it the call
 * stops before any request is made. On failure the server message is mapped through
 * AnalyticsParametersHelper.generateErrorCode into a result code. A thrown exception is turned
 * into a result by AuthRepository.verifyException.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper

import timber.log.Timber

object DeletePushNotificationTokenUseCase {
    /**
     * These are codes that generateErrorCode may return. Any of these four marks the failure as a
     * user problem rather than an API problem.
     */
    private const val ERROR_CODE_USER_NOT_FOUND = "L200"
    private const val ERROR_CODE_INVALID_USER = "L277"
    private const val ERROR_CODE_INVALID_HEADER = "L278"
    private const val ERROR_CODE_USER_PROFILE = "L280"

    fun execute(token: String): Result<AuthStatus> {
        try {
            val uuid = FirebaseDataSource.getInstance().getUserId() ?: run {
                return Result.error(
                    "Not authenticated",
                    "FirebaseNotAuthenticated"
                )
            }

            val response = AuthRepository.deletePushNotificationToken(uuid, token)
            return if (response.isSuccess) {
                Timber.e("Token Deleted")
                AnalyticsHelper.logAnalyticsEvent("mobile_token_deleted")
                return Result.success(AuthStatus.DELETE_PUSH_NOTIFICATION_TOKEN_SUCCESS)
            } else {
                // errorMessage stays empty when the response carries no error object. That empty
                // message is both returned to the caller and passed to generateErrorCode for the
                // analytics event.
                var errorMessage = ""
                var errorCode: String
                if (response.error != null) {
                    errorMessage = response.error!!.Message()
                    Timber.e("Error: %s", response.error!!.Message())
                    // For example, a generated code of L277 gives DeletePushNotificationUserError,
                    // while any code outside the four gives DeletePushNotificationApiError.
                    errorCode = when (AnalyticsParametersHelper.generateErrorCode(errorMessage)) {
                        ERROR_CODE_USER_NOT_FOUND -> "DeletePushNotificationUserError"
                        ERROR_CODE_INVALID_USER -> "DeletePushNotificationUserError"
                        ERROR_CODE_INVALID_HEADER -> "DeletePushNotificationUserError"
                        ERROR_CODE_USER_PROFILE -> "DeletePushNotificationUserError"
                        else -> "DeletePushNotificationApiError"
                    }
                } else {
                    errorCode = "GenericError"
                }
                // The analytics event logs the generated code, not the mapped errorCode that is
                // returned to the caller.
                AnalyticsHelper.logAnalyticsEvent(
                    "mobile_token_delete_error",
                    mapOf(
                        "error_code" to AnalyticsParametersHelper.generateErrorCode(
                            errorMessage
                        )
                    )
                )
                Result.error(errorMessage, errorCode)
            }

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            val result = AuthRepository.verifyException(e)
            AnalyticsHelper.logAuthExceptionErrorEvent("mobile_token_delete_error", result)
            return result
        }
    }
}
