/*
 * Sends a promo code redemption event to Klaviyo's track endpoint as a form-encoded JSON payload
 * and turns the reply into an integer. sendKlaviyoRedeemEvent builds the payload and hands the
 * request to sendRequestToApi, which runs it synchronously, so callers must stay off the main
 * thread.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.utils.orDefault
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

object KlaviyoEventAPI {

    private const val API_TIMEOUT_SECONDS: Long = 30

    private const val KLAVIYO_TRACK_END_POINT = "https://a.klaviyo.com/api/track"
    private const val KLAVIYO_PUBLIC_KEY = "YOUR_KLAVIYO_PUBLIC_KEY"
    private const val KLAVIYO_REDEEM_EVENT_NAME = "LFC promo code redemption"

    private const val THREE_MONTH_PERIOD = "3m"
    private const val SIX_MONTH_PERIOD = "6m"


    /*
    *  Klaviyo send redeem event to Klaviyo API and return response(int) of redemption
    * */
    fun sendKlaviyoRedeemEvent(email: String, freeTrialLength: String, code: String): Int {
        var trialLengthInDays: String?

        // in days
        trialLengthInDays = when (freeTrialLength) {
            THREE_MONTH_PERIOD -> {
                "90"
            }
            SIX_MONTH_PERIOD -> {
                "180"
            }
            else -> {
                ""
            }
        }

        // prepare customer_properties (user info)
        val customer = JSONObject()
        // The dollar sign is escaped so Kotlin writes the literal key $email instead of
        // interpolating a variable.
        customer.put("\$email", email)

        // prepare properties (subscription info)
        val properties = JSONObject()
        properties.put("lfConnectSubscriptionLength", trialLengthInDays) // in days
        properties.put("lfConnectRedemptionCode", code)

        // prepare data object
        val data = JSONObject()
        data.put("token", KLAVIYO_PUBLIC_KEY)
        data.put("event", KLAVIYO_REDEEM_EVENT_NAME)
        data.put("customer_properties", customer)
        data.put("properties", properties)

        // The whole event JSON is serialized into a single form field named data.
        val formBody: RequestBody = FormBody.Builder()
            .add("data", data.toString())
            .build()

        val request: Request = Request.Builder()
            .header("Accept", "text/html")
            .header("Content-Type", "application/x-www-form-urlencoded")
            .post(formBody)
            .url(KLAVIYO_TRACK_END_POINT)
            .build()

        // send request
        val response = sendRequestToApi(request)

        // return API status response
        return if(response.body != null) {
            // bytes() reads and consumes the whole body, so it is decoded once as UTF-8 and that
            // string is reused for logging and parsing.
            val responseString = String(response.body!!.bytes(), Charset.forName("UTF-8"))
            Timber.d("body:$responseString")
            Timber.d("response:$response")
            // toInt throws NumberFormatException for a non-numeric body, which propagates to the
            // caller; a body of "1" parses to 1.
            responseString.toInt().orDefault()
        } else {
            // Zero is returned when the response carries no body.
            0
        }
    }

    /*
     *  Send request and wait for response
     * */
    private fun sendRequestToApi(request: Request): Response {
        // A new client with 30-second timeouts is built for each request; execute blocks until the
        // reply arrives, and a timeout or I/O error throws IOException to the caller.
        val response: Response = OkHttpClient()
            .newBuilder()
            .connectTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
            .newCall(request)
            .execute()

        return response
    }

}
