package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.remote.HaloPartnerApi
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import retrofit2.Call
import timber.log.Timber

internal const val PARTNER_API_KEY = "YOUR_PARTNER_API_KEY"

/**
 * Runs one partner (machine login) call for the signed-in exerciser, blocking. The answer is the
 * service's response; an error body or a failure becomes a response with status "GenericError"
 * carrying the error, when one could be read.
 */
internal fun partnerCall(call: (HaloPartnerApi, String) -> Call<PartnerResponse>): PartnerResponse {
    val api = HaloPartnerApi.getInstance()
    return try {
        val bearer = "Bearer " + ExerciserRepository.getInstance().fetchAccessToken()
        val response = call(api, bearer).execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            body
        } else {
            PartnerResponse().apply {
                status = "GenericError"
                error = response.errorBody()?.let { errorBody ->
                    val read = api.errorConverter.convert(errorBody)
                    PartnerResponse.Error().apply {
                        code = read?.errorCode?.toIntOrNull()
                        message = read?.message
                    }
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        PartnerResponse().apply { status = "GenericError" }
    }
}
