/*
 * Asks StrengthRepository for the asset responses matching a list of BLE sensor serial numbers,
 * passing its possibly null list straight back.
 */
package com.lf.lfvtandroid.domain.strength

import com.lf.lfvtandroid.data.model.strength.RetrieveAssetResponse
import com.lf.lfvtandroid.data.repository.StrengthRepository

object RetrieveQRCodeByBLEUseCase {

    fun execute(sensorSerialNumbers: List<String>) : List<RetrieveAssetResponse>? {
        return StrengthRepository.retrieveQRCodesByBLE("YOUR_API_KEY" ,sensorSerialNumbers)
    }

}
