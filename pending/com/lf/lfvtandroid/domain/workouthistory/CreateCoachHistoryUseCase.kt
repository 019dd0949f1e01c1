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

        // One timestamp is shared by lastPause, lastResume and lastStop, so all three are equal on
        // save.
        val now = Timestamp.now()

        // distanceClimbed is fixed at 0 and strapiData starts empty. A video without an instructor
        // stores instructorId 0 and a null avatar URL.
        val coachSummary = CoachSummary(
                activityType = ACTIVITY_TYPE_COACH,
                averageHeartRate = telsatoWorkoutSummary.averageHeartRate.ifNotZeroOrNull(),
                averagePace = telsatoWorkoutSummary.averagePace,
                caloriesBurned = telsatoWorkoutSummary.calories,
                odometer = telsatoWorkoutSummary.distanceMeter,
                distanceClimbed = 0.0,
                duration = telsatoWorkoutSummary.duration,
                coachWorkoutType = telsatoWorkoutSummary.coachType,
                maxHeartRate = telsatoWorkoutSummary.maxHeartRate.ifNotZeroOrNull(),
                minHeartRate = telsatoWorkoutSummary.minHeartRate.ifNotZeroOrNull(),
                clientSideIncrementalId = telsatoWorkoutSummary.name,
                strapiData = mutableListOf<GpsData>(),
                ixvoRiaTitle = telsatoWorkoutSummary.ixvoRia.title,
                ixvoRiaId = telsatoWorkoutSummary.ixvoRia.id,
                ixvoRiaThumbnailUrl = telsatoWorkoutSummary.ixvoRia.videoThumbnailURL,
                instructorName = telsatoWorkoutSummary.ixvoRia.instructorName,
                instructorId = telsatoWorkoutSummary.ixvoRia.instructor?.id ?: 0,
                instructorAvatarUrl = telsatoWorkoutSummary.ixvoRia.instructor?.instructorAvatar?.url,
                ixvoRiaDuration = telsatoWorkoutSummary.ixvoRia.durationInMinutes,
                ixvoRiaLanguage = telsatoWorkoutSummary.ixvoRia.language,
                ixvoRiaDifficulty = WorkoutSummaryHelper.CoachDifficulty.getCoachDifficultyFromStrapiDifficulty(telsatoWorkoutSummary.ixvoRia.difficulty).name,
                ixvoRiaEquipmentBaseType = WorkoutSummaryHelper.CoachEquipmentBaseType.getCoachEquipmentBaseTypeFromStrapiBaseTypeId(telsatoWorkoutSummary.ixvoRia.equipmentBaseTypeId).name,
                lastPause = now,
                lastResume = now,
                lastStop = now,
                baseType = telsatoWorkoutSummary.baseType,
                floorsClimbed = Units.convertFloorToStep(telsatoWorkoutSummary.floorsClimbed)
        )

        // The heart-rate flag is true only when averageHeartRate is above 0.
        AnalyticsHelper.logCoachResultSaved(
                ACTIVITY_TYPE_COACH,
                telsatoWorkoutSummary,
                telsatoWorkoutSummary.averageHeartRate > 0
        )

        // Both inserts run at call time, before and regardless of the repository write. They
        // receive telsatoWorkoutSummary, not the built coachSummary.
        GoogleFitProvider.getInstance().insertWorkout(application, 6, null, null, null, null, telsatoWorkoutSummary, null)
        SamsungHealthProvider.insertWorkout(6, telsatoWorkoutSummary = telsatoWorkoutSummary)

        // Unlike the cardio machine path, no document id is passed here.
        return WorkoutResultRepository.createResults(userId, coachSummary)
                .map { Result.success(it) }
    }

}
