package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse

/**
 * Logs the exerciser out of the machine named by the request's QR code URL. Blocking.
 */
object PartnerLogoutUseCase {
    fun execute(request: PartnerLogoutRequest): PartnerResponse =
        partnerCall { api, bearer -> api.service.logout(bearer, PARTNER_API_KEY, request) }
}
