/*
 * Supplies display data for a screen about one InternetLoginDevice. The title string and the
 * equipment drawable are looked up from the device's modelId. A fixed list of nine parameter tiles
 * is built once in init. When Connect reports that the flow started from a preset, the getters
 * also give the goal value, label and type of the first stored preset. Every getter is recomputed
 * on each read, so it follows the current state of Connect and the current exerciser. The event
 * type has no subclasses, and close only navigates back.
 */
package com.lf.lfvtandroid.ui.workouts.internetWelraVex

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ImageItem
import com.lf.lfvtandroid.utils.LFBleDeviceHelper

class InternetWelraVexViewModel(
    application: Application,
    private val internetLoginDevice: InternetLoginDevice
) :
    BaseViewModel<InternetWelraVexViewModel.InternetWelraVexEvent>(application) {


    /**
     * This is read from Connect on every access, and each of the three preset getters branches on
     * it.
     */
    val isFromPresets: Boolean
        get() = Connect.getIsFromPreset()

    val title: String
        get() = LFApplication.getInstance()
            .getString(LFBleDeviceHelper.getDeviceNameResourceByDevice(internetLoginDevice.modelId))

    val equipmentImage: Int
        get() = LFBleDeviceHelper.getDrawableByActivityId(LFBleDeviceHelper.getActivityIdByDevice(internetLoginDevice.modelId))

    val presetsGoalValue: String
        get() = if(isFromPresets){
            // This requires a non-empty preset list whose first entry is a CardioPresetsDetails,
            // plus a loaded current exerciser. Otherwise first(), the cast or !! throws.
            val cardioPreset = Connect.getPresets().first() as CardioPresetsDetails
            // The goal value is formatted for the exerciser's currentUnit, so the same preset can
            // read differently for different users.
            cardioPreset.getGoalValue(ExerciserRepository.getInstance().currentExerciser.value!!.currentUnit)
        }else{
            ""
        }

    val presetsGoalLabel: String
        get() = if(isFromPresets){
            val cardioPreset = Connect.getPresets().first() as CardioPresetsDetails
            cardioPreset.getGoalLabel(ExerciserRepository.getInstance().currentExerciser.value!!.currentUnit)
        }else{
            ""
        }

    /**
     * Unlike the goal value and label, the goal type needs no unit.
     */
    val presetsGoalType: String
        get() = if(isFromPresets){
            val cardioPreset = Connect.getPresets().first() as CardioPresetsDetails
            cardioPreset.getGoalType()
        }else{
            ""
        }

    /**
     * This starts empty and is filled once in init. Nothing else in this class changes it.
     */
    val listParameters = MutableLiveData<List<ImageItem>>(emptyList())

    fun close() {
        super.navigateUp()
    }

    init {
        // There are nine tiles, each pairing a string resource with a drawable. List order is
        // display order.
        listParameters.value = arrayListOf(
            ImageItem(
                R.string.time,
                R.drawable.ic_icon_time_s
            ),
            ImageItem(
                R.string.distance,
                R.drawable.ic_icon_distance_s
            ),
            ImageItem(
                R.string.speed,
                R.drawable.ic_icon_speed_s
            ),
            ImageItem(
                R.string.incline,
                R.drawable.ic_icon_incline_s
            ),
            ImageItem(
                R.string.heart_rate,
                R.drawable.ic_icon_heart_rate_s
            ),
            ImageItem(
                R.string.pace,
                R.drawable.ic_icon_pace_s
            ),
            ImageItem(
                R.string.climb,
                R.drawable.ic_icon_elevation_s
            ),
            ImageItem(
                R.string.mets,
                R.drawable.ic_icon_mets_s
            ),
            ImageItem(
                R.string.watts,
                R.drawable.ic_icon_watts_l
            )
        )
    }

    /**
     * This has no subclasses, so no event of this type can be created.
     */
    sealed class InternetWelraVexEvent {

    }
}
