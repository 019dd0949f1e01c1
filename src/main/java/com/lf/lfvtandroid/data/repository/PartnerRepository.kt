package com.lf.lfvtandroid.data.repository

import app.partner.PartnerLogin
import app.partner.PartnerLogout
import com.lf.lfvtandroid.data.model.partner.PartnerExtendLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.remote.HaloPartnerApi
import timber.log.Timber

/**
 * Logs the current exerciser in to and out of partner machines (the partner API's qr calls).
 */
object PartnerRepository {

    fun login(request: PartnerLoginRequest, deviceToken: String): PartnerResponse? =
        PartnerLogin.login(request, deviceToken)

    fun logout(request: PartnerLogoutRequest): PartnerResponse? =
        PartnerLogout.logout(request)

    /**
     * Extends the session on the connected machine, blocking. An error body or a failure becomes a
     * response with status "GenericError" carrying the error, when one could be read.
     */
    fun extendLogin(request: PartnerExtendLoginRequest, mobileDeviceToken: String): PartnerResponse {
        val api = HaloPartnerApi.getInstance()
        return try {
            val bearer = "Bearer " + ExerciserRepository.getInstance().fetchAccessToken()
            val response = api.service.extendLogin(bearer, "YOUR_PARTNER_API_KEY", mobileDeviceToken, request).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                body
            } else {
                PartnerResponse().apply {
                    status = "GenericError"
                    error = response.errorBody()?.let { errorBody ->
                        val errorResponse = api.errorConverter.convert(errorBody)
                        PartnerResponse.Error().apply {
                            code = errorResponse?.errorCode?.toIntOrNull()
                            message = errorResponse?.message
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            PartnerResponse().apply { status = "GenericError" }
        }
    }
}
