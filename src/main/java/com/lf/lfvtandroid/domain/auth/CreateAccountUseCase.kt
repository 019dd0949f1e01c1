/*
 * Signs a user up with email and password by first trying that pair against the LFC login. Only
 * when the attempt fails with GenericError or LfcLoginInvalidPasswordEmail does it create a Halo
 * Identity account, authenticate the returned data with Firestore, set consent flags on the
 * exerciser and post it. Every branch logs a signup_email analytics event and returns a Result,
 * with LFC3_SIGNUP_SUCCESS only on the path where the post succeeds. Exceptions anywhere in the
 * chain are mapped to a Result by AuthRepository.verifyException. Unlike the Facebook signup, it
 * uses the user's own password for both calls and recognises only EmailInUse on a conflict.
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

object CreateAccountUseCase {
    fun execute(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        acceptEmail: Boolean
    ): Result<AuthStatus> {
        AnalyticsHelper.logAnalyticsEvent("signup_started")

        try {
            // The user's own password is used here, so an existing LFC account with this same
            // password logs in successfully and the signup stops with EmailInUse.
            val resultLfc = AuthRepository.loginLfcApi(email, password)

            val oneTimeToken: String

            // Only an unknown LFC account (or a generic failure) may be created; a successful login means the email is taken
            if (!resultLfc.isSuccess && (resultLfc.error!!.code == "GenericError" || resultLfc.error!!.code == "LfcLoginInvalidPasswordEmail")) {
                // The repository's current access token serves as the one-time token for the Halo
                // Identity call below.
                oneTimeToken = ExerciserRepository.getInstance().accessToken
            }
            else {
                AnalyticsHelper.logAnalyticsEvent("signup_email_create_error", mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(resultLfc.error?.Message().orDefault())))
                // A successful login leaves error null, so the message passed on comes from the
                // orDefault fallback.
                return Result.error(resultLfc.error?.Message().orDefault(), "EmailInUse")
            }

            val response = AuthRepository.createHaloIdentityAccount(oneTimeToken, email, firstName, lastName, password, false)

            if (response.isSuccessful && response.body() != null) {

                // A null from authenticateWithFirestore yields FirebaseAuthError; a non-null
                // result supplies the exerciser and uuid used below.
                val exerciser =
                    ExerciserRepository.getInstance().authenticateWithFirestore(response.body()!!.data)

                return exerciser?.let {
                    // acceptEmail is the only flag taken from the caller; terms are marked
                    // accepted and marketing push turned off before the exerciser data is posted.
                    it.exerciser.acceptEmail = acceptEmail
                    it.exerciser.acceptTnc = true
                    it.exerciser.isAcceptMarketingPush = false

                    // The analytics user id is set before the Firestore post, so it stays set even
                    // when the post fails with FirebaseUpdateError.
                    AnalyticsHelper.setUserId(it.uuid)

                    val updated = FirebaseDataSource.getInstance().postExerciser(it.exerciser.data)

                    if (updated) {
                        AnalyticsHelper.logAnalyticsEvent("signup_email_created")

                        ExerciserRepository.getInstance().authLanguage = it.exerciser.preferredLanguage ?: ""

                        Result.success(
                            AuthStatus.LFC3_SIGNUP_SUCCESS
                        )
                    }
                    else {
                        AnalyticsHelper.logAnalyticsEvent("signup_email_create_error")
                        Result.error(
                            "Error Firestore",
                            "FirebaseUpdateError"
                        )
                    }

                } ?: kotlin.run {
                    AnalyticsHelper.logAnalyticsEvent("signup_email_create_error")
                    Result.error(
                        "Error Firebase",
                        "FirebaseAuthError"
                    )
                }
            } else {
                // statusCode is assigned exactly once in each branch of the error-body check; with
                // no error body it is "" and errorStatus stays GenericError.
                val statusCode: String
                var errorStatus = "GenericError"

                //Verify error
                if (response.errorBody() != null) {
                    val converter = HaloIdentityApi.getInstance().errorConverter
                    val errorBody: BaseResponse.Error? = converter.convert(response.errorBody()!!)

                    Timber.d("ERROR: %s", errorBody.toString())

                    statusCode =
                        AuthHelper.generateHaloErrorCode(response.code().toString())

                    // Only Conflict with inner EmailInUse yields EmailInUse; for example, a
                    // Conflict whose inner code is FacebookUserIdInUse maps to GenericError here,
                    // unlike in the Facebook signup.
                    errorStatus = if (errorBody!!.errorCode == "Conflict") {
                        val innerError: BaseResponse.Error.InnerError = errorBody.primaryInnerError
                        if (innerError.errorCode == "EmailInUse") {
                            "EmailInUse"
                        }
                        else {
                            "GenericError"
                        }
                    }
                    else {
                        "GenericError"
                    }
                }
                else {
                    statusCode = ""
                }

                // The logged error code is derived from statusCode, which is "" when the response
                // carried no error body.
                AnalyticsHelper.logAnalyticsEvent("signup_email_create_error", mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(statusCode)))
                return Result.error(statusCode, errorStatus)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e.localizedMessage)
            // The same Result built from the exception is both logged and returned.
            val errorResult: Result<AuthStatus> = AuthRepository.verifyException(e)
            AnalyticsHelper.logAuthExceptionErrorEvent("signup_email_create_error", errorResult)
            return errorResult
        }
    }
}
