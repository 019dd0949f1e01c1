/*
 * Builds a rower cardio preset from a chosen goal and a typed value, saves it through
 * PresetsRepository and wraps the emitted Boolean in a Result. The user id is read first. With no
 * signed-in user it returns a single error Result and logs nothing. Otherwise it logs a start or
 * edit event, builds the preset, and logs a save event each time the repository emits.
 */
package com.lf.lfvtandroid.domain.presets

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.presets.CardioPreset
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import com.lf.lfvtandroid.utils.toIntOrDefault
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

object CreateRowerPresetUseCase {

    fun execute(
        workoutName: String,
        selectedGoal: RowerPresetGoal,
        inputValue: String,
        createdAt: Timestamp? = null,
        documentId: String? = null
    ): Observable<Result<Boolean>> {
        val userId = FirebaseDataSource.getInstance().userId
        return if (userId == null) {
            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            // A null or blank documentId marks a new preset; any other value goes on to
            // createPresets as the document to update.
            if(documentId.isNullOrBlank()) {
                AnalyticsHelper.logAnalyticsEvent("workout_create_started")
            } else {
                AnalyticsHelper.logAnalyticsEvent("workout_edited")
            }

            // The parsed number is stored under a key taken from the goal's label resource, beside
            // the goal's name; input that toIntOrDefault cannot parse falls back to its default.
            val userInputMap = mapOf(
                "selectedGoal" to selectedGoal.name,
                CardioPresetEquipmentHelper.getKeyFromStringResources(selectedGoal.labelRes)
                        to (inputValue.toIntOrDefault())
            )
            val rower = CardioPreset(
                workoutName,
                ActivityType.CARDIO_MACHINE.name,
                CardioPresetEquipmentHelper.ACTIVITY_ID_ROWER_GX,
                0,
                userInputMap,
                createdAt ?: Timestamp.now(),
                Timestamp.now(),
                ""
            )
            return PresetsRepository.createPresets(
                uid = userId,
                preset = rower,
                documentId = documentId
            ).map {
                val analyticsBundleParameters = mapOf(
                    "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(CardioPresetEquipmentHelper.ACTIVITY_ID_ROWER_GX),
                    "goal" to selectedGoal.name.uppercase(Locale.getDefault())
                )
                AnalyticsHelper.logAnalyticsEvent(
                    "workout_cardio_saved",
                    analyticsBundleParameters
                )
                Result.success(it)
            }
        }
    }
}
