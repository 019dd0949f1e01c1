/*
 * Fetches machine models for an API key and flattens the values of every returned map into one
 * list, keeping iteration order.
 */
package com.lf.lfvtandroid.domain.strength

import com.lf.lfvtandroid.data.model.strength.MachineModel
import com.lf.lfvtandroid.data.repository.StrengthRepository

object GetMachineModelsUseCase {

    fun execute(apiKey: String): List<MachineModel> {

        val items = StrengthRepository.getMachineModels(apiKey)

        val result = mutableListOf<MachineModel>()

        // A null repository result yields an empty list.
        items?.forEach {
            it.entries.forEach {
                result.add(it.value)
            }
        }

        return result
    }
}
