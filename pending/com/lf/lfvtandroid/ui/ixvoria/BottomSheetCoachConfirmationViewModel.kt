package com.lf.lfvtandroid.ui.ixvoria

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType
import app.ixvoria.internal.ConfirmationLabelMapper
import app.ixvoria.internal.ConfirmationMessageMapper
import app.ixvoria.internal.ConfirmationTitleMapper
import app.ixvoria.internal.EndState
import app.ixvoria.internal.PauseState
import app.ixvoria.internal.ResumeState
import app.ixvoria.internal.StartState
import app.ixvoria.internal.ValidationMapper
import app.equipment.Event
import livedata.mapLiveData
import app.signup.ui.FieldMapper
import app.BaseViewModel

/**
 * Contains the data used by the UI in the confirmation dialog.
 */
class BottomSheetCoachConfirmationViewModel(application: Application, private val equipmentType: EquipmentBaseType?) : BaseViewModel(application) {

    /**
     * Every new view model starts in END_WORKOUT_CONFIRMATION.
     */
    val flowState = MutableLiveData(ConfirmationFlow.END_WORKOUT_CONFIRMATION)

    val flow: LiveData<ConfirmationFlow> = flowState

    // Equipment with id 7 reports floors instead of a distance.
    val isSpecialEquipment: Boolean = equipmentType != null && equipmentType.id.toString() == "7"

    /**
     * The distance starts at 0 until input is mapped through ValidationMapper.
     */
    private var distanceInput = MutableLiveData(0F)

    val titleText: LiveData<String> = mapLiveData(flow, ConfirmationLabelMapper(this, 0))

    val distanceText: LiveData<String> = mapLiveData(distanceInput, ValidationMapper(this))

    val showProgress: LiveData<Boolean> = mapLiveData(flow, FieldMapper.END_WORKOUT_CHECK)

    val showFlowTitle: LiveData<Boolean> = mapLiveData(flow, ConfirmationMessageMapper(this))

    val showEndWorkoutButton: LiveData<Boolean> = mapLiveData(flow, ConfirmationTitleMapper(this))

    val showDistanceButton: LiveData<Boolean> = mapLiveData(flow) { it == ConfirmationFlow.INPUT_DISTANCE_FLOW }

    val showConfirmButton: LiveData<Boolean> = mapLiveData(flow, ConfirmationLabelMapper(this, 1))

    /**
     * Emits the next event to the UI depending on the current confirmation flow.
     */
    fun emitNextEvent() {
        // Cases: with equipment, the first call emits EndState then ResumeState and switches to
        // INPUT_DISTANCE_FLOW. A later call emits PauseState for special equipment and StartState
        // otherwise. Without equipment, the call emits EndState then StartState.
        with(flowState) {
            if (value == ConfirmationFlow.END_WORKOUT_CONFIRMATION) {
                messageState.setValue(Event(EndState.INSTANCE))
            }
            // The flow is re-read after EndState. The switch to INPUT_DISTANCE_FLOW happens before
            // ResumeState is emitted.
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

    enum class ConfirmationFlow {
        END_WORKOUT_CONFIRMATION,
        INPUT_DISTANCE_FLOW
    }
}
