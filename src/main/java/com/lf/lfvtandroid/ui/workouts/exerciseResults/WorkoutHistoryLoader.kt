/*
 * Runs a WorkoutHistoryItemsBuilder for the given machine model and activity on the IO dispatcher,
 * keeping the fetch and item building off the main thread; the builder itself switches back to
 * Main to publish.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutHistoryLoader(
    private val machineModelId: String,
    private val activityId: Int,
    private val historyItems: MutableList<SetResultItem>,
    private val model: ExerciseResultsViewModel
) {
    private val historyItemsBuilder = WorkoutHistoryItemsBuilder(
        machineModelId,
        activityId,
        historyItems,
        model
    )

    suspend fun load() {
        withContext(Dispatchers.IO) {
            historyItemsBuilder.build()
        }
    }
}
