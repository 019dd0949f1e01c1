/*
 * Blocking network and Firestore calls for authentication. The two legacy logins build OkHttp
 * requests with lfcRequest on this object's own client, parse the JSON body with org.json and turn
 * failures into Result codes through lfcError. Identity calls either go through the Retrofit
 * service of HaloIdentityApi and return its raw Response, or post OkHttp requests on that API's
 * shared client. The push token is written to the exerciser document in Firestore and awaited with
 * Tasks.await. Every identity token passes through bearer, so it works with or without the "Bearer
 * " prefix.
 */
package com.lf.lfvtandroid.data.remote

import android.util.Base64
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.lf.lfvtandroid.data.model.BaseResponse
import com.lf.lfvtandroid.data.model.ExerciserRequest
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.data.model.auth.LfcNormalUser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.io.InterruptedIOException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * The calls behind sign-in and sign-up: the identity service (accounts, migration, impersonation),
 * the older web API (legacy accounts, forgotten password) and the exerciser document that keeps the
 * push token. All calls block; run them off the main thread.
 */
object AuthDataSource {

    /**
     * The base goes through LocalServer.route in lfcRequest, and each call's path is appended
     * after that.
     */
    private const val LFC_API_URL = "https://api.example/exerciser/api"
    private const val LFC_API_LOGIN = "/account_mobile/mobile_login"
    private const val LFC_API_LOGIN_THIRD_PARTY = "/account/thirdparty_login"
    private const val LFC_API_FORGOT_PASSWORD = "/account/forgot_password"
    /**
     * These credentials go into the Basic Authorization header of every request built by
     * lfcRequest.
     */
    private const val LFC_API_USERNAME = "API_USERNAME_PLACEHOLDER"
    private const val LFC_API_PASSWORD = "API_PASSWORD_PLACEHOLDER"
    /**
     * The only field this object writes on the exerciser document, always with merge.
     */
    private const val FIELD_PUSH_NOTIFICATION_TOKEN = "pushNotificationToken"

    private val JSON = "application/json; charset=UTF-8".toMediaType()

    /**
     * Serves only the older web API calls; identity and migration calls use HaloIdentityApi's
     * client. callTimeout caps a whole call, redirects included, at 30 seconds.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * A getter, so each use goes through getInstance; the singleton hands back the same service
     * every time.
     */
    private val identityService get() = HaloIdentityApi.getInstance().identityService

    /**
     * Returns an unbuilt builder: the caller adds the method (post or get) and calls build.
     */
    private fun lfcRequest(path: String) = Request.Builder()
        .url(lfserver.LocalServer.route(LFC_API_URL) + path)
        .header("Accept", "application/json")
        .header("Content-Type", "application/json")
        .header("Authorization", Credentials.basic(LFC_API_USERNAME, LFC_API_PASSWORD))

    /**
     * Signs in to the older web API. A success carries the legacy profile, so a user who has not
     * moved to the identity service yet can be migrated with it.
     */
    @Throws(IOException::class)
    fun getLoginLfcApiStatus(username: String, password: String): Result<LfcNormalUser?> {
        // The same body the older app's own sign-in sends to this call: both values in base64.
        val body = JSONObject()
            .put("username", Base64.encodeToString(username.toByteArray(), Base64.NO_WRAP))
            .put("password", Base64.encodeToString(password.toByteArray(), Base64.NO_WRAP))
        // use closes the response on every path, including the early return on failure.
        client.newCall(lfcRequest(LFC_API_LOGIN).post(body.toString().toRequestBody(JSON)).build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // The body has already been read, so a failure can log it and search it for the legacy
            // refusal code.
            if (!response.isSuccessful) {
                return lfcError(response.code, text)
            }
            // A blank body parses as an empty object, so each field falls back: emailAddress to
            // the typed username, the other strings to "", preferredLanguageCode to "en".
            // optDouble gives NaN for a missing or non-numeric value, which becomes null.
            val profile = JSONObject(text.ifBlank { "{}" })
            // The typed password is kept in the user next to the returned profile.
            return Result.success(
                LfcNormalUser(
                    profile.optString("emailAddress", username),
                    profile.optString("firstName"),
                    profile.optString("lastName"),
                    password,
                    profile.optString("dob"),
                    profile.optString("gender"),
                    profile.optString("preferredUnit"),
                    profile.optDouble("weight").takeUnless { it.isNaN() },
                    profile.optDouble("height").takeUnless { it.isNaN() },
                    profile.optString("preferredLanguageCode", "en")
                )
            )
        }
    }

