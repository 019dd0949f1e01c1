/*
 * Drives a two-step confirmation that starts at the end-workout step. emitNextEvent either
 * advances to the distance step or emits a state event that the fragment turns into a result.
 * Derived LiveData pick titles, button labels, visibilities and the unit from the current step.
 * distanceText validates the number that the fragment's text watcher writes into distanceInput.
 * The equipment type decides whether a second step exists and whether it asks for floors or a
 * distance.
 */
package com.lf.lfvtandroid.ui.ixvoria

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType
import com.lf.lfvtandroid.utils.Units
import app.ixvoria.internal.EndState
import app.ixvoria.internal.PauseState
import app.ixvoria.internal.ResumeState
import app.ixvoria.internal.StartState
import app.equipment.Event
import app.BaseViewModel

/**
 * Contains the data used by the UI in the confirmation dialog.
 */
class BottomSheetCoachConfirmationViewModel(application: Application, private val equipmentType: EquipmentBaseType?) : BaseViewModel(application) {

    /**
     * Both the mutable state and the read-only flow are public; the derived values below map flow.
     */
    val flowState = MutableLiveData(ConfirmationFlow.END_WORKOUT_CONFIRMATION)

    val flow: LiveData<ConfirmationFlow> = flowState

    // Equipment with id 7 reports floors instead of a distance.
    val isSpecialEquipment: Boolean = equipmentType != null && equipmentType.id.toString() == "7"

    /**
     * The distance starts at 0 until input is mapped through the range check below.
     */
    val distanceInput = MutableLiveData(0F)

    val titleText: LiveData<String> = flow.map {
        getFormattedString(
            when (it) {
                ConfirmationFlow.END_WORKOUT_CONFIRMATION -> R.string.action_end_workout
                ConfirmationFlow.INPUT_DISTANCE_FLOW -> R.string.title_telsato_distance_input
            }
        )
    }

    // Floors must lie in 1..999, a distance in 0.1..999.
    val distanceText: LiveData<Boolean> = distanceInput.map {
        // Example: 0.05 fails both checks, 0.5 passes as a distance but fails as floors, and 999.5
        // fails both.
        if (isSpecialEquipment) it in 1f..999f else it in 0.1f..999f
    }

    /**
     * True only at the end-workout step.
     */
    val showProgress: LiveData<Boolean> = flow.map { it == ConfirmationFlow.END_WORKOUT_CONFIRMATION }

    val showFlowTitle: LiveData<Int> = flow.map {
        when (it) {
            ConfirmationFlow.END_WORKOUT_CONFIRMATION -> R.string.msg_coach_save_to_history
            ConfirmationFlow.INPUT_DISTANCE_FLOW ->
                if (isSpecialEquipment) R.string.msg_telsato_climb_input else R.string.msg_telsato_distance_input
        }
    }

    val showEndWorkoutButton: LiveData<String> = flow.map {
        getFormattedString(
            when (it) {
                ConfirmationFlow.END_WORKOUT_CONFIRMATION -> R.string.action_end_workout
                ConfirmationFlow.INPUT_DISTANCE_FLOW ->
                    if (isSpecialEquipment) R.string.action_confirm_climbed_floors else R.string.action_confirm_distance
            }
        )
    }

    val showDistanceButton: LiveData<Boolean> = flow.map { it == ConfirmationFlow.INPUT_DISTANCE_FLOW }

    /**
     * The step value is ignored here; the unit check runs again only when flow emits.
     */
    val showConfirmButton: LiveData<String> = flow.map {
        getFormattedString(
            when {
                isSpecialEquipment -> R.string.floors
                Units.isMetricUnits() -> R.string.unit_km
                else -> R.string.unit_mi
            }
        )
    }

    /**
     * Emits the next event to the UI depending on the current confirmation flow.
     */
    fun emitNextEvent() {
        // Trace with equipment id 7: the first call emits EndState, switches to the input step and
        // emits ResumeState. The second call emits PauseState, which the fragment posts as code 3.
        // With no equipment, the first call emits EndState and then StartState, and the fragment
        // posts a null distance and closes. isSpecialEquipment implies a non-null type, so at the
        // end-workout step the first branch always wins over it.
        with(flowState) {
            if (value == ConfirmationFlow.END_WORKOUT_CONFIRMATION) {
                messageState.setValue(Event(EndState.INSTANCE))
            }
            if (value == ConfirmationFlow.END_WORKOUT_CONFIRMATION && equipmentType != null) {
                flowState.setValue(ConfirmationFlow.INPUT_DISTANCE_FLOW)
                messageState.setValue(Event(ResumeState.INSTANCE))
            } else if (isSpecialEquipment) {
                messageState.setValue(Event(PauseState.INSTANCE))
            } else {
                messageState.setValue(Event(StartState.INSTANCE))
            }
        }
    }

    /**
     * The two steps, in the order the flow passes through them.
     */
    enum class ConfirmationFlow {
        END_WORKOUT_CONFIRMATION,
        INPUT_DISTANCE_FLOW
    }
}
