/*
 * Turns a failed migration result into an error result. It takes the failure's message as the
 * error code and logs it as a sign-in error event, on the Facebook or the email path. It then
 * signs the user out before returning.
 */
package com.lf.lfvtandroid.domain.migration

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.domain.exerciser.SignOutUseCase
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper

object MigrateFailedUseCase {

    fun execute(migrationResult: Result<Boolean?>, isFacebook: Boolean = false): Result<AuthStatus> {
        // Stays empty when the result holds no error, and that empty code still reaches analytics
        // and the returned result.
        var errorCode = ""
        if (migrationResult.error != null) {
            errorCode = migrationResult.error!!.Message()
        }

        if (isFacebook) {
            AnalyticsHelper.logAnalyticsEvent("signin_facebook_error", mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(errorCode)))
        } else {
            AnalyticsHelper.logAnalyticsEvent("signin_email_error", mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(errorCode)))
        }
        SignOutUseCase.execute()
        return Result.error(errorCode, "GenericError")
    }

}
