/*
 * Publishes a fixed dev-mode menu: a workout-results header, six BasicItems each bound to a
 * DevWorkoutResultFragment.DevAction, then a header built with no arguments. The list is built
 * once in init and exposed only as read-only LiveData, so observers always get the same list.
 */
package com.lf.lfvtandroid.ui.devmode

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem

class DevWorkoutResultViewModel constructor(application: Application) :
    BaseViewModel<DevWorkoutResultViewModel.DevWorkoutResultViewModelEvent>(application) {

    sealed class DevWorkoutResultViewModelEvent

    /**
     * Private mutable backing field; getItems hands it out as LiveData so outside code can observe
     * it but not replace the list.
     */
    private val items = MutableLiveData<List<DataItem>>()

    init {
        val itemList = listOf(
            SectionHeaderItem(R.string.workout_results),
            BasicItem(
                R.string.treadmill,
                true,
                DevWorkoutResultFragment.DevAction.TREADMILL
            ),
            BasicItem(
                R.string.pear_bike,
                true,
                DevWorkoutResultFragment.DevAction.BIKE
            ),
            BasicItem(
                R.string.cross_trainer,
                true,
                DevWorkoutResultFragment.DevAction.CROSS_TRAINER
            ),
            BasicItem(
                R.string.flex_strider,
                true,
                DevWorkoutResultFragment.DevAction.FLEXSTRIDER
            ),
            BasicItem(
                R.string.arc_trainer,
                true,
                DevWorkoutResultFragment.DevAction.ARC_TRAINER
            ),
            BasicItem(
                R.string.power_mill,
                true,
                DevWorkoutResultFragment.DevAction.POWER_MILL
            ),
            SectionHeaderItem()
        )
        // Assigning value rather than posting it sets the list synchronously, which LiveData
        // permits only on the main thread. Because this runs in the constructor, the ViewModel has
        // to be created there, and observers receive the list as soon as they attach.
        items.value = itemList
    }

    fun getItems(): LiveData<List<DataItem>> = items

}
