package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.strength.GetWorkoutHistoryItem
import com.lf.lfvtandroid.data.model.strength.MachineModel
import com.lf.lfvtandroid.data.model.strength.RetrieveAssetResponse
import com.lf.lfvtandroid.data.model.strength.RetrieveMachineModelIdResponse
import com.lf.lfvtandroid.data.remote.HaloStrengthApi
import java.io.IOException

/**
 * The strength service: machine models, assets (by QR code or sensor) and the exerciser's interval
 * history. Calls block; a failed call gives null, a network failure throws.
 */
object StrengthRepository {

    @Throws(IOException::class)
    fun getMachineModels(apiKey: String): List<Map<String, MachineModel>>? =
        HaloStrengthApi.service.getMachineModels(apiKey).execute().body()

    @Throws(IOException::class)
    fun retrieveMachineModelId(apiKey: String, machineModelId: String): RetrieveMachineModelIdResponse? =
        HaloStrengthApi.service.retrieveMachineModelId(apiKey, machineModelId).execute().body()

    /**
     * The asset behind a scanned QR code, or without a code the asset with the given id. A rejected
     * code or id throws with the service's error.
     */
    @Throws(Exception::class)
    fun retrieveAsset(apiKey: String, qrCode: String?, assetId: String? = null): RetrieveAssetResponse {
        val response = (if (qrCode == null && assetId != null) HaloStrengthApi.service.retrieveAssetById(apiKey, assetId)
            else HaloStrengthApi.service.retrieveAssetByQR(apiKey, qrCode.orEmpty())).execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return body
        }
        val error = response.errorBody()?.let { HaloStrengthApi.errorConverter.convert(it) }
        throw IOException(error?.toString() ?: "Error retrieving asset ${response.code()}")
    }

    /**
     * The serial numbers go in one comma-separated query value.
     */
    @Throws(IOException::class)
    fun retrieveQRCodesByBLE(apiKey: String, sensorSerialNumbers: List<String>): List<RetrieveAssetResponse>? =
        HaloStrengthApi.service.retrieveQRCodesByBLE(apiKey, sensorSerialNumbers.joinToString(",")).execute().body()

    @Throws(IOException::class)
    fun getWorkoutHistory(
        apiKey: String,
        exerciserId: String,
        machineModelId: String,
        activityId: String
    ): List<Map<String, GetWorkoutHistoryItem>>? =
        HaloStrengthApi.service.getWorkoutHistory(apiKey, machineModelId, exerciserId, activityId).execute().body()
}
