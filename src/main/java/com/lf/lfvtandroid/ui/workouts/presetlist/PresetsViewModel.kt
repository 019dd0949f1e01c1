/*
 * Holds the presets list and the selected row for the preset screens, loads and deletes presets
 * through the use cases, and posts navigation events to messageState. Row actions first store a
 * position in selectedIndex; getSelectedPreset and the getters built on it then read presets at
 * that index, so calling any of them before an index is set throws. Loading runs on the io
 * scheduler and delivers on the main thread. It runs at construction, on every ON_START of an
 * observing lifecycle, and after a successful delete, and each load pushes the new list to
 * observers of presets.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetOptions
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import app.equipment.Event
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.lf.lfvtandroid.domain.presets.DeletePresetsUseCase
import com.lf.lfvtandroid.domain.presets.GetPresetsUseCase
import com.lf.lfvtandroid.utils.Units
import app.presets4.OpenStrengthPresetDetails
import app.presets4.PresetsRefreshEvent
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers
import app.presets4.OpenEditRowerPreset
import app.presets4.OpenEditStrengthPreset
import app.presets4.PresetsBackEvent
import app.presets4.PresetsClearEvent
import app.presets4.PresetsDismissEvent
import app.presets4.PresetsReloadEvent
import app.presets4.OpenLogRowerActivity
import app.BaseViewModel

class PresetsViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    abstract class UiEvent

    /**
     * Index into presets of the row being edited, deleted or viewed; it stays null until a row
     * action sets it.
     */
    val selectedIndex = MutableLiveData<Int>()

    /**
     * Starts as an empty list, so observers get a list to show before the first load finishes.
     */
    val presets = MutableLiveData(emptyList<Preset>())
    val filteredPresets = MutableLiveData(emptyList<DataItem>())

    init {
        fetchPresets()
    }

    /**
     * Called on ON_START of any lifecycle this view model is added to, as well as from init and
     * after a delete; each call adds a new subscription to disposables.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun fetchPresets() {
        // With no signed-in user the use case gives an error Result instead of a query, and the
        // list keeps what it had.
        disposables.add(
            GetPresetsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        // Only successful results replace the list, and observeOn puts this
                        // assignment on the main thread.
                        presets.value = result.data
                    }
                }, { Timber.e(it) })
        )
    }

    @DrawableRes
    fun getActivityIcon() : Int {
        // Example: activityId 17 gives the rower icon, 18 and 19 share one icon, and any id not
        // listed, say 3, falls back to the heart rate drawable.
        return getSelectedPreset().activityId.let {
            when (it) {
                1 -> R.drawable.ic_treamill_s
                2 -> R.drawable.ic_bikes_upright_and_recumbent
                4 -> R.drawable.ic_cross_trainer_s
                15 -> R.drawable.ic_flexstriders
                16 -> R.drawable.ic_powermills
                17 -> R.drawable.ic_icon_rower
                18, 19 -> R.drawable.ic_gsctrainers
                10000 -> R.drawable.ic_other_icon_svg
                else -> R.drawable.ic_icon_heart_rate_s
            }
        }
    }

    fun getMachineNameResource() : Int {
        // Throws ClassCastException if the selected preset is a StrengthPreset; the fragment calls
        // this only on PresetsClearEvent, which openEditPreset posts for cardio presets.
        return (getSelectedPreset() as CardioPresetsDetails).machineNameResource
    }

    // The cardio details screen shows these for the selected preset.
    private val selectedCardio get() = getSelectedPreset() as CardioPresetsDetails

    fun getWorkoutName(): String = getSelectedPreset().workoutName

    fun getMachineName(): String = selectedCardio.machineName

    @DrawableRes
    fun getMachineImage(): Int = getActivityIcon()

    @DrawableRes
    fun getGoalImages(): Int = selectedCardio.goalImages

    fun getGoalType(): String = getApplication<Application>().getString(
        when (selectedCardio.finalGoalType) {
            CardioPresetsDetails.goalType.TIME -> R.string.time
            CardioPresetsDetails.goalType.TIMEINZONE -> R.string.time_in_zone
            CardioPresetsDetails.goalType.CALORIES -> R.string.calories
            CardioPresetsDetails.goalType.DISTANCE -> R.string.distance
            CardioPresetsDetails.goalType.CLIMB -> R.string.climb
            CardioPresetsDetails.goalType.HEARTRATE -> R.string.heart_rate
            CardioPresetsDetails.goalType.INTERVALS -> R.string.intervals
        })

    /**
     * Value and label are formatted in the unit system in effect at the time of the call, so they
     * follow a change of units on the next read.
     */
    fun getGoalValue(): String = selectedCardio.getGoalValue(Units.getCurrentUnits())

    fun getGoalLabel(): String = selectedCardio.getGoalLabel(Units.getCurrentUnits())

    fun onBackClicked() = emitDismissEvent()

    fun onEditClicked() = openEditPreset()

    /** Logs the selected preset's workout by hand (rowers on their own screen). */
    fun onLogActivityClicked() {
        // Rower presets get their own log screen; every other preset posts PresetsReloadEvent.
        messageState.value = Event(
            if (getSelectedPreset().activityId == CardioPresetsDetails.Machine.ACTIVITY_ID_ROWER_GX) OpenLogRowerActivity(RowerPresetFlow.LogActivity)
            else PresetsReloadEvent.instance
        )
    }

    /** Starts the selected preset on a machine: the screen goes on to connect. */
    fun onConnectClicked() {
        messageState.value = Event(PresetsDismissEvent.instance)
    }

    fun getSelectedPreset(): Preset {
        // Throws NullPointerException if selectedIndex was never set, IndexOutOfBoundsException if
        // the list has shrunk below the index (say index 5 after a reload to 3 items), and a cast
        // failure if presets.value is null.
        return presets.value?.get(selectedIndex.value!!) as Preset
    }

    /**
     * Posts the event that opens the editor for the selected preset.
     */
    fun openEditPreset() {
        val selectedPreset = getSelectedPreset()
        // Three cases, checked in order: rower cardio, other cardio, and everything else, which is
        // handled as strength.
        if (selectedPreset.activityId == CardioPresetsDetails.Machine.ACTIVITY_ID_ROWER_GX) {
            val details = selectedPreset as CardioPresetsDetails
            // valueOf throws IllegalArgumentException if the preset's goal type string is not the
            // name of a RowerPresetGoal constant.
            messageState.value = Event(
                OpenEditRowerPreset(
                    RowerPresetFlow.CreateEditPreset(selectedPreset.workoutName,
                        RowerPresetOptions(
                            RowerPresetGoal.valueOf(details.getGoalType()),
                            details.getGoalValue(Units.getCurrentUnits()),
                            details.createdAt,
                            details.documentId)))
            )
        } else if (getSelectedPreset() is CardioPresetsDetails) {
            // The fragment builds the editor argument from getMachineNameResource and
            // getActivityIcon, which read this same selected preset.
            messageState.value = Event(PresetsClearEvent.instance)
        } else {
            // Any preset that is neither a rower nor other cardio must be a StrengthPreset, or
            // this cast throws.
            val item = getSelectedPreset() as StrengthPreset
            messageState.value = Event(OpenEditStrengthPreset(item))
        }
    }

    fun onEditPresetClicked(position: Int) {
        // The index is stored first because openEditPreset reads the selection through
        // getSelectedPreset.
        selectedIndex.value = position
        openEditPreset()
    }

    fun onDeletePresetClicked(position: Int) {
        selectedIndex.value = position
        // This only asks for confirmation; the delete itself happens when the dialog calls
        // deletePreset, with this index still selected.
        messageState.value = Event(PresetsBackEvent.instance)
    }

    fun deletePreset() {
        // Read at confirm time, so the index must still point at the row that was swiped.
        val preset = presets.value!![selectedIndex.value!!]
        val documentId = when (preset) {
            is CardioPresetsDetails -> preset.documentId
            is StrengthPreset -> preset.documentId!!
            else -> ""
        }
        // Logged before the request runs, so the event is recorded even when the delete fails.
        AnalyticsHelper.logEvent("workout_deleted")
        // reload the list once the deletion has been handled; if the delete fails the list is not
        // reloaded
        disposables.add(
            DeletePresetsUseCase.execute(documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Timber.d(result.data.toString())
                    fetchPresets()
                }, { Timber.e(it) })
        )
    }

    /**
     * Opens the details of a strength preset.
     */
    fun onStrengthPresetClicked(item: StrengthPreset) {
        AnalyticsHelper.logEvent("workout_viewed")
        // selectedIndex is left unchanged because the item travels inside the event.
        messageState.value = Event(OpenStrengthPresetDetails(item))
    }

    /**
     * Opens the details of a cardio preset; the details screen reads the selected preset.
     */
    fun onCardioPresetClicked(item: CardioPresetsDetails, position: Int) {
        // Stored because the cardio details screen reads everything through getSelectedPreset on
        // this shared instance.
        selectedIndex.value = position
        AnalyticsHelper.logEvent("workout_viewed")
        messageState.value = Event(PresetsRefreshEvent.instance)
    }
}
