/*
 * Saves a manually entered rowing workout for the signed-in user and returns the stored result's
 * identifier as a Result stream. The single execute call checks authentication first and then logs
 * an analytics event. It builds one RowerSummary and hands that same summary to the Google Fit and
 * Samsung Health providers. Finally it asks WorkoutResultRepository to create the record.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.results.RowerSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import io.reactivex.rxjava3.core.Observable
import java.util.Date

object CreateRowerHistoryWorkoutUseCase {
    fun execute(
        application: Application,
        name: String,
        calories: Int,
        splitTimeS: Int,
        level: Int,
        strokePerMinute: Double,
        distance: Int,
        durationS: Int,
        date: Date,
    ): Observable<Result<String>> {

        // A null user id stops everything below: no analytics, no fitness-app insert and no write
        // happen, and callers receive an error Result as a normal value rather than an error
        // signal.
        val userId = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return error response
        if (userId == null)
            return Observable.just(
                Result.error("Not authenticated", "FirebaseNotAuthenticated")
            )


        // Logged before the record is written, so the event is sent even if the later repository
        // call fails.
        AnalyticsHelper.logAnalyticsEvent(
            "log_cardio_saved",
            mapOf(
                "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(
                    CardioPresetEquipmentHelper.ACTIVITY_ID_ROWER_GX
                )
            )
        )


        // Both timestamps are taken at creation time. exerciserId falls back to an empty string
        // when no current exerciser is loaded.
        val summary = RowerSummary(
            createdAt = Timestamp.now(),
            updatedAt = Timestamp.now(),
            date = date,
            name = name,
            calories = calories,
            duration = durationS,
            distance = distance,
            splitTime = splitTimeS,
            averageLevel = level,
            strokePerMinute = strokePerMinute,
            exerciserId = ExerciserRepository.getInstance().currentExerciser.value?.userId ?: "",
        )

        // 5 is the rowing workout type
        GoogleFitProvider.getInstance()
            .insertWorkout(
                application,
                GoogleFitProvider.ROWER_MANUAL_WORKOUT,
                null,
                null,
                null,
                summary,
                null,
                null
            )
        com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider.insertWorkout(
            workoutType = com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider.ROWER_MANUAL_WORKOUT,
            rowerSummary = summary
        )
        // The caller observes only this step; the fitness-app inserts above are not part of the
        // returned stream.
        return WorkoutResultRepository.createResults(userId, summary).map { Result.success(it) }
    }
}
