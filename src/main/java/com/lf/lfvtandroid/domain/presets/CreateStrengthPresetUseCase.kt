/*
 * Saves a strength-machine preset built from the user's sets and wraps the repository's Boolean in
 * a Result. It reads the user id first and returns one error Result without logging if nobody is
 * signed in. Otherwise it logs a create or edit event and converts the sets with the current unit
 * setting. It then writes the preset and logs a save event with the activity name each time the
 * repository emits.
 */
package com.lf.lfvtandroid.domain.presets

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.calculateTotalWeightInKg
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

object CreateStrengthPresetUseCase {

    fun execute(
        setItems: List<SetItem>,
        activityId: Int,
        workoutName: String,
        machineName: String,
        iconUrl: String? = null,
        documentId: String? = null
    ): Observable<Result<Boolean>> {
        val userId = FirebaseDataSource.getInstance().userId
        return if (userId == null) {
            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            when {
                documentId.isNullOrBlank() -> {
                    AnalyticsHelper.logAnalyticsEvent("workout_create_started")
                }
                else -> AnalyticsHelper.logAnalyticsEvent("workout_edited")
            }
            // Both createdAt and updatedAt are set to now, also when documentId names an existing
            // preset.
            val presetProtocol = StrengthPreset(
                activityId = activityId,
                machineName = machineName,
                createdAt = Timestamp.now(),
                updatedAt = Timestamp.now(),
                sets = convertSetItems(setItems, Units.isMetricUnits()),
                totalWeight = setItems.calculateTotalWeightInKg(Units.isMetricUnits()),
                activityType = WorkoutResult.ActivityType.STRENGTH_MACHINE.name,
                workoutName = workoutName,
                activityIconUrl = iconUrl ?: ""
            )
            PresetsRepository.createPresets(
                uid = userId,
                preset = presetProtocol,
                documentId = documentId
            ).map {
                val analyticsBundleParameters = mapOf(
                    "activity_name" to AnalyticsParametersHelper.getStrengthActivityNameFromActivityId(activityId)
                ).toMutableMap().apply {
                    // Only presets with the default activity id carry a custom_name, upper-cased
                    // with Locale.ENGLISH so the value does not change with the device locale.
                    if (activityId == LFBleDeviceHelper.ACTIVITY_ID_DEFAULT) {
                        put(
                            "custom_name",
                            workoutName.uppercase(Locale.ENGLISH)
                        )
                    }
                }
                AnalyticsHelper.logAnalyticsEvent(
                    "workout_strength_saved",
                    analyticsBundleParameters
                )

                Result.success(it)
            }
        }
    }

    /**
     * Position is copied so set order survives the save (a preset set keeps no document id); only
     * the weight is converted.
     */
    private fun convertSetItems(
        setItems: List<SetItem>,
        metricUnits: Boolean
    ): MutableList<StrengthPreset.Set> {
        // The output keeps the input order and size, one preset set for each SetItem.
        return setItems.map { setItem ->
            StrengthPreset.Set(
                rep = setItem.repetitions,
                resistance = setItem.getWeightInKg(metricUnits),
                setNo = setItem.position
            )
        }.toMutableList()
    }
}
