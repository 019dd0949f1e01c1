/*
 * Stores a push notification token for the signed-in user. The request is skipped when the token
 * equals the one already kept in shared preferences. After a successful save the token is written
 * to shared preferences, so later calls with the same token return success at once. Outcomes are
 * logged to analytics, and thrown exceptions become results through
 * AuthRepository.verifyException.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper

import timber.log.Timber

/**
 * Save a PushToken for messaging.
 */
object SavePushNotificationTokenUseCase {
    fun execute(token: String): Result<AuthStatus> {
        try {
            val uuid = FirebaseDataSource.getInstance().getUserId() ?: run {
                return Result.error(
                    "Not authenticated",
                    "FirebaseNotAuthenticated"
                )
            }

            // The cached token is written only after a successful save. A failed save therefore
            // leaves the old value in place, and the next call with this token tries again.
            if (SharedPreferencesHelper.getPushNotificationToken() == token) {
                Timber.e("Same Token")
                return Result.success(AuthStatus.SAVE_PUSH_NOTIFICATION_TOKEN_SUCCESS)
            } else {

                val response = AuthRepository.savePushNotificationToken(uuid, token)
                return if (response.isSuccess) {
                    Timber.e("Token Updated")
                    SharedPreferencesHelper.setPushNotificationToken(
                        token
                    )
                    AnalyticsHelper.logAnalyticsEvent("mobile_token_update_successful")
                    return Result.success(AuthStatus.SAVE_PUSH_NOTIFICATION_TOKEN_SUCCESS)
                } else {
                    // Without an error object the result carries GenericError and an empty
                    // message. Otherwise the response's own code and message are returned
                    // unchanged.
                    var errorCode: String = "GenericError"
                    var errorMessage = ""
                    if (response.error != null) {
                        Timber.e("Error: %s", response.error!!.Message())
                        errorCode = response.error!!.code
                        errorMessage = response.error!!.Message()
                    }
                    // Analytics receives the code generated from the message, which can differ
                    // from the errorCode returned to the caller.
                    AnalyticsHelper.logAnalyticsEvent(
                        "mobile_token_update_error",
                        mapOf(
                            "error_code" to AnalyticsParametersHelper.generateErrorCode(
                                errorMessage
                            )
                        )
                    )
                    Result.error(errorMessage, errorCode)
                }
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            val result = AuthRepository.verifyException(e)
            AnalyticsHelper.logAuthExceptionErrorEvent("mobile_token_update_error", result)
            return result
        }
    }
}
