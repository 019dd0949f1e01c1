/*
 * Backs a machine onboarding screen that shows a machine's adjustments, the user's last workout on
 * it and its onboarding steps. setMachineModel fills machineModel and status, and both adapter
 * callbacks read those two values, so they find no row until it has run. The callbacks change
 * adjustment items in place and emit NotifyItemChanged for the row; a changed selection is also
 * saved through saveAdjustments. loadWorkoutHistory and the init block fetch data on the IO
 * dispatcher and publish results through LiveData or messageState, switching to Main or using
 * postValue to do so.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntPairCallback
import app.equipment.Event
import com.lf.lfvtandroid.domain.strength.GetWorkoutHistoryUseCase
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutItem
import com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary
import com.lf.lfvtandroid.data.model.strength.GetWorkoutHistoryItem
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey.SmartGuideStatus
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import calvavia.DismissEvent
import calvavia.NotifyItemChanged
import calvavia.OnboardingItem
import calvavia.ResetEvent
import calvavia.SmartGuideEnabled
import calvavia.UpdateSeatPosition
import java.util.Calendar
import java.util.Date

class EquipmentOnboardingViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    enum class BluetoothStatus {
        UNAVAILABLE, AVAILABLE, OFF, ON
    }

    abstract class Event(@Suppress("UNUSED_PARAMETER") marker: Any?)

    // The machine's adjustments, listed by the screen's adapter.
    private val _status = MutableLiveData<List<CalvaViaAdjustmentItem>?>()
    val status: LiveData<List<CalvaViaAdjustmentItem>?> = _status

    private var _lastWorkout = MutableLiveData<StrengthLastWorkoutSummary?>()
    val lastWorkout: LiveData<StrengthLastWorkoutSummary?> = _lastWorkout

    private var _machineModel = MutableLiveData<CalvaViaModel?>(null)
    val machineModel: LiveData<CalvaViaModel?> = _machineModel

    private var _smartGuidEnabled = MutableLiveData(false)

    val adjustmentsStep = OnboardingItem(
        "1",
        appResources.getString(R.string.preferred_adjustments_title),
        appResources.getString(R.string.preferred_adjustments_description)
    )

    val adjustmentsDone = MutableLiveData(false)

    /**
     * Unlike the other two steps, this one is held in LiveData, so observers see it if it is
     * replaced.
     */
    val weightStep = MutableLiveData(
        OnboardingItem(
            "2",
            appResources.getString(R.string.select_weight_title),
            appResources.getString(R.string.select_weight_description)
        )
    )

    val liftingDone = MutableLiveData(false)

    val startLiftingStep = OnboardingItem(
        "3",
        appResources.getString(R.string.start_lifting_title),
        appResources.getString(R.string.start_lifting_description)
    )

    /**
     * Set by setMachineModel from the machine's own type.
     */
    var machineType: String? = null

    /**
     * Fetches on the IO dispatcher, with the machine type lowercased and the activity id sent as
     * text.
     */
    fun loadWorkoutHistory(machineType: String, activityId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val items = GetWorkoutHistoryUseCase.execute(
                    "YOUR_API_KEY",
                    machineType.lowercase(),
                    activityId.toString()
                )

                // With no history, the message is still dismissed but lastWorkout keeps its
                // previous value.
                if (items.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        messageState.value = app.equipment.Event(DismissEvent.INSTANCE)
                    }
                    return@withContext
                }

                // Reversing numbers the sets from the last fetched item: fetched [a, b, c] become
                // set 1 = c, set 2 = b, set 3 = a. A missing weight or repetition count becomes 0.
                val strengthItems = items.reversed().mapIndexed { index: Int, item: GetWorkoutHistoryItem ->
                    StrengthLastWorkoutItem(
                        index + 1,
                        item.avgWeight?.toInt() ?: 0,
                        item.repetitions ?: 0
                    )
                }

                // Uses the last item in fetched order, the one numbered set 1, and turns seconds
                // into milliseconds (5 s gives 5000 ms). If it has no timestamp, the current time
                // is used.
                val completionDate = items.last().creationTimestamp?._seconds?.toLong()?.times(1000)?.let {
                    Date(it)
                } ?: Calendar.getInstance().time

                val result = StrengthLastWorkoutSummary(completionDate, strengthItems)

                // LiveData.value may only be set on the main thread, so both updates switch back
                // to Main.
                withContext(Dispatchers.Main) {
                    _lastWorkout.value = result
                    messageState.value = app.equipment.Event(DismissEvent.INSTANCE)
                }
            }
        }
    }

    /**
     * Saves the item's selected option. activityId falls back to 0 when no machine model is set.
     * Nothing is saved when there is no user id or the machine type is null or empty.
     */
    fun saveAdjustments(
        machineType: String?,
        calvaViaType: CalvaVia.Type,
        prefAdjustmentItem: CalvaViaAdjustmentItem
    ) {
        viewModelScope.launch {
            val adjustmentId = prefAdjustmentItem.name
            val adjustmentValue = prefAdjustmentItem.getSelectedOption()
            val activityId = machineModel.value?.preferredActivityId ?: 0

            val userId = FirebaseDataSource.getInstance().userId ?: return@launch
            if (machineType.isNullOrEmpty()) return@launch

            StrengthSettingsFirebaseSource.saveStrengthSettings(
                userId, machineType, calvaViaType, adjustmentId, adjustmentValue, activityId
            )
        }
    }

    fun setMachineModel(machineModel: CalvaViaModel) {
        // The screen shows this machine, its adjustments and its video.
        this.machineType = machineModel.machineType
        _machineModel.value = machineModel
        // Null adjustments become an empty list, so callbacks that index status find no row
        // instead of a null list.
        _status.value = machineModel.machineAdjustments ?: emptyList()
        viewModelScope.launch {
            // A missing type or activity id is passed on as "" and 0.
            val machineType = machineModel.machineType ?: ""
            val activityId = machineModel.preferredActivityId ?: 0
            SmartGuideStrengthRecommendationsHelper.loadRecommendations(machineType, activityId)
        }
    }

    fun trySmartguide() {
        viewModelScope.launch {
            SmartGuideFirebaseSource.setEnabled(true)
            // The reset is posted only after the enable call returns.
            messageState.postValue(app.equipment.Event(ResetEvent.INSTANCE))
        }
    }

    // An adjustment's roller opened (true) or closed; closing the seat position sends it to the
    // machine with the value chosen then.
    val bluetoothCallback = IndexedBoolCallback { _, position, checked ->
        val element = status.value?.get(position)
        // The shared item is changed in place, so the adapter learns of it only through the
        // NotifyItemChanged event that follows.
        element?.selected = checked
        events.value = app.equipment.Event(NotifyItemChanged(position))
        // Only closing the seat-position roller sends a value, which is the option text at
        // selectedIndex parsed as an integer. It is posted, so it arrives after the
        // NotifyItemChanged set just before.
        if (!checked && element?.name == "seatPosition") {
            events.postValue(app.equipment.Event(UpdateSeatPosition(Integer.valueOf(element.listResource[element.selectedIndex]))))
        }
    }

    /**
     * Runs once at creation. Only SmartGuideStatus.ENABLED reports true, and any other status
     * reports false. postValue is needed because this runs on the IO dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val status = SmartGuideFirebaseSource.getSmartGuideStatus()
            val enabled = status == SmartGuideStatus.ENABLED
            messageState.postValue(app.equipment.Event(SmartGuideEnabled(enabled)))
        }
    }

    /**
     * Only OFF and ON change the flag; UNAVAILABLE and AVAILABLE leave its current value.
     */
    fun updateBluetoothStatus(status: BluetoothStatus) {
        when (status) {
            BluetoothStatus.OFF -> _smartGuidEnabled.value = false

            BluetoothStatus.ON -> _smartGuidEnabled.value = true

            else -> {}
        }
    }

    // A new value picked on an adjustment's roller is saved; the same value again changes nothing.
    val smartGuideListener = IntPairCallback { _, position, selection ->
        val item = if (position != -1) status.value?.get(position) else null
        // A position of -1 or an empty status does nothing. With selectedIndex 2, a selection of 2
        // is ignored, while 3 is stored, saved and the row refreshed.
        if (item != null && item.selectedIndex != selection) {
            item.selectedIndex = selection
            val machine = machineModel.value
            // The adjustment type is looked up from the machine's type name, or from "" when no
            // machine or type is set.
            saveAdjustments(machine?.machineType, CalvaVia.Type.fromName(machine?.type ?: ""), item)
            events.value = app.equipment.Event(NotifyItemChanged(position))
        }
    }
}
