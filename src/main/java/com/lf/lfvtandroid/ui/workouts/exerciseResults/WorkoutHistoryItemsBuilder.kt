/*
 * Fetches the machine's recent sets for one activity, turns each into a SetResultItem with
 * localized titles, a rating message and the weight unit label, and appends them to the list
 * shared with the loader. The first item is then collapsed, and on the main thread loading is
 * cleared and the list is published to the view model. WorkoutHistoryLoader calls build on the IO
 * dispatcher.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import android.app.Application
import com.lf.lfvtandroid.domain.strength.GetWorkoutHistoryUseCase
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import com.lf.lfvtandroid.utils.Units
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lf.lfvtandroid.utils.orDefault as doubleOrDefault
class WorkoutHistoryItemsBuilder(
    private val machineModelId: String,
    private val activityId: Int,
    private val historyItems: MutableList<SetResultItem>,
    private val model: ExerciseResultsViewModel
) {
    suspend fun build() {
        val latestItems = GetWorkoutHistoryUseCase.execute(
            "zZbRftvyZ75bc5pGFGQm15OddmMXWKBs",
            machineModelId,
            activityId.toString()
        )

        if (latestItems.isNotEmpty()) {
            val timeInSeconds = latestItems.first().creationTimestamp?._seconds
            val dateStr =
                if (timeInSeconds != null) Date(timeInSeconds) else Date()

            var index = 0
            latestItems.forEach { historyItem ->
                // Set numbers count down from the first entry
                val setNumber = latestItems.size - index++
                val setNumberString = model.getApplication<Application>().getString(R.string.set_number_title, setNumber)
                // The id depends only on the set number title, so within one build each item's id
                // differs.
                val id = setNumberString.hashCode()
                val pointScore = model.getApplication<Application>().getString(R.string.title_score)
                val setType = model.getFormattedString(R.string.set_type_title)
                // A missing weight becomes 0.0, missing repetitions 0 and a missing rating "0".
                val weight = historyItem.avgWeight?.doubleOrDefault() ?: 0.0
                val reps = historyItem.repetitions ?: 0
                val rating = historyItem.defaultRating?.toString() ?: "0"
                // The rating text picks the message: "7" gives the keep-pushing text; a missing
                // rating falls in the first group, and any other text, such as a value above 10,
                // gets an empty message.
                val quoteString = when (rating) {
                    "0","1","2","3","4" -> model.getApplication<Application>().getString(R.string.increase_intensity_to_see_results)
                    "5","6" -> model.getApplication<Application>().getString(R.string.good_work_little_more)
                    "7","8" -> model.getApplication<Application>().getString(R.string.good_set_keep_pushing)
                    "9","10" -> model.getApplication<Application>().getString(R.string.maximum_effort_great_set)
                    else -> ""
                }
                val pointsLabel: String =
                    model.getFormattedString(Units.getCurrentWeightUnitsStringRes())
                historyItems.add(
                    SetResultItem(
                        id,
                        setNumber,
                        setNumberString,
                        pointScore,
                        setType,
                        rating,
                        quoteString,
                        weight,
                        reps,
                        pointsLabel,
                        documentId = historyItem.selectedActivitiesId
                    )
                )
            }
        }

        if (historyItems.isNotEmpty()) {
            // Only the first item, the one with the highest set number, is marked collapsed.
            historyItems.first().isCollapsed = true
        }

        // Switches to Main because LiveData values are set here; loading is cleared even when no
        // sets came back.
        withContext(Dispatchers.Main) {
            model.loadingState.value = false
            model.workoutHistory.value = historyItems
        }
    }
}
