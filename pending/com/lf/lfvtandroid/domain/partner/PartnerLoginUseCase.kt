package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse

/**
 * Logs the exerciser in on the machine named by the request's QR code URL. Blocking.
 */
object PartnerLoginUseCase {
    fun execute(request: PartnerLoginRequest, mobileDeviceToken: String): PartnerResponse =
        partnerCall { api, bearer -> api.service.login(bearer, PARTNER_API_KEY, mobileDeviceToken, request) }
}
