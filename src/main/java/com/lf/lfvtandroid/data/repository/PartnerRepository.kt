package com.lf.lfvtandroid.data.repository

import app.partner.PartnerLogin
import app.partner.PartnerLogout
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse

/**
 * Logs the current exerciser in to and out of partner machines (the partner API's qr calls).
 */
object PartnerRepository {

    fun login(request: PartnerLoginRequest, deviceToken: String): PartnerResponse? =
        PartnerLogin.login(request, deviceToken)

    fun logout(request: PartnerLogoutRequest): PartnerResponse? =
        PartnerLogout.logout(request)
}
