/*
 * Forwards login, account creation, password reset, push token and migration calls to
 * AuthDataSource and adds no logic of its own. The return types differ by call: the LFC login,
 * push token and migration calls return a Result wrapper, the Halo identity calls return a
 * Retrofit Response, and password reset returns a raw OkHttp Response. Callers must therefore
 * handle each style on its own terms. Every call is blocking and declares IOException, so it
 * belongs off the main thread.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.BaseResponse
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.data.model.auth.LfcNormalUser
import com.lf.lfvtandroid.data.remote.AuthDataSource
import com.lf.lfvtandroid.utils.Result
import retrofit2.Response
import java.io.IOException

object AuthRepository {

    @Throws(IOException::class)
    fun loginLfcApi(username: String, password: String): Result<LfcNormalUser?> =
        AuthDataSource.getLoginLfcApiStatus(username, password)

    @Throws(IOException::class)
    fun loginLfcApiFacebook(externalUserId: String, externalAccessToken: String, email: String): Result<LfcFacebookUser?> =
        AuthDataSource.getLoginLfcApiFacebookStatus(externalUserId, externalAccessToken, email)

    /**
     * The Retrofit Response is passed back as is, so the caller must check the HTTP status (for
     * example isSuccessful) before trusting the body, which may itself be null.
     */
    @Throws(IOException::class)
    fun loginHaloIdentity(token: String, email: String, password: String): Response<BaseResponse<Map<String, Any>?>> {
        return AuthDataSource.loginHaloIdentity(token, email, password)
    }

    @Throws(IOException::class)
    fun loginHaloIdentityFacebook(token: String, facebookToken: String, facebookId: String): Response<BaseResponse<Map<String, Any>?>> {
        return AuthDataSource.loginHaloIdentityFacebook(token, facebookToken, facebookId)
    }

    /**
     * Kotlin fills in the defaults here, so AuthDataSource always receives explicit values: an
     * empty string for dateOfBirth, gender and preferredUnit, null for weight and height, and true
     * for sendWelcomeEmail. gender is nullable, so an explicit null from the caller is forwarded
     * as null rather than replaced by the empty string.
     */
    @Throws(IOException::class)
    fun createHaloIdentityAccount(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        isFromMigration: Boolean,
        dateOfBirth: String = "",
        gender: String? = "",
        preferredUnit: String = "",
        weight: Double? = null,
        height: Double? = null,
        sendWelcomeEmail: Boolean = true
    ): Response<BaseResponse<Map<String, Any>?>> {
        return AuthDataSource.createHaloIdentityAccount(
            token,
            email,
            firstName,
            lastName,
            password,
            isFromMigration,
            dateOfBirth,
            gender,
            preferredUnit,
            weight,
            height,
            sendWelcomeEmail
        )
    }

    /**
     * Takes the same optional profile fields and defaults as createHaloIdentityAccount, but
     * replaces the password with the Facebook token and user id.
     */
    @Throws(IOException::class)
    fun createHaloIdentityFacebookAccount(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        facebookToken: String,
        facebookUserId: String,
        isFromMigration: Boolean,
        dateOfBirth: String = "",
        gender: String? = "",
        preferredUnit: String = "",
        weight: Double? = null,
        height: Double? = null,
        sendWelcomeEmail: Boolean = true
    ): Response<BaseResponse<Map<String, Any>?>> =
        AuthDataSource.createHaloIdentityFacebookAccount(
            token,
            email,
            firstName,
            lastName,
            facebookToken,
            facebookUserId,
            isFromMigration,
            dateOfBirth,
            gender,
            preferredUnit,
            weight,
            height,
            sendWelcomeEmail
        )

    /**
     * Returns the raw OkHttp Response, so the caller reads the status code itself and is
     * responsible for closing its body; email may be null and is passed through unchecked.
     */
    @Throws(IOException::class)
    fun resetPassword(email: String?): okhttp3.Response =
        AuthDataSource.resetPassword(email)

    /**
     * Saving and deleting share one data source call; true here selects save, and
     * deletePushNotificationToken passes false for the same userId and token pair.
     */
    @Throws(IOException::class)
    fun savePushNotificationToken(userId: String, token: String): Result<Boolean?> =
        AuthDataSource.saveOrDeletePushNotificationToken(userId, token, true)

    @Throws(IOException::class)
    fun deletePushNotificationToken(userId: String, token: String): Result<Boolean?> =
        AuthDataSource.saveOrDeletePushNotificationToken(userId, token, false)

    /**
     * Also declares InterruptedException, so a caller on a worker thread must be ready for the
     * call to be interrupted as well as to fail on I/O.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun triggerMigrationApi(uuid: String, token: String): Result<Boolean?> =
        AuthDataSource.triggerMigrationApi(uuid, token)

    /**
     * Turns a caught exception into an AuthStatus Result through AuthDataSource, so error handling
     * for the calls above can share one mapping.
     */
    fun verifyException(e: Exception): Result<AuthStatus> =
        AuthDataSource.verifyException(e)

    @Throws(IOException::class)
    fun impersonationLoginHaloIdentity(email: String, uuid: String): Result<Map<String, Any>?> =
        AuthDataSource.impersonationLoginHaloIdentity(email, uuid)
}
