package com.lf.lfvtandroid.domain.partner

import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest
import com.lf.lfvtandroid.data.model.partner.PartnerResponse
import com.lf.lfvtandroid.data.repository.PartnerRepository

object PartnerLogoutUseCase {

    /**
     * Blocks until the partner back end answers; call it off the main thread.
     */
    fun execute(request: PartnerLogoutRequest): PartnerResponse? =
        PartnerRepository.logout(request)
}
