package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.data.remote.SelectedActivitiesFirebaseSource
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import app.equipment.Event
import com.lf.lfvtandroid.data.repository.SmartGuideRepository
import app.workouts.exerciseresults.UpdateItem

class ChartAndSmartGuideLoader(
    private val item: SetResultItem,
    private val model: ExerciseResultsViewModel,
    private val position: Int
) {

    suspend fun load() {
        // Without a documentId nothing is loaded and no update is posted.
        item.documentId?.let {
            item.realTimeChart = SelectedActivitiesFirebaseSource.getChartDataFromDocument(it)?.map { value -> value.toInt() }

            item.chartState = SetResultItem.ChartState.READY
            item.isSmartGuideEnabled = SmartGuideRepository.fetchSmartGuideEnabled(it)
            // The event is sent after both lookups finish. It carries the position so only that
            // row is refreshed. postValue allows this to run off the main thread.
            model.messageState.postValue(
                Event(UpdateItem(item, position))
            )
        }
    }
}
