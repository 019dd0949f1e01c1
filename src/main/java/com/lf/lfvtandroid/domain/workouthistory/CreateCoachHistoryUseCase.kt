/*
 * Maps a TelsatoWorkoutSummary and its ixvoRia video metadata into a CoachSummary stamped with one
 * current Timestamp, then writes it as a new result for the signed-in user. Before the write it
 * logs a coach-saved analytics event and sends the original summary to Google Fit and Samsung
 * Health. Without a signed-in user it returns an error Result and does none of this.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.results.CoachSummary
import com.lf.lfvtandroid.data.model.results.GpsData
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.ifNotZeroOrNull
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper
import io.reactivex.rxjava3.core.Observable

object CreateCoachHistoryUseCase {

    private const val ACTIVITY_TYPE_COACH = "COACH"

    fun execute(
            application: Application,
            telsatoWorkoutSummary: TelsatoWorkoutSummary,
    ): Observable<Result<String>> {
        val userId = FirebaseDataSource.getInstance().userId
                ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        // One timestamp is shared by updatedAt, createdAt and date, so all three are equal on a
        // new record.
        val now = Timestamp.now()

        val coachSummary = CoachSummary(
                activityType = ACTIVITY_TYPE_COACH,
                averageHr = telsatoWorkoutSummary.averageHeartRate.ifNotZeroOrNull(),
                averagePace = telsatoWorkoutSummary.averagePace,
                calories = telsatoWorkoutSummary.calories,
                distance = telsatoWorkoutSummary.distanceMeter,
                distanceClimbed = 0.0,
                duration = telsatoWorkoutSummary.duration,
                coachType = telsatoWorkoutSummary.coachType,
                maxHr = telsatoWorkoutSummary.maxHeartRate.ifNotZeroOrNull(),
                minHr = telsatoWorkoutSummary.minHeartRate.ifNotZeroOrNull(),
                name = telsatoWorkoutSummary.name,
                gpsPoints = arrayListOf<GpsData>(),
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
                updatedAt = now,
                createdAt = now,
                date = now,
                baseType = telsatoWorkoutSummary.baseType,
                steps = Units.convertFloorToStep(telsatoWorkoutSummary.floorsClimbed).toInt()
        )

        AnalyticsHelper.logCoachResultSaved(
                ACTIVITY_TYPE_COACH,
                telsatoWorkoutSummary,
                telsatoWorkoutSummary.averageHeartRate > 0
        )

        // Both inserts run at call time, before and regardless of the repository write. They
        // receive telsatoWorkoutSummary, not the built coachSummary.
        GoogleFitProvider.getInstance().insertWorkout(application, GoogleFitProvider.COACH_WORKOUT, null, null, null, null, telsatoWorkoutSummary, null)
        SamsungHealthProvider.insertWorkout(SamsungHealthProvider.COACH_WORKOUT, telsatoWorkoutSummary = telsatoWorkoutSummary)

        // Only successful emissions are wrapped; repository errors reach the subscriber as
        // onError.
        return WorkoutResultRepository.createResults(userId, coachSummary)
                .map { Result.success(it) }
    }

}
