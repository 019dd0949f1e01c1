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
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetOptions
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import app.equipment.Event
import common.UnitSettings
import consumers.PresetsResultConsumer
import errors.FetchPresetHandlers
import handlers.DeletePresetHandlers
import app.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import app.presets4.OpenEditRowerPreset
import app.presets4.OpenEditStrengthPreset
import app.presets4.PresetsBackEvent
import app.presets4.PresetsClearEvent
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.remote.UserDataDeleteOnSubscribe
import remote.UserPresetsOnSubscribe
import app.BaseViewModel

class PresetsViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    sealed class UiEvent

    /**
     * Position in presets; set by the swipe handlers before any lookup reads it.
     */
    val selectedIndex = MutableLiveData<Int>()

    val presets = MutableLiveData(emptyList<Preset>())
    val filteredPresets = MutableLiveData(emptyList<Preset>())

    /**
     * Loads once at creation, then again on each ON_START once the fragment registers this
     * observer.
     */
    init {
        fetchPresets()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun fetchPresets() {
        val userId = FirebaseDataSource.getInstance().userId
        // With no signed-in user, an error Result is emitted instead of a query, and the same
        // consumer handles it.
        val observable = if (userId == null) {
            ObservableJust(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            ObservableCreate(UserPresetsOnSubscribe(userId, 1))
                .subscribeOn(Schedulers.io())
                .map { Result.success(it) }
        }
        disposables.add(
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PresetsResultConsumer(this), FetchPresetHandlers.ERROR_CONSUMER)
        )
    }

    @DrawableRes
    fun getActivityIcon() : Int {
        // Activity ids 18 and 19 share one icon; any id not listed falls back to the heart-rate
        // icon.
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

    fun getMachineNameResource2() : Int {
        // Throws ClassCastException for strength presets; call it only for cardio presets.
        return (getSelectedPreset() as CardioPresetsDetails).machineNameResource
    }

    fun getSelectedPreset(): Preset {
        // Needs selectedIndex to be set and within the current list.
        return presets.value?.get(selectedIndex.value!!) as Preset
    }

    /**
     * Posts the event that opens the editor for the selected preset.
     */
    fun openEditPreset() {
        val selectedPreset = getSelectedPreset()
        // Rower presets are also CardioPresetsDetails, so this check must come before the general
        // cardio branch. Rowers get their own editor, with the goal value converted to the current
        // unit settings.
        if (selectedPreset.activityId == CardioPresetsDetails.Machine.ACTIVITY_ID_ROWER_GX) {
            val details = selectedPreset as CardioPresetsDetails
            _message.value = Event(
                OpenEditRowerPreset(
                    RowerPresetFlow.CreateEditPreset(selectedPreset.workoutName,
                        RowerPresetOptions(
                            RowerPresetGoal.valueOf(details.goalType),
                            details.getGoalValue(UnitSettings.current()),
                            details.createdAt,
                            details.documentId)))
            )
        } else if (getSelectedPreset() is CardioPresetsDetails) {
            _message.value = Event(PresetsClearEvent.INSTANCE)
        } else {
            val item = getSelectedPreset() as StrengthPreset
            _message.value = Event(OpenEditStrengthPreset(item))
        }
    }

    fun onEditPresetClicked(position: Int) {
        selectedIndex.value = position
        openEditPreset()
    }

    fun onDeletePresetClicked(position: Int) {
        selectedIndex.value = position
        _message.value = Event(PresetsBackEvent.INSTANCE)
    }

    fun deletePreset() {
        // Preset types other than cardio and strength get an empty document id.
        val preset = presets.value!![selectedIndex.value!!]
        val documentId = when (preset) {
            is CardioPresetsDetails -> preset.documentId
            is StrengthPreset -> preset.documentId!!
            else -> ""
        }
        val userId = FirebaseDataSource.getInstance().userId
        val observable = if (userId == null) {
            ObservableJust(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            // Logged only when a user is signed in, before the deletion completes.
            AnalyticsHelper.logEvent("workout_deleted")
            ObservableCreate(UserDataDeleteOnSubscribe(userId, documentId, 0))
                .subscribeOn(Schedulers.io())
                .map(DeletePresetHandlers.RESULT_MAPPER)
        }
        // reload the list once the deletion has been handled
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Result ->
                Logger.debug(result.data.toString())
                // Reloads from the server after a delete result; if the delete fails, the error
                // consumer runs and the list is not reloaded.
                fetchPresets()
            }, DeletePresetHandlers.ERROR_CONSUMER)
    }
}
