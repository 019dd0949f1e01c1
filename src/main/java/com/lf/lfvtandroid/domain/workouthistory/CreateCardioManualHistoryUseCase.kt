/*
 * Builds a CardioManualSummary from the form rows a user filled in for a manual cardio entry, and
 * then either creates a new result or updates an existing one. The exerciser's unit setting
 * decides whether entered distance is read as kilometres or miles. The rows are then scanned once
 * to fill in name, date, duration, distance and calories. A null or empty documentId means create:
 * the summary also goes to Google Fit and Samsung Health, and a saved event is logged. Otherwise
 * the document is updated and an edited event is logged; on both paths the analytics run only when
 * the repository emits.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.model.results.CardioManualSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.lf.lfvtandroid.utils.replaceCommaToDot
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import java.util.Locale

object CreateCardioManualHistoryUseCase {

    private const val ACTIVITY_TYPE = "CARDIO_MANUAL"

    fun execute(
        application: Application,
        activity: LocalActivity,
        listEquipmentDetails: List<DataItem>?,
        now: Timestamp,
        documentId: String?,
        createdAt: Timestamp?,
    ): Observable<Result<String>> {
        val userId = FirebaseDataSource.getInstance().userId
            ?: return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))

        //get exercise units (miles/climbed feet or Km/climbed meters)
        var isKm = false
        // With no current exerciser or a non-metric unit, isKm stays false and distances are
        // treated as miles.
        val exerciserUnit = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
        if(Exerciser.Units.METRIC == exerciserUnit)
            isKm = true

        // The activity's resource name is the default; a name row in the list overrides it.
        var name: String = LFApplication.getInstance().getString(activity.nameRes)
        var distance: Double = 0.0
        var calories: Double = 0.0
        var duration = 0
        var workoutDate = Date()

        // The list must not be null, or this throws. Rows are applied in order, so when a kind of
        // row appears twice the last one wins; rows of other types are ignored.
        listEquipmentDetails!!.forEach {
            when (it) {
                is DateItem -> {
                    workoutDate = it.selectedDate
                }
                is HourTimeItem -> {
                    duration = it.timeInSeconds
                }
                is EditTextItem -> {
                    when (it.textResource) {
                        R.string.distance -> {
                            val distanceDouble = replaceCommaToDot(it.inputText).toDouble()
                            distance = if (isKm) {
                                Units.convertKilometersToMeters(distanceDouble)
                            } else {
                                Units.convertMilesToMeter(distanceDouble)
                            }
                        }
                        R.string.name_label -> {
                            name = it.inputText
                        }
                        else -> {
                            calories = it.inputText.toDouble()
                        }
                    }
                }
            }
        }

        val summary = CardioManualSummary(
                name = name,
                activityId = CardioPresetEquipmentHelper.getActivityFromTextResources(activity.nameRes),
                activityType = ACTIVITY_TYPE,
                date = workoutDate,
                distance = distance,
                calories = calories,
                duration = duration,
                rawData = "",
                steps = 0,
                createdAt = if (documentId.isNullOrEmpty()) now else createdAt.orDefault(now),
                updatedAt = now,
        )

        // This is the same lookup used in the summary. For the CUSTOM activity, the analytics
        // events below also carry the upper-cased custom name.
        val activityId = CardioPresetEquipmentHelper.getActivityFromTextResources(activity.nameRes)
        //Google Fit insert
        if (documentId.isNullOrEmpty()) {
            // Only new entries are sent to Google Fit and Samsung Health, at call time and before
            // the write is subscribed to.
            GoogleFitProvider.getInstance().insertWorkout(application, GoogleFitProvider.CARDIO_MANUAL_WORKOUT, null, summary, null, null, null, null)
            SamsungHealthProvider.insertWorkout(SamsungHealthProvider.CARDIO_MANUAL_WORKOUT, cardioManualSummary = summary)
            return WorkoutResultRepository.createResults(userId, summary)
                    .map {
                        AnalyticsHelper.logAnalyticsEvent(
                                "log_cardio_saved",
                                if (activityId == CardioPresetEquipmentHelper.ACTIVITY_ID_CUSTOM) {
                                    mapOf(
                                            "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(activityId),
                                            "custom_name" to name.uppercase(Locale.ENGLISH)
                                    )
                                } else {
                                    mapOf(
                                            "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(activityId),
                                    )
                                }
                        )
                        // On create, the Result carries whatever value the repository emitted.
                        Result.success(it)
                    }
        } else {
            return WorkoutResultRepository.updateManualResult(userId, documentId, summary)
                    .map {
                        AnalyticsHelper.logAnalyticsEvent(
                                "log_cardio_edited",
                                if (activityId == CardioPresetEquipmentHelper.ACTIVITY_ID_CUSTOM) {
                                    mapOf(
                                            "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(activityId),
                                            "custom_name" to name.uppercase(Locale.ENGLISH)
                                    )
                                } else {
                                    mapOf(
                                            "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(activityId)
                                    )
                                }
                        )
                        // On update, the Result carries the caller's documentId, not the
                        // repository's emitted value.
                        Result.success(documentId)
                    }
        }
    }
}