    /**
     * Signs in to the older web API with a Facebook id and access token; a rejection maps to
     * LfcLoginInvalidFacebookUser instead of the password code.
     */
    @Throws(IOException::class)
    fun getLoginLfcApiFacebookStatus(externalUserId: String, externalAccessToken: String, email: String): Result<LfcFacebookUser?> {
        // Unlike the password login, these values are sent as plain strings, with no base64.
        val body = JSONObject()
            .put("externalUserId", externalUserId)
            .put("externalAccessToken", externalAccessToken)
            .put("externalType", "facebook")
            .put("externalEmail", email)
        client.newCall(lfcRequest(LFC_API_LOGIN_THIRD_PARTY).post(body.toString().toRequestBody(JSON)).build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                return lfcError(response.code, text, "LfcLoginInvalidFacebookUser")
            }
            // The e-mail falls back to the one passed in, and the Facebook token and id are kept
            // in the user as given.
            val profile = JSONObject(text.ifBlank { "{}" })
            return Result.success(
                LfcFacebookUser(
                    profile.optString("emailAddress", email),
                    profile.optString("firstName"),
                    profile.optString("lastName"),
                    externalAccessToken,
                    externalUserId,
                    profile.optString("dob"),
                    profile.optString("gender"),
                    profile.optString("preferredUnit"),
                    profile.optDouble("weight").takeUnless { it.isNaN() },
                    profile.optDouble("height").takeUnless { it.isNaN() }
                )
            )
        }
    }

    /**
     * A rejected legacy login: unknown user or wrong password (the refusal's code 200 or 201
     * before "API") gives invalidCode
     * (LfcLoginInvalidPasswordEmail, or LfcLoginInvalidFacebookUser for a Facebook login),
     * anything else GenericError; the message is the "L" code of the HTTP status.
     */
    private fun <T> lfcError(status: Int, body: String, invalidCode: String = "LfcLoginInvalidPasswordEmail"): Result<T> {
        // Logs the full body at debug level so a refusal can be traced.
        Timber.d("LFC login error %d: %s", status, body)
        // For example, status 401 gives invalidCode with message "L401"; status 500 whose body
        // contains " 201 API " also gives invalidCode, as "L500"; status 500 without that text
        // gives GenericError, as "L500".
        val code = if (status == 401 || status == 403 || status == 404 || Regex("\\s20[01]\\sAPI").containsMatchIn(body))
            invalidCode else "GenericError"
        return Result.error("L$status", code)
    }

    /**
     * Identity service sign-in by e-mail and password. The raw Retrofit response comes back
     * without any check of its status or body.
     */
    @Throws(IOException::class)
    fun loginHaloIdentity(token: String, email: String, password: String): Response<BaseResponse<Map<String, Any>?>> {
        val request = ExerciserRequest()
        request.email = email
        request.password = password
        return cast(identityService.authenticateUser(bearer(token), request).execute())
    }

    /**
     * The same as loginHaloIdentity, but the credentials are the Facebook token and user id.
     */
    @Throws(IOException::class)
    fun loginHaloIdentityFacebook(token: String, facebookToken: String, facebookId: String): Response<BaseResponse<Map<String, Any>?>> {
        val request = ExerciserRequest()
        request.facebookToken = facebookToken
        request.facebookUserId = facebookId
        return cast(identityService.authenticateUserFacebook(bearer(token), request).execute())
    }

    /**
     * Both account creations share profileRequest and differ only in the credential fields set
     * afterwards.
     */
    @Throws(IOException::class)
    fun createHaloIdentityAccount(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        isFromMigration: Boolean,
        dateOfBirth: String,
        gender: String?,
        preferredUnit: String,
        weight: Double?,
        height: Double?,
        sendWelcomeEmail: Boolean
    ): Response<BaseResponse<Map<String, Any>?>> {
        val request = profileRequest(email, firstName, lastName, isFromMigration, dateOfBirth, gender, preferredUnit, weight, height, sendWelcomeEmail)
        request.password = password
        return cast(identityService.createUser(bearer(token), request).execute())
    }

    @Throws(IOException::class)
    fun createHaloIdentityFacebookAccount(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        facebookToken: String,
        facebookUserId: String,
        isFromMigration: Boolean,
        dateOfBirth: String,
        gender: String?,
        preferredUnit: String,
        weight: Double?,
        height: Double?,
        sendWelcomeEmail: Boolean
    ): Response<BaseResponse<Map<String, Any>?>> {
        val request = profileRequest(email, firstName, lastName, isFromMigration, dateOfBirth, gender, preferredUnit, weight, height, sendWelcomeEmail)
        request.facebookToken = facebookToken
        request.facebookUserId = facebookUserId
        return cast(identityService.createUserFacebook(bearer(token), request).execute())
    }

    /**
     * Empty strings become null, so an empty date of birth, gender or unit is sent as no value.
     * For example, dateOfBirth "" becomes null, while a null gender simply stays null.
     */
    private fun profileRequest(
        email: String,
        firstName: String,
        lastName: String,
        isFromMigration: Boolean,
        dateOfBirth: String,
        gender: String?,
        preferredUnit: String,
        weight: Double?,
        height: Double?,
        sendWelcomeEmail: Boolean
    ): ExerciserRequest {
        val request = ExerciserRequest()
        request.email = email
        request.firstName = firstName
        request.lastName = lastName
        request.fromMigration = isFromMigration
        request.dateOfBirth = dateOfBirth.ifEmpty { null }
        request.gender = gender?.ifEmpty { null }
        request.preferredUnit = preferredUnit.ifEmpty { null }
        request.weight = weight
        request.height = height
        request.sendWelcomeEmail = sendWelcomeEmail
        return request
    }

    /**
     * The older web API's forgotten-password mail. The caller owns the response and closes it.
     */
    @Throws(IOException::class)
    fun resetPassword(email: String?): okhttp3.Response {
        val query = URLEncoder.encode(email?.trim().orEmpty(), "UTF-8")
        return client.newCall(lfcRequest("$LFC_API_FORGOT_PASSWORD?email=$query").get().build()).execute()
    }

    /**
     * Keeps (save) or clears this phone's push token on the exerciser document.
     */
    @Throws(IOException::class)
    fun saveOrDeletePushNotificationToken(userId: String, token: String, save: Boolean): Result<Boolean?> {
        // With a merge, FieldValue.delete removes only this field, and every other field of the
        // document stays. Saving with merge also creates the document if it does not exist yet.
        val value: Any = if (save) token else FieldValue.delete()
        return try {
            // Tasks.await blocks until Firestore answers. Any exception it raises, including a
            // failed write, becomes an error result whose code depends on save.
            Tasks.await(
                FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER).document(userId)
                    .set(mapOf(FIELD_PUSH_NOTIFICATION_TOKEN to value), SetOptions.merge())
            )
            Result.success(true)
        } catch (e: Exception) {
            Timber.e(e)
            Result.error(e.localizedMessage ?: "Error Firestore", if (save) "SavePushTokenError" else "DeletePushTokenError")
        }
    }

    /**
     * Asks the identity service to copy the legacy account's data to the migrated user.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun triggerMigrationApi(uuid: String, token: String): Result<Boolean?> {
        // An empty JSON object is posted to users/{uuid}/migration under the identity base URL.
        val request = Request.Builder()
            .url(lfserver.LocalServer.route(HaloIdentityApi.BASE_URL) + "users/" + uuid + "/migration")
            .header("Accept", "application/json")
            .header("Authorization", bearer(token))
            .post("{}".toRequestBody(JSON))
            .build()
        // On this client, the identity API's header interceptor and logging apply. Only the status
        // decides the result, and the body is never read; for example, 409 gives "H409".
        HaloIdentityApi.getInstance().client.newCall(request).execute().use { response ->
            return if (response.isSuccessful) {
                Result.success(true)
            } else {
                Result.error("H${response.code}", "MigrationError")
            }
        }
    }

    /**
     * Network failures become NetworkError (L100) or TimeoutError (L101T); anything else is a
     * GenericError with no code.
     */
    fun verifyException(e: Exception): Result<AuthStatus> = when (e) {
        is UnknownHostException -> Result.error("L100", "NetworkError")
        is InterruptedIOException -> Result.error("L101T", "TimeoutError")
        else -> Result.error("", "GenericError")
    }

    /**
     * Development sign-in as another exerciser, by e-mail and id; gives the same user data as a
     * normal sign-in.
     */
    @Throws(IOException::class)
    fun impersonationLoginHaloIdentity(email: String, uuid: String): Result<Map<String, Any>?> {
        val body = JSONObject().put("email", email).put("id", uuid)
        // The caller's own access token from ExerciserRepository authorizes the request, not a
        // token passed in.
        val request = Request.Builder()
            .url(lfserver.LocalServer.route(HaloIdentityApi.BASE_URL) + "user-authentication/impersonate")
            .header("Accept", "application/json")
            .header("Authorization", bearer(ExerciserRepository.getInstance().accessToken))
            .post(body.toString().toRequestBody(JSON))
            .build()
        HaloIdentityApi.getInstance().client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                return Result.error("H${response.code}", "GenericError")
            }
            // The answer must hold a "data" object. Its top-level keys are copied into the map,
            // and nested values stay as org.json objects or arrays.
            val data = JSONObject(text).optJSONObject("data") ?: return Result.error("Error", "GenericError")
            return Result.success(data.keys().asSequence().associateWith { data.get(it) })
        }
    }

    /**
     * For example, "abc" becomes "Bearer abc", and "Bearer abc" is left as it is, so the prefix is
     * never doubled.
     */
    private fun bearer(token: String) = if (token.startsWith("Bearer ")) token else "Bearer $token"

    /**
     * Only the static type changes: generics are erased at runtime, so no conversion or check
     * happens.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cast(response: Response<BaseResponse<Map<String, Any>>>): Response<BaseResponse<Map<String, Any>?>> =
        response as Response<BaseResponse<Map<String, Any>?>>
}
