package com.lf.lfvtandroid.ui.devmode

import com.lf.api.ENVIRONMENT
import com.lf.api.OauthProfile
import com.lf.api.constants.C
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Posts a simulated console workout (the base64 workout XML the dev screen builds) to the
 * exerciser API as a result of the signed-in exerciser, signed with the exerciser's OAuth token.
 * Answers "success" when the server stores it, else the server's text as the error.
 */
object DevInternetWorkoutResultUseCase {

    private const val PATH = "/exerciser/api/workout_result/lifefitness"

    fun execute(xmlEncoded: String): Result<String> {
        val exerciser = ExerciserRepository.getInstance().currentExerciser.value
        val profile = OauthProfile()
        profile.oAuthToken = exerciser?.oAuthToken.orEmpty()
        profile.oAuthTokenSecret = exerciser?.oAuthTokenSecret.orEmpty()
        val body = JSONObject().put("workoutXml", xmlEncoded).toString()
        val request = Request.Builder()
            .url(C.getBASERURL(ENVIRONMENT.useProd()) + PATH)
            .header("Authorization", OauthProfile.createRegularHeaderString(profile, C.CONSUMER_KEY, C.CONSUMER_SECRET))
            .header("ACCEPT", "application/json")
            .post(body.toRequestBody("application/json; charset=UTF-8".toMediaType()))
            .build()
        return try {
            OkHttpClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) Result.success("success")
                else Result.error(response.body?.string().orEmpty(), response.code.toString())
            }
        } catch (e: IOException) {
            Result.error(e.message.orEmpty(), "NetworkError")
        }
    }
}
