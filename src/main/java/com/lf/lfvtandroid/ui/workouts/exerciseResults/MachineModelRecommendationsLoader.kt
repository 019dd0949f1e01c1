/*
 * Asks the recommendations helper to load recommendations for a machine model's type and preferred
 * activity, using an empty type or activity 0 when either is null.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper

class MachineModelRecommendationsLoader(
    private val machineModel: CalvaViaModel
) {
    suspend fun load() {
        val type = machineModel.machineType ?: ""
        val prefId = machineModel.preferredActivityId ?: 0
        SmartGuideStrengthRecommendationsHelper
            .loadRecommendations(type, prefId)
    }
}
