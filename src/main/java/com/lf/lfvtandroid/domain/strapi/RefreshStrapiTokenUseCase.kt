/*
 * Fetches a new token from StrapiRepository. Only when the call succeeds with a non-empty value
 * does it store the token, with an expiry one hour from now; otherwise the stored token is left as
 * is.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.TelsatoToken
import com.lf.lfvtandroid.data.repository.StrapiRepository
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import java.util.Calendar

object RefreshStrapiTokenUseCase {
    fun execute() {
        val apiResponse = StrapiRepository.telsatoToken
        if (apiResponse is TelsatoResult.Success && apiResponse.data.length > 0) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            SharedPreferencesHelper.putTelsatoToken(TelsatoToken(apiResponse.data, calendar.time))
        }
    }
}
