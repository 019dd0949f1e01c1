/*
 * Fetches one machine model's details from StrengthRepository by its ID; the result may be null
 * and repository exceptions reach the caller.
 */
package com.lf.lfvtandroid.domain.strength

import com.lf.lfvtandroid.data.model.strength.RetrieveMachineModelIdResponse
import com.lf.lfvtandroid.data.repository.StrengthRepository

object RetrieveMachineModelDetailsUseCase {

    @Throws(Exception::class)
    fun execute(apiKey: String, machineModelId: String): RetrieveMachineModelIdResponse? {
        return StrengthRepository.retrieveMachineModelId(apiKey, machineModelId)
    }

}
