/*
 * Converts a cardio machine's WorkoutResult into a CardioMachineSummary in metric units and stores
 * it with the summary's guid as the document id. Along the way it logs an analytics event and
 * hands the summary to Google Fit and Samsung Health. All three happen at call time, before the
 * repository write is subscribed to, so they happen even if saving later fails. A missing user
 * returns an error Result before any of them.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.api.WorkoutResult
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.orDefault
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

object CreateCardioMachineHistoryUseCase {

    private const val ACTIVITY_TYPE = "CARDIO_MACHINE"

    fun execute(
            application: Application,
            name: String,
            activityId: Int,
            workoutResult: WorkoutResult,
            now: Timestamp,
            fromQr: Boolean
    ): Observable<Result<String>> {
        val userId = FirebaseDataSource.getInstance().userId
            ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        AnalyticsHelper.logAnalyticsEvent(
                if (fromQr) {
                    "cardio_qr_result_saved"
                } else {
                    "cardio_ble_result_saved"
                },
                mapOf(
                        "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromDeviceId(workoutResult.modelId),
                        "product_id" to workoutResult.modelId.toString()
                )
        )

        // A distanceUnit of 1 is taken as metric; any other value makes distance, non-Powermill
        // climb, speed and pace be read as imperial and converted.
        val isKm = workoutResult.distanceUnit == 1

        val summary = CardioMachineSummary(
                name = name,
                activityId = activityId,
                activityType = ACTIVITY_TYPE,
                date = if (fromQr) Timestamp(workoutResult.workoutDate) else now,
                distance = if (isKm) Units.convertKilometersToMeters(workoutResult.distance) else Units.convertMilesToMeter(workoutResult.distance),
                calories = workoutResult.calories,
                duration = workoutResult.elapsedTime,
                averageHr = workoutResult.averageHeartRate.toDouble(),
                distanceClimbed = if (LFBleDeviceHelper.isPowermill(activityId)) {
                    // floor
                    Units.convertFloorToMeter(if (workoutResult.distanceClimbedUnit == 1) Units.convertStepToFloor(workoutResult.distanceclimbed) else workoutResult.distanceclimbed)
                } else {
                    if (isKm) workoutResult.distanceclimbed else Units.convertFeetToMeter(workoutResult.distanceclimbed)
                },
                averageSpeed = if (LFBleDeviceHelper.isPowermill(activityId)) {
                    // spm
                    Units.convertSpmToKmh(workoutResult.averageSpeed)
                } else {
                    if (isKm) workoutResult.averageSpeed else Units.convertMilesToKilometers(workoutResult.averageSpeed)
                },
                averagePace = if (isKm) Units.convertMinToPaceString(workoutResult.averagePace).toString() else Units.convertMinToPaceString(Units.convertKilometersToMiles(workoutResult.averagePace)).toString(),
                steps = if (LFBleDeviceHelper.isPowermill(activityId)) {
                    // step
                    if (workoutResult.distanceClimbedUnit == 1) workoutResult.distanceclimbed else Units.convertFloorToStep(workoutResult.distanceclimbed)
                } else 0.0,
                averageIncline = workoutResult.averageIncline,
                averageLevel = workoutResult.averageLevel.toDouble(),
                averageStrideLength = workoutResult.averageStrideLength,
                averageStridePerMinute = workoutResult.averageStrideLength,
                averageMet = workoutResult.averageMetts / 10.0,
                averageWatt = workoutResult.averageWatts,
                averageRpm = workoutResult.averageRpm,
                rawData = workoutResult.rawResultJsonObject.orDefault(),
                guid = workoutResult.guid.orDefault(UUID.randomUUID().toString()),
                csafeId = workoutResult.modelId.orDefault(),
                createdAt = now,
                updatedAt = now
        )

        GoogleFitProvider.getInstance().insertWorkout(application, GoogleFitProvider.CARDIO_MACHINE_WORKOUT, summary, null, null, null, null, null)
        SamsungHealthProvider.insertWorkout(SamsungHealthProvider.CARDIO_MACHINE_WORKOUT, cardioMachineSummary = summary)

        // Each emitted value is wrapped in a success Result; repository errors pass through as
        // onError, since there is no onErrorReturn here.
        return WorkoutResultRepository.createResultsWithDocumentId(userId, summary.guid, summary)
                .map { Result.success(it) }
    }

}
