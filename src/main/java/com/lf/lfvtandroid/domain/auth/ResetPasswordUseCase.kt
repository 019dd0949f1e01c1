/*
 * Requests a password reset for an email and maps the HTTP response to a Result. HTTP 200 gives
 * RESET_PASSWORD_SUCCESS. Any other code whose body contains "User not found" gives UserNotFound,
 * and everything else gives GenericError. Exceptions are mapped by AuthRepository.verifyException.
 */
package com.lf.lfvtandroid.domain.auth

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.repository.AuthRepository
import com.lf.lfvtandroid.utils.Result

import java.net.HttpURLConnection

import timber.log.Timber

object ResetPasswordUseCase {

    private const val KEY_USER_NOT_FOUND = "User not found"

    fun execute(email: String?): Result<AuthStatus> {
        return try {
            val response = AuthRepository.resetPassword(email)
            Timber.e(response.code.toString())
            when (response.code) {
                HttpURLConnection.HTTP_OK -> {
                    // The body is not read on success, so the response is closed explicitly. On
                    // other codes, reading the body with string() consumes it.
                    response.close()
                    Result.success(AuthStatus.RESET_PASSWORD_SUCCESS)
                }
                else -> if (response.body!!.string().contains(KEY_USER_NOT_FOUND))
                    Result.error("Error", "UserNotFound")
                else
                    Result.error("Error", "GenericError")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e.localizedMessage)
            AuthRepository.verifyException(e)
        }
    }
}
