/*
 * Declares the GET endpoints of the strength service for Retrofit to implement, each returning an
 * unexecuted Call that the caller must enqueue or execute. Every method sends the API key as the
 * apikey query parameter.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.data.model.strength.GetWorkoutHistoryItem
import com.lf.lfvtandroid.data.model.strength.MachineModel
import com.lf.lfvtandroid.data.model.strength.RetrieveAssetResponse
import com.lf.lfvtandroid.data.model.strength.RetrieveMachineModelIdResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HaloStrengthService {

    /**
     * Each element of the response list is a map from string keys to MachineModel, as parsed by
     * Moshi.
     */
    @GET("machineModels")
    fun getMachineModels(
        @Query("apikey") apiKey: String
    ): Call<List<Map<String, MachineModel>>>

    @GET("machineModelId")
    fun retrieveMachineModelId(
        @Query("apikey") apiKey: String,
        @Query("machineModelId") machineModelId: String
    ): Call<RetrieveMachineModelIdResponse>

    /**
     * This and the next two methods use the same asset path and differ only in which query
     * parameter selects the asset.
     */
    @GET("asset")
    fun retrieveAssetById(
        @Query("apikey") apiKey: String,
        @Query("assetId") assetId: String
    ): Call<RetrieveAssetResponse>

    @GET("asset")
    fun retrieveAssetByQR(
        @Query("apikey") apiKey: String,
        @Query("QRcode") qrCode: String
    ): Call<RetrieveAssetResponse>

    @GET("asset")
    fun retrieveQRCodeByBLE(
        @Query("apikey") apiKey: String,
        @Query("sensorSerialNumber") sensorSerialNumber: String
    ): Call<RetrieveAssetResponse>

    /**
     * All serial numbers travel in one query value, and the reply is a list of asset responses.
     */
    @GET("assets/sensors")
    fun retrieveQRCodesByBLE(
        @Query("apikey") apiKey: String,
        @Query("sensorSerialNumbers") sensorSerialNumbers: String
    ): Call<List<RetrieveAssetResponse>>

    /**
     * Filters results by machine model, halo UUID and activity, returning string-keyed maps of
     * history items.
     */
    @GET("workoutResults/interval")
    fun getWorkoutHistory(
        @Query("apikey") apiKey: String,
        @Query("machineModelId") machineModelId: String,
        @Query("haloUUID") haloUUID: String,
        @Query("activityId") activityId: String
    ): Call<List<Map<String, GetWorkoutHistoryItem>>>

}
