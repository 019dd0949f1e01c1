/*
 * Signs a user up through Facebook by probing the LFC login with the given email, then creating a
 * Halo Identity Facebook account only when that probe fails in one of two accepted ways. After
 * creation, it authenticates the returned account data with Firestore, sets consent flags on the
 * exerciser and posts it back. Each branch logs a signup_facebook analytics event and returns a
 * Result holding either LFC3_FACEBOOK_SIGNUP_SUCCESS or an error code string. The steps run
 * synchronously in this order, and any exception thrown along the way is turned into a Result by
 * AuthRepository.verifyException.
 */
package com.lf.lfvtandroid.domain.auth

import com.lf.lfvtandroid.data.model.BaseResponse
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.remote.HaloIdentityApi
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.orDefault
import timber.log.Timber

object CreateAccountFacebookUseCase {
    /**
     * Fixed password sent on the LFC probe, because a Facebook signup has no user password; only
     * the probe's outcome matters here.
     */
    private const val TEMP_PASSWORD = "TEMP_PASSWORD"

    fun execute(
        facebookToken: String,
        facebookUserId: String,
        email: String,
        firstName: String,
        lastName: String,
        acceptEmail: Boolean
    ): Result<AuthStatus> {
        AnalyticsHelper.logAnalyticsEvent("signup_facebook_started")

        try {
            // Any outcome other than the two error codes accepted below, a successful login
            // included, ends the signup with FacebookEmailInUse.
            val resultLfc = AuthRepository.loginLfcApi(email, TEMP_PASSWORD)

            val oneTimeToken: String

            // Only an unknown LFC account (or a generic failure) may be created; a successful login means the email is taken
            if (!resultLfc.isSuccess && (resultLfc.error!!.code == "GenericError" || resultLfc.error!!.code == "LfcLoginInvalidPasswordEmail")) {
                // The repository's current access token is what gets passed on as the one-time
                // token for account creation.
                oneTimeToken = ExerciserRepository.getInstance().accessToken
            }
            else {
                // After a successful probe, error is null, so both the logged code and the
                // returned message come from the orDefault fallback.
                AnalyticsHelper.logAnalyticsEvent("signup_facebook_create_error", mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(resultLfc.error?.Message().orDefault())))
                return Result.error(resultLfc.error?.Message().orDefault(), "FacebookEmailInUse")
            }

            val response = AuthRepository.createHaloIdentityFacebookAccount(oneTimeToken, email, firstName, lastName, facebookToken, facebookUserId, false)

            if (response.isSuccessful && response.body() != null) {

                // The account data from the response body is authenticated with Firestore; a null
                // result skips the let block and returns FirebaseAuthError.
                val exerciser = ExerciserRepository.getInstance().authenticateWithFirestore(response.body()!!.data)

                return exerciser?.let {
                    // These flags are set before postExerciser is called with the exerciser's
                    // data; terms are always accepted and marketing push always off, and only
                    // acceptEmail comes from the caller.
                    it.exerciser.acceptEmail = acceptEmail
                    it.exerciser.acceptTnc = true
                    it.exerciser.isAcceptMarketingPush = false

                    AnalyticsHelper.setUserId(it.uuid)

                    val updated = FirebaseDataSource.getInstance().postExerciser(it.exerciser.data)

                    if (updated) {
                        AnalyticsHelper.logAnalyticsEvent("signup_facebook_created")

                        // authLanguage changes only after the post succeeded; a null preferred
                        // language is stored as an empty string.
                        ExerciserRepository.getInstance().authLanguage = it.exerciser.preferredLanguage ?: ""

                        Result.success(
                            AuthStatus.LFC3_FACEBOOK_SIGNUP_SUCCESS
                        )
                    }
                    else {
                        AnalyticsHelper.logAnalyticsEvent("signup_facebook_create_error")
                        Result.error(
                            "Error Firestore",
                            "FirebaseUpdateError"
                        )
                    }

                } ?: kotlin.run {
                    AnalyticsHelper.logAnalyticsEvent("signup_facebook_create_error")
                    Result.error(
                        "Error Firebase",
                        "FirebaseAuthError"
                    )
                }

            }
            else {
                // These defaults stay when there is no error body, so the result is then
                // Result.error("", "GenericError").
                var statusCode = ""
                var errorStatus = "GenericError"

                //Verify error
                if (response.errorBody() != null) {
                    val converter =
                        HaloIdentityApi.getInstance().errorConverter
                    val errorBody = converter.convert(response.errorBody()!!)

                    Timber.e("ERROR: %s", errorBody.toString())

                    statusCode =
                        AuthHelper.generateHaloErrorCode(response.code().toString())

                    // Only a Conflict body whose primary inner error is EmailInUse or
                    // FacebookUserIdInUse passes its code through; for example, an HTTP 409 with
                    // inner FacebookUserIdInUse returns Result.error(generateHaloErrorCode("409"),
                    // "FacebookUserIdInUse"), and every other shape gives GenericError.
                    errorStatus = if (errorBody!!.errorCode == "Conflict") {
                        val innerError: BaseResponse.Error.InnerError = errorBody.primaryInnerError
                        if (innerError.errorCode == "EmailInUse") {
                            "EmailInUse"
                        }
                        else if (innerError.errorCode == "FacebookUserIdInUse") {
                            "FacebookUserIdInUse"
                        }
                        else {
                            "GenericError"
                        }
                    }
                    else {
                        "GenericError"
                    }
                }

                AnalyticsHelper.logAnalyticsEvent(
                    "signup_facebook_create_error",
                    mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(statusCode))
                )

                return Result.error(statusCode, errorStatus)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e.localizedMessage)
            // The same Result built from the exception is both logged and returned, so analytics
            // records exactly what the caller receives.
            val errorResult: Result<AuthStatus> = AuthRepository.verifyException(e)
            AnalyticsHelper.logAuthExceptionErrorEvent("signup_facebook_create_error", errorResult)
            return errorResult
        }
    }
}
