package com.lf.lfvtandroid.domain.strength

import com.lf.lfvtandroid.data.model.strength.GetWorkoutHistoryItem
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.StrengthRepository

object GetWorkoutHistoryUseCase {

    /**
     * Returns the history items, for the current exerciser and machine model, whose activityId
     * equals the given one.
     */
    fun execute(
        apiKey: String,
        machineModelId: String,
        activityId: String? = null
    ): List<GetWorkoutHistoryItem> {
        val exerciser = ExerciserRepository.getInstance().currentExerciser.value
        val exerciserId = exerciser?.userId ?: ""

        var items: List<Map<String, GetWorkoutHistoryItem>>? = null

        // When activityId is null the repository is never called, and the result is an empty list.
        if (activityId != null) {
            items =
                StrengthRepository.getWorkoutHistory(apiKey, exerciserId, machineModelId, activityId)
        }

        // Flatten the values of every map into a single list
        val result = mutableListOf<GetWorkoutHistoryItem>()

        items?.forEach { strItem ->
            // Check if activityId is provided before doing things
            if (activityId != null) {
                // Keys are unique within one map, but items from different maps are all kept, so
                // equal items can appear more than once.
                val requiredMap: MutableMap<String, GetWorkoutHistoryItem> = mutableMapOf()

                // Filter where the value of `activityId` matches the provided activityId
                strItem.forEach { it ->
                    if (it.value.activityId == activityId) {
                        requiredMap[it.key] = it.value
                    }
                }

                // Add filtered items to the result
                requiredMap.forEach { result.add(it.value) }
            } else {
                // If activityId is null, add all items without filtering
                strItem.forEach { result.add(it.value) }
            }
        }

        return result

    }

}
