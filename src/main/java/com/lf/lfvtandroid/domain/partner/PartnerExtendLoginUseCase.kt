/*
 * Passes the request and token straight to PartnerRepository.extendLogin and returns its response,
 * which is typed non-null, unlike the login and logout use cases.
 */
package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerExtendLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.repository.PartnerRepository

/**
 * Extends the exerciser's session on the connected machine. Blocking.
 */
object PartnerExtendLoginUseCase {
    fun execute(request: PartnerExtendLoginRequest, mobileDeviceToken: String): PartnerResponse =
        PartnerRepository.extendLogin(request, mobileDeviceToken)
}
