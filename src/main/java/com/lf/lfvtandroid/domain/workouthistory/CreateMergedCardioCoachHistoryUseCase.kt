/*
 * Stores a coach-led cardio workout as one merged record that combines the machine's WorkoutResult
 * with the coach video details from a TelsatoWorkoutSummary. After checking for a Firebase user
 * id, it converts distance, climb and speed to metric according to the result's unit flags and the
 * machine type. It then logs analytics and sends the telsato summary to Google Fit and Samsung
 * Health. The record is written with its guid as document id, and each emitted String becomes a
 * success Result.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.api.WorkoutResult
import com.lf.lfvtandroid.data.model.results.MergedCardioCoachSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper
import com.lf.lfvtandroid.utils.ifNotZeroOrNull
import com.lf.lfvtandroid.utils.orDefault
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

object CreateMergedCardioCoachHistoryUseCase {

    private const val ACTIVITY_TYPE_COACH = "COACH"

    fun execute(application: Application,
                telsatoWorkoutSummary: TelsatoWorkoutSummary,
                workoutResult: WorkoutResult): Observable<Result<String>>{

        val firebaseDataSource = FirebaseDataSource.getInstance()

        // Without a signed-in user nothing is logged or sent to the fitness apps; the single error
        // Result is returned at once.
        val userId = firebaseDataSource.userId ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        // A distanceUnit of 1 means the machine reported kilometres; any other value is treated as
        // miles. When metric, pace is formatted as reported; otherwise the value first goes
        // through convertKilometersToMiles.
        val isMetric = workoutResult.distanceUnit == 1

        // The same timestamp fills date, createdAt and updatedAt.
        val timestamp = Timestamp.now()

        // For machines whose activity id counts as powermill, distanceClimbed is floors converted
        // to metres (steps are first turned into floors when distanceClimbedUnit is 1), steps
        // holds the step count, and averageSpeed is converted from spm to km/h. Other machines get
        // steps 0.0 and a climb kept as-is when metric or converted from feet. averageMet divides
        // the reported value by ten, so 85 becomes 8.5. A missing guid is replaced by a random
        // UUID, and a missing instructor gives coachInstructorId 0.
        val mergedCardioCoachSummary = MergedCardioCoachSummary(
            name = telsatoWorkoutSummary.name,
            activityId = LFBleDeviceHelper.getActivityIdByDevice(workoutResult.modelId) ,
            activityType = ACTIVITY_TYPE_COACH,
            date = timestamp,
            distance = if (isMetric) Units.convertKilometersToMeters(workoutResult.distance) else Units.convertMilesToMeter(workoutResult.distance),
            calories = workoutResult.calories,
            duration = workoutResult.elapsedTime,
            averageHr = telsatoWorkoutSummary.averageHeartRate.ifNotZeroOrNull(),
            distanceClimbed =  if (LFBleDeviceHelper.isPowermill(
                    LFBleDeviceHelper.getActivityIdByDevice(
                        workoutResult.modelId
                ))) Units.convertFloorToMeter(if (workoutResult.distanceClimbedUnit == 1) Units.convertStepToFloor(workoutResult.distanceclimbed) else workoutResult.distanceclimbed) else (if(isMetric) workoutResult.distanceclimbed else Units.convertFeetToMeter(workoutResult.distanceclimbed)),
            averagePace =  if (isMetric) Units.convertMinToPaceString(workoutResult.averagePace).toString() else Units.convertMinToPaceString(Units.convertKilometersToMiles(workoutResult.averagePace)).toString(),
            averageSpeed = if (LFBleDeviceHelper.isPowermill(LFBleDeviceHelper.getActivityIdByDevice(
                    workoutResult.modelId))) Units.convertSpmToKmh(workoutResult.averageSpeed) else if (isMetric) workoutResult.averageSpeed else Units.convertMilesToKilometers(workoutResult.averageSpeed),
            steps = if (LFBleDeviceHelper.isPowermill(LFBleDeviceHelper.getActivityIdByDevice(
                    workoutResult.modelId))) if (workoutResult.distanceClimbedUnit == 1) workoutResult.distanceclimbed else Units.convertFloorToStep(workoutResult.distanceclimbed) else 0.0,
            averageIncline = workoutResult.averageIncline,
            averageLevel = workoutResult.averageLevel,
            averageStrideLength = workoutResult.averageStrideLength,
            averageStridePerMinute = workoutResult.averageStrideLength,
            averageMet = workoutResult.averageMetts/10.0,
            averageWatt = workoutResult.averageWatts,
            averageRpm = workoutResult.averageRpm,
            rawData = workoutResult.rawResultJsonObject.orDefault(),
            guid = workoutResult.guid.orDefault(UUID.randomUUID().toString()),
            csafeId = workoutResult.modelId.orDefault(),
            gpsPoints = arrayListOf(),
            gpsType = "",

            coachType = telsatoWorkoutSummary.coachType,

            maxHr = telsatoWorkoutSummary.maxHeartRate.ifNotZeroOrNull(),
            minHr = telsatoWorkoutSummary.minHeartRate.ifNotZeroOrNull(),

            coachVideoTitle = telsatoWorkoutSummary.ixvoRia.title,
            coachVideoId = telsatoWorkoutSummary.ixvoRia.id,

            coachVideoThumbnailUrl = telsatoWorkoutSummary.ixvoRia.videoThumbnailURL,
            coachInstructorName = telsatoWorkoutSummary.ixvoRia.instructorName,
            coachInstructorId = telsatoWorkoutSummary.ixvoRia.instructor?.id ?: 0,
            coachInstructorUrl = telsatoWorkoutSummary.ixvoRia.instructor?.instructorAvatar?.url,
            coachVideoLength = telsatoWorkoutSummary.ixvoRia.durationInMinutes,
            coachLanguage = telsatoWorkoutSummary.ixvoRia.language,
            coachDifficulty = WorkoutSummaryHelper.CoachDifficulty.getCoachDifficultyFromStrapiDifficulty(telsatoWorkoutSummary.ixvoRia.difficulty).name,
            coachEquipmentBaseType = WorkoutSummaryHelper.CoachEquipmentBaseType.getCoachEquipmentBaseTypeFromStrapiBaseTypeId(telsatoWorkoutSummary.ixvoRia.equipmentBaseTypeId).name,
            createdAt = timestamp,
            updatedAt = timestamp,
        )

        // The heart-rate flag comes from the telsato average and is true only when it is above
        // zero.
        AnalyticsHelper.logCoachResultSaved(
            ACTIVITY_TYPE_COACH,
            telsatoWorkoutSummary,
            telsatoWorkoutSummary.averageHeartRate > 0
        )

        // Both fitness apps get family id 6 and the telsato summary rather than the merged one.
        // These calls run right away, whether or not the stored result later succeeds.
        GoogleFitProvider.getInstance().insertWorkout(
            application,
            GoogleFitProvider.COACH_WORKOUT, null, null, null, null,
            telsatoWorkoutSummary,
            null
        )

        SamsungHealthProvider.insertWorkout(
            workoutType = SamsungHealthProvider.COACH_WORKOUT,
            telsatoWorkoutSummary = telsatoWorkoutSummary
        )


        // The guid is passed as the document id, so the stored record's id is tied to the
        // machine's guid, or to the fresh UUID chosen above when the machine sent none.
        val createResultsWithDocumentId = WorkoutResultRepository.createResultsWithDocumentId(
            userId, mergedCardioCoachSummary.guid, mergedCardioCoachSummary)

        // Errors from the repository are not converted to Result.error; they reach the subscriber
        // as Observable errors.
        return createResultsWithDocumentId.map {
            Result.success(it)
        }
    }


}
