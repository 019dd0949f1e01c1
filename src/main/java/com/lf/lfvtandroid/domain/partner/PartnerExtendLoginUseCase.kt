package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerExtendLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse

/**
 * Extends the exerciser's session on the connected machine. Blocking.
 */
object PartnerExtendLoginUseCase {
    fun execute(request: PartnerExtendLoginRequest, mobileDeviceToken: String): PartnerResponse =
        partnerCall { api, bearer -> api.service.extendLogin(bearer, PARTNER_API_KEY, mobileDeviceToken, request) }
}
