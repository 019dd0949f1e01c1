package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.repository.PartnerRepository

object PartnerLoginUseCase {

    /**
     * Blocks until the partner back end answers; call it off the main thread.
     */
    fun execute(request: PartnerLoginRequest, deviceToken: String): PartnerResponse? =
        PartnerRepository.login(request, deviceToken)
}
