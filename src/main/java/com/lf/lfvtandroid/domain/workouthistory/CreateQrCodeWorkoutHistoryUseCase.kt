/*
 * Reads a workout result from a QR code link and wraps it with display data for the summary
 * screen. The r query parameter is Base64-decoded into UTF-8 JSON and loaded into a WorkoutResult.
 * Its model id then selects the activity id, equipment family, device name string and drawable.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.net.Uri
import android.util.Base64
import com.lf.api.WorkoutResult
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import org.json.JSONObject
import java.nio.charset.StandardCharsets

object CreateQrCodeWorkoutHistoryUseCase {

    @Throws(java.lang.Exception::class)
    fun execute(url: String): WorkoutSummaryResult {
        return try {
            val encodedResult = Uri.parse(url).getQueryParameter("r")
            val jsonString =  String(Base64.decode(encodedResult, Base64.DEFAULT), StandardCharsets.UTF_8)
            val workoutResult = WorkoutResult().apply {
                setEquipmentResultFromQR(JSONObject(jsonString))
            }
            val equipmentFamilyId = LFBleDeviceHelper.getEquipmentFamilyByDevice(
                    workoutResult.getModelId()
                )

                 WorkoutSummaryResult(
                  false,
                  LFBleDeviceHelper.getActivityIdByDevice(workoutResult.getModelId()),
                 equipmentFamilyId,  LFApplication.getInstance().getString(
                    LFBleDeviceHelper.getDeviceNameResourceByDevice(workoutResult.getModelId())
                ),
                 LFBleDeviceHelper.getDrawableByActivityId(
                     LFBleDeviceHelper.getActivityIdByDevice(workoutResult.getModelId())
                ), workoutResult)

        } catch (e: Exception) {
            // Any exception from the block above, whether from decoding, JSON parsing or the
            // device lookups, is replaced by a plain Exception with message "Error", and the
            // original exception is not attached.
            throw Exception("Error")
        }
    }
}
