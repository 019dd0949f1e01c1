/*
 * Fetches an asset from StrengthRepository by an optional QR code or asset ID; repository
 * exceptions propagate to the caller.
 */
package com.lf.lfvtandroid.domain.strength

import com.lf.lfvtandroid.data.model.strength.RetrieveAssetResponse
import com.lf.lfvtandroid.data.repository.StrengthRepository

object RetrieveAssetUseCase {

    @Throws(Exception::class)
    fun execute(apiKey: String, qrCode: String? = null, assetId: String? = null): RetrieveAssetResponse {
        return StrengthRepository.retrieveAsset(apiKey, qrCode, assetId)
    }

}
