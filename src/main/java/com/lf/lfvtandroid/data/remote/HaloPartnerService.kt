/*
 * Declares the partner QR login, logout and session-extend calls. All three POST to the same
 * relative path "qr" and differ only in body type and headers. Each returns a Retrofit Call that
 * does nothing until the caller executes or enqueues it.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.data.model.partner.PartnerExtendLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HaloPartnerService {

    @POST("qr")
    fun login(
        @Header("Authorization") authorization: String,
        @Header("X-api-key") xApiKey: String,
        @Header("MOBILE_DEVICE_TOKEN") mobileDeviceToken: String,
        @Body request: PartnerLoginRequest
    ): Call<PartnerResponse>

    /**
     * Unlike login and extendLogin, logout sends no MOBILE_DEVICE_TOKEN header.
     */
    @POST("qr")
    fun logout(
        @Header("Authorization") authorization: String,
        @Header("X-api-key") xApiKey: String,
        @Body request: PartnerLogoutRequest
    ): Call<PartnerResponse>

    @POST("qr")
    fun extendLogin(
        @Header("Authorization") authorization: String,
        @Header("X-api-key") xApiKey: String,
        @Header("MOBILE_DEVICE_TOKEN") mobileDeviceToken: String,
        @Body request: PartnerExtendLoginRequest
    ): Call<PartnerResponse>
}
