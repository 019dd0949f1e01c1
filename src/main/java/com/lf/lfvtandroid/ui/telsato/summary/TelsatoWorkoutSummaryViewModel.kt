/*
 * Turns a TelsatoWorkoutSummary into screen state once, at construction: a title, a subtitle, a
 * thumbnail source, and a four-entry DataItem list in dataSummary. Nothing updates that list
 * afterwards.
 */
package com.lf.lfvtandroid.ui.telsato.summary

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryComponentHelper

class TelsatoWorkoutSummaryViewModel(
    application: Application,
    telsatoWorkoutSummary: TelsatoWorkoutSummary
) : BaseViewModel<TelsatoWorkoutSummaryViewModel.CoachWorkoutSummaryEvent>(application) {

    sealed class CoachWorkoutSummaryEvent

    val videoTitle: String = telsatoWorkoutSummary.ixvoRia.title
    val videoSubTitle: String = telsatoWorkoutSummary.ixvoRia.subtitle
    /**
     * A null thumbnail URL goes through orDefault before it is wrapped.
     */
    val imageSource = ImageSource.TelsatoThumbnailUrl(telsatoWorkoutSummary.ixvoRia.videoThumbnailURL.orDefault())

    private val _dataSummary: MutableLiveData<List<DataItem>> = MutableLiveData(emptyList())
    val dataSummary: LiveData<List<DataItem>> = _dataSummary

    init {
        // The entries are always in this order: time, then distance or steps, then calories, then
        // average heart rate.
        _dataSummary.value =
            mutableListOf(
                WorkoutSummaryComponentHelper.componentTime(telsatoWorkoutSummary.duration),
                // Base type id "7" shows steps instead of distance
                if (telsatoWorkoutSummary.baseType == null || (telsatoWorkoutSummary.baseType?.id.toString() != "7")) {
                    // A null baseType still takes the distance branch, but it passes a null
                    // distance. With id 3, distanceMeter is shown in the current units. With id 7,
                    // floorsClimbed is converted to steps instead.
                    WorkoutSummaryComponentHelper.componentDistance(
                        if (telsatoWorkoutSummary.baseType != null) telsatoWorkoutSummary.distanceMeter else null,
                        Units.getCurrentUnits()
                    )
                } else WorkoutSummaryComponentHelper.componentSteps(Units.convertFloorToStep(telsatoWorkoutSummary.floorsClimbed)),
                WorkoutSummaryComponentHelper.componentCalories(telsatoWorkoutSummary.calories),
                WorkoutSummaryComponentHelper.componentAvgHeartRate(if (telsatoWorkoutSummary.averageHeartRate > 0) telsatoWorkoutSummary.averageHeartRate else null)
            )
    }
}
