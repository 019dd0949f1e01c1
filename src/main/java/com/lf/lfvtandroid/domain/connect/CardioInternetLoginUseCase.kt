/*
 * Starts a cardio internet login from a QR code URL using the current exerciser's OAuth token and
 * secret. If either is missing or blank, the exerciser is fetched again from Firebase and its
 * tokens are used instead. If a token is still missing after that, the result is an
 * InternetLoginOAuthError. The login itself is handed to QrLoginClient, whose result is cast to
 * Result<Int>. Exceptions become an error result built from the error that
 * AuthRepository.verifyException returns.
 */
package com.lf.lfvtandroid.domain.connect

import android.content.Context

import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.orDefault

import timber.log.Timber

import app.login.QrLoginClient

object CardioInternetLoginUseCase {

    private const val OAUTH_TOKEN_ERROR_CODE = " (A100)"

    fun execute(url: String, gcmId: String, context: Context): Result<Int> {
        try {
            /*** Get oAuth tokens from the current exerciser ***/
            Timber.e("Token: %s", gcmId)
            val exerciser: Exerciser? = ExerciserRepository.getInstance().currentExerciser.value
            var oAuthToken = exerciser?.oAuthToken
            var oAuthTokenSecret = exerciser?.oAuthTokenSecret

            /*** Check if  tokens are valid and whether to initiate Internet Login ***/
            if (oAuthToken.isNullOrBlank() || oAuthTokenSecret.isNullOrBlank()) {
                Timber.e("oAuth Token Null")

                // If the fetch returns null, the elvis operator returns InternetLoginGenericError
                // from inside this expression.
                val fetchedExerciser = Exerciser(FirebaseDataSource.getInstance().fetchExerciser(false)
                        ?: return Result.error("", "InternetLoginGenericError"))

                Timber.e("Retry getting oAuth Token")
                oAuthToken = fetchedExerciser.oAuthToken
                oAuthTokenSecret = fetchedExerciser.oAuthTokenSecret

                if (oAuthToken.isNullOrBlank()) {
                    Timber.e("oAuth Token Null")
                    return Result.error(OAUTH_TOKEN_ERROR_CODE, "InternetLoginOAuthError")
                }

                if (oAuthTokenSecret.isNullOrBlank()) {
                    Timber.e("oAuth Token Null")
                    return Result.error(OAUTH_TOKEN_ERROR_CODE, "InternetLoginOAuthError")
                }
            }

            Timber.e("Start Internet Login")
            @Suppress("UNCHECKED_CAST")
            return QrLoginClient.loginWithQrCode(url, gcmId, context, oAuthToken.orEmpty(), oAuthTokenSecret.orEmpty()) as Result<Int>
        } catch (e: Exception) {
            val authException = AuthRepository.verifyException(e)
            // The error's Message(), with orDefault applied, is passed first and its code second.
            return Result.error(authException.error?.Message().orDefault(),
                    authException.error?.code)
        }
    }
}
