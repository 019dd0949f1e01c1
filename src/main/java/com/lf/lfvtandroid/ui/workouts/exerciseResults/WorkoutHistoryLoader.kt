package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutHistoryLoader(
    private val selectedActivitiesId: String,
    private val itemCount: Int,
    private val historyItems: MutableList<SetResultItem>,
    private val model: ExerciseResultsViewModel
) {
    private val historyItemsBuilder = WorkoutHistoryItemsBuilder(
        selectedActivitiesId,
        itemCount,
        historyItems,
        model
    )

    /**
     * The whole build runs on the IO dispatcher. The builder switches to Main only to publish its
     * results.
     */
    suspend fun load() {
        withContext(Dispatchers.IO) {
            historyItemsBuilder.build()
        }
    }
}
