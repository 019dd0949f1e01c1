/*
 * Creates or edits a manually logged strength workout and returns its document id in a Result
 * stream. execute picks the path by whether documentId is null or empty. An empty id means a new
 * record, which is also pushed to Google Fit and Samsung Health and saved with createResults. A
 * present id keeps the caller's createdAt and goes through updateManualResult. Both paths build
 * the same StrengthSummary, with set weights converted to kilograms from the current unit setting,
 * and log an analytics event only once the repository emits.
 */
package com.lf.lfvtandroid.domain.workouthistory

import android.app.Application
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.ui.profile.fitnessApps.GoogleFitProvider
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.calculateTotalWeightInKg
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import java.util.Locale

object CreateStrengthHistoryWorkoutUseCase {
    /**
     * Written into the note field of every summary; execute takes no note parameter.
     */
    private const val NOTE_DEFAULT_VALUE = "NONE"
    private const val CALORIES_MULTIPLIER = 300

    fun execute(
        application: Application,
        name: String,
        activityId: Int,
        machineType: String,
        setItems: List<SetItem>,
        intensity: Intensity,
        duration: Int,
        iconUrl: String? = null,
        date: Date,
        documentId: String?,
        createdAt: Timestamp
    ): Observable<Result<String>> {
        val userId = FirebaseDataSource.getInstance().userId
        //If  user is not authenticated, return error response
        if (userId == null)
            return Observable.just(
                Result.error("Not authenticated", "FirebaseNotAuthenticated")
            )

        // Decides how SetItem weights are read when they are converted to kilograms for both the
        // sets and weightLifted.
        val isMetric =
            Units.getCurrentUnits() == Exerciser.Units.METRIC

        // The current exerciser's body weight, used only in the calorie formula; orDefault
        // supplies a value when no exerciser or weight is present.
        val weightInKg =
            ExerciserRepository.getInstance().currentExerciser.value?.weight.orDefault()

        // Calories: metLevel × 300 × weight × 3.5 / 1000 is truncated to Int first, then
        // multiplied by duration and divided by 3600 in integer arithmetic. For example, metLevel
        // 5, 70 kg and duration 1800 give 367.5 → 367, then 367 × 1800 / 3600 = 183. createdAt is
        // refreshed only for new records; updatedAt is refreshed on every call.
        val summary = StrengthSummary(
            activityId = activityId,
            activityType = ActivityType.STRENGTH_MANUAL.title,
            createdAt = if (documentId.isNullOrEmpty()) Timestamp.now() else createdAt,
            updatedAt = Timestamp.now(),
            name = name,
            exerciserId = ExerciserRepository.getInstance().currentExerciser.value?.userId ?: "",
            machineType = machineType,
            sets = convertSetItems(setItems, isMetric),
            weightLifted = setItems.calculateTotalWeightInKg(isMetric),
            calories = (intensity.metLevel * CALORIES_MULTIPLIER * weightInKg * 3.5 / 1000).toInt() * duration / 3600,
            intensity = intensity,
            note = NOTE_DEFAULT_VALUE,
            date = Timestamp(date),
            duration = duration,
            iconUrl = iconUrl ?: ""
        )

        // New workouts are also sent to the connected fitness apps (4 is the weights workout type)
        if (documentId.isNullOrEmpty()) {
            GoogleFitProvider.getInstance()
                .insertWorkout(application, GoogleFitProvider.STRENGTH_MANUAL_WORKOUT, null, null, summary, null, null, null)
            SamsungHealthProvider.insertWorkout(
                workoutType = SamsungHealthProvider.STRENGTH_MANUAL_WORKOUT,
                strengthSummary = summary
            )
        }


        // Edits return the caller's documentId. The update's Boolean? result is passed to
        // strengthEditedResult, which does not use it for the returned value.
        return if (documentId.isNullOrEmpty()) {
            WorkoutResultRepository.createResults(userId, summary)
                .map { strengthSavedResult(activityId, name, it) }
        } else {
            WorkoutResultRepository.updateManualResult(
                userId,
                documentId,
                summary
            )
                .map { strengthEditedResult(activityId, name, documentId, it) }
        }

    }

    //region Convert Type Methods
    private fun strengthSavedResult(
        activityId: Int,
        name: String,
        data: String
    ): Result<String> {
        // Runs inside map, so the event fires only when createResults emits. custom_name is added
        // only for the default activity id, uppercased with Locale.ENGLISH so the text does not
        // vary with the device locale.
        AnalyticsHelper.logAnalyticsEvent(
            eventName = "log_strength_saved",
            map = if (activityId == LFBleDeviceHelper.ACTIVITY_ID_DEFAULT) mapOf(
                "activity_name" to AnalyticsParametersHelper.getStrengthActivityNameFromActivityId(
                    activityId
                ),
                "custom_name" to name.uppercase(Locale.ENGLISH)
            ) else mapOf(
                "activity_name" to AnalyticsParametersHelper.getStrengthActivityNameFromActivityId(
                    activityId
                ),
            )
        )


        return Result.success(data)
    }

    private fun strengthEditedResult(
        activityId: Int,
        name: String,
        documentId: String,
        data: Boolean?
    ): Result<String> {
        // Same event shape as the saved case, under a different event name. The already known
        // documentId becomes the success value.
        AnalyticsHelper.logAnalyticsEvent(
            eventName = "log_strength_edited",
            map = if (activityId == LFBleDeviceHelper.ACTIVITY_ID_DEFAULT) mapOf(
                "activity_name" to AnalyticsParametersHelper.getStrengthActivityNameFromActivityId(
                    activityId
                ),
                "custom_name" to name.uppercase(Locale.ENGLISH)
            ) else mapOf(
                "activity_name" to AnalyticsParametersHelper.getStrengthActivityNameFromActivityId(
                    activityId
                ),
            )
        )
        return Result.success(documentId)

    }

    private fun convertSetItems(
        setItems: List<SetItem>,
        isMetric: Boolean
    ): List<StrengthSummary.Set> {
        return setItems.map {
            // Produces one Set per SetItem in list order, with weights converted by the same
            // isMetric flag used for weightLifted; an empty list yields no sets.
            StrengthSummary.Set(
                rep = it.repetitions, resistance = it.getWeightInKg(isMetric),
                setNo = it.position,
                selectedActivitiesId = it.documentId,
            )
        }
    }
    //endregion Convert Type Methods
}
