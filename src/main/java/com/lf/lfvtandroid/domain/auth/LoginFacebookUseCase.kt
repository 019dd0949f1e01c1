/*
 * Logs a user in through Halo Identity with a Facebook token and user id. On success, it
 * authenticates the returned data with Firestore and returns the Result of
 * ExerciserRepository.loginWithExerciser. When Halo Identity answers NotFound with
 * UserNotFoundFromFacebookUserId, it tries the LFC Facebook login instead, and a success there
 * returns a migration Result carrying that login's data. Other failures become Result.error, and
 * exceptions are mapped by AuthRepository.verifyException. Analytics events record success, the
 * user id and errors, except that a not-found outcome logs no error event.
 */
package com.lf.lfvtandroid.domain.auth

import com.lf.lfvtandroid.data.model.BaseResponse
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.remote.HaloIdentityApi
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import timber.log.Timber

object LoginFacebookUseCase {
    fun execute(
        token: String,
        userId: String,
        email: String
    ): Result<AuthStatus> {
        return try {
            // The repository's current access token is sent together with the Facebook token and
            // user id.
            val response =
                AuthRepository.loginHaloIdentityFacebook(
                    ExerciserRepository.getInstance().accessToken,
                    token,
                    userId
                )

            if (response.isSuccessful && response.body() != null) {
                val exerciser = ExerciserRepository.getInstance().authenticateWithFirestore(response.body()!!.data)

                // The return inside let leaves execute directly with loginWithExerciser's Result,
                // so the run block below runs only when authenticateWithFirestore gives null.
                exerciser?.let {
                    //Log analytics
                    AnalyticsHelper.logAnalyticsEvent("signin_facebook_successful")
                    AnalyticsHelper.setUserId(it.uuid)

                    //Sync exerciser data to repository/Firebase and return
                    return ExerciserRepository.getInstance().loginWithExerciser(
                        it.exerciser,
                        true,
                        it.uuid,
                        it.token
                    )

                } ?: kotlin.run {
                    AnalyticsHelper.logAnalyticsEvent("signin_facebook_error")
                    Result.error("Error Firebase", "FirebaseGenericError")
                }
            }
            else {
                // With no error body these stay unchanged, giving Result.error("",
                // "GenericError"); note that Result.error receives errorStatus first and
                // statusCode second.
                var statusCode = "GenericError"
                var errorStatus = ""

                //Verify error
                if (response.errorBody() != null) {
                    val converter =
                        HaloIdentityApi.getInstance().errorConverter
                    val errorBody: BaseResponse.Error? = converter.convert(response.errorBody()!!)

                    Timber.e("ERROR: %s", errorBody.toString())

                    // errorStatus holds the value generated from the HTTP code until a failed
                    // migration with a non-null code overwrites it with the LFC message.
                    errorStatus = AuthHelper.generateHaloErrorCode(response.code().toString())

                    if (errorBody!!.errorCode == "NotFound") {
                        val innerError: BaseResponse.Error.InnerError = errorBody.primaryInnerError
                        // Only this inner code starts the migration attempt; any other NotFound
                        // code, or any non-NotFound error, keeps statusCode as GenericError.
                        if (innerError.errorCode == "UserNotFoundFromFacebookUserId") {
                            //Try to migrate user
                            val resultLfcFacebookMigration =
                                AuthRepository.loginLfcApiFacebook(userId, token, email)

                            // Statuses are compared by identity; a status that is neither SUCCESS
                            // nor ERROR ends as UserNotFoundFromFacebookUserId.
                            if (resultLfcFacebookMigration.status === Result.Status.SUCCESS) {
                                return Result.migration(
                                    "Migration",
                                    "FacebookNotMigratedUser",
                                    resultLfcFacebookMigration.data
                                )
                            } else if (resultLfcFacebookMigration.status === Result.Status.ERROR) {
                                if (resultLfcFacebookMigration.error!!.code != null) {
                                    // LfcLoginInvalidFacebookUser is mapped to
                                    // UserNotFoundFromFacebookUserId, so a user unknown to both
                                    // backends ends with that code; any other LFC code is passed
                                    // through unchanged.
                                    statusCode =
                                        if (resultLfcFacebookMigration.error!!.code == "LfcLoginInvalidFacebookUser") {
                                            "UserNotFoundFromFacebookUserId"
                                        } else {
                                            resultLfcFacebookMigration.error!!.code
                                        }
                                    errorStatus = resultLfcFacebookMigration.error!!.Message()
                                } else {
                                    statusCode = "UserNotFoundFromFacebookUserId"
                                }
                            } else {
                                statusCode = "UserNotFoundFromFacebookUserId"
                            }
                        }
                    }
                }

                // The not-found case skips the error event; for example, an LFC failure with code
                // LfcLoginInvalidFacebookUser returns Result.error(its message,
                // "UserNotFoundFromFacebookUserId") and logs no analytics.
                if (statusCode != "UserNotFoundFromFacebookUserId") {
                    AnalyticsHelper.logAnalyticsEvent("signin_facebook_error", mapOf("error_code" to AnalyticsParametersHelper.generateErrorCode(
                        errorStatus
                    )))
                }
                return Result.error(errorStatus, statusCode)
            }
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
            Timber.e(e.localizedMessage)
            // The Result built from the exception is logged and then becomes the value of the try
            // expression that execute returns.
            val errorResult: Result<AuthStatus> = AuthRepository.verifyException(e)
            AnalyticsHelper.logAuthExceptionErrorEvent("signin_facebook_error", errorResult)
            errorResult
        }
    }
}
