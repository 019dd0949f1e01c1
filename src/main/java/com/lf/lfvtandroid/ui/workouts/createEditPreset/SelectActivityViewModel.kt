/*
 * Supplies the activity lists for the picker and turns a tapped activity into a navigation event
 * for the fragment. activities is derived from presetTypeData: CARDIO gives the cardio list this
 * instance builds, STRENGTH the strength list shared through LFBleDeviceHelper, and OTHER an empty
 * list. In the LogActivity flow, init puts a custom entry at the head of both lists. onCleared
 * takes the strength entry out of the shared list again. Clicks post an Event on messageState,
 * with a different event set for each flow.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.BasicPresetActivity
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.BaseViewModel
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import app.equipment.Event
import exercise.adapter.ShowCardioLogEvent
import exercise.adapter.ShowCustomActivityEvent
import exercise.adapter.ShowLocalActivityEvent
import exercise.adapter.ShowNamedRowerEvent
import exercise.adapter.ShowRemoteActivityEvent
import exercise.adapter.ShowRowerLogEvent
import toggle.ToggleListener

class SelectActivityViewModel(application: Application, val flow: SelectActivityFlow
): BaseViewModel(application) {

    val activities: LiveData<List<BasicPresetActivity>>
    /**
     * Eight fixed cardio entries owned by this instance; the LogActivity flow adds a ninth, the
     * custom cardio entry, at index 0.
     */
    val cardioActivities = MutableLiveData<MutableList<BasicPresetActivity>>(
        mutableListOf(
            LocalActivity(R.string.treadmill, R.drawable.ic_treamill_s),
            LocalActivity(R.string.cross_trainer, R.drawable.ic_cross_trainer_s),
            LocalActivity(R.string.bikes, R.drawable.ic_bikes_upright_and_recumbent),
            LocalActivity(R.string.power_mill_climber, R.drawable.ic_powermills),
            LocalActivity(R.string.arc_trainer, R.drawable.ic_gsctrainers),
            LocalActivity(R.string.rower, R.drawable.ic_icon_rower),
            LocalActivity(R.string.flex_strider, R.drawable.ic_flexstriders),
            LocalActivity(R.string.gsc_trainer, R.drawable.ic_gsctrainers))
    )

    /**
     * The view model works on the list LFBleDeviceHelper.remoteStrengthList holds, so inserts made
     * here must be undone in onCleared.
     */
    val strengthActivities = LFBleDeviceHelper.remoteStrengthList

    /**
     * Starts on CARDIO, so the cardio list is shown first.
     */
    val presetTypeData = MutableLiveData<PresetType>(PresetType.CARDIO)

    /**
     * The when has no else branch, so it covers every SelectActivityFlow value; a new flow needs a
     * title here.
     */
    @StringRes
    val titleResId = when(flow){
        SelectActivityFlow.CreatePreset -> R.string.title_select_add_activity
        SelectActivityFlow.LogActivity -> R.string.title_select_log_activity
    }

    init {
        // map re-runs only when presetTypeData changes. The lists it returns are the same objects
        // that are edited in place, so the inserts below appear without a new emission.
        activities = presetTypeData.map { type ->
            when (type) {
                // orEmpty turns a null list value into an empty list.
                PresetType.CARDIO -> cardioActivities.value.orEmpty()
                PresetType.STRENGTH -> strengthActivities.value.orEmpty()
                else -> emptyList()
            }
        }
        if (flow == SelectActivityFlow.LogActivity) {
            cardioActivities.value?.add(
                    0, LocalActivity(R.string.custom_cardio, R.drawable.ic_other_icon_svg))
            // If the shared strength list has no value yet, no custom strength entry is added.
            strengthActivities.value?.add(
                    0, LocalActivity(R.string.custom_strength, R.drawable.ic_other_icon_svg))
        }
    }

    /**
     * Picks an event from the flow and the activity type. Any activity that is neither
     * LocalActivity nor RemoteActivity throws AssertionError in either flow.
     */
    fun onActivityClicked(activity: BasicPresetActivity) {
        if (flow == SelectActivityFlow.CreatePreset) {
            messageState.value = Event(
                when (activity) {
                    is LocalActivity -> if (activity.isRowerActivity()) {
                        // Resolves the name resource to text with the application context, because
                        // the rower event carries a plain name.
                        ShowNamedRowerEvent(activity.name.getString(getApplication<Application>()))
                    } else {
                        ShowLocalActivityEvent(activity)
                    }
                    is RemoteActivity -> {
                        ShowRemoteActivityEvent(
                            StrengthPresetFlow.CreatePreset(
                                activity
                            )
                        )
                    }
                    else -> throw AssertionError()
                }
            )
        } else if (flow == SelectActivityFlow.LogActivity) {
            messageState.value = Event(
                when(activity) {
                    is LocalActivity -> {
                        AnalyticsHelper.logEvent("workout_cardio_log")
                        // The rower check runs first, so a rower is logged through the rower flow
                        // even before the custom-entry check is made.
                        val showEvent = if (activity.isRowerActivity()) {
                            ShowRowerLogEvent(RowerPresetFlow.LogActivity)
                        } else if (activity.isCustomStrength() || activity.isCustomCardio()) {
                            ShowCustomActivityEvent(activity)
                        } else {
                            ShowCardioLogEvent(activity)
                        }
                        showEvent
                    }
                    is RemoteActivity -> {
                        AnalyticsHelper.logEvent("workout_strength_log")
                        ShowRemoteActivityEvent(
                                StrengthPresetFlow.LogNewActivity(
                                activity, "", ""
                            )
                        )
                    }
                    else -> throw AssertionError()
                }
            )
        }
    }

    /**
     * Only the strength list needs cleanup, because the cardio list and its custom entry belong to
     * this instance and are dropped with it.
     */
    override fun onCleared() {
        super.onCleared()
        // A list loaded after init is sorted by name, so the custom entry is looked for, not
        // taken from index 0.
        if (flow == SelectActivityFlow.LogActivity) {
            // The strength list is shared, so drop the custom entry added in init
            val list = strengthActivities.value
            // Removes just the first matching custom entry; if none is found, the list is left as
            // it is.
            list?.firstOrNull { it is LocalActivity && it.isCustomStrength() }?.let { list.remove(it) }
        }
    }

    /**
     * Declared after init, so it is built once the lists and activities are set up, with this view
     * model passed in.
     */
    val toggleListener = ToggleListener(this)

    /**
     * OTHER has no list of its own and maps to an empty list in activities.
     */
    enum class PresetType {
        CARDIO, STRENGTH, OTHER
    }
}
