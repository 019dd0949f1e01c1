/*
 * Holds the strength screen's state: the unit preference, Bluetooth flags that decide banner
 * visibility, and smart guide recommendations. setMachineModel runs on an IO coroutine that asks
 * for the smart guide status and posts a SmartGuideEnabledState event to messageState. It then
 * either sends default recommendations on the main thread and stops, or loads recommendations for
 * the machine and posts them to uiState. The fragment observes both the message stream and
 * uiState.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex.strength

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper

import app.BaseViewModel
import app.equipment.Event
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import com.lf.lfvtandroid.utils.Units
import app.ui.welravex.SmartGuideEnabledState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.lf.lfvtandroid.ui.MainActivity

class StrengthWelraVexViewModel(
    application: Application
) : BaseViewModel(application), LifecycleObserver {

    /**
     * Changed only by the ON and OFF statuses, while bluetoothOff is changed only by the two
     * UNAUTHORIZED statuses.
     */
    private var bluetoothOn: Boolean = false
    val workoutSummary: LiveData<Boolean>
    private val mutableSummary: MutableLiveData<UiState> = MutableLiveData()
    val summary: LiveData<UiState> = mutableSummary
    val repCountText:LiveData<String> = MutableLiveData("0")
    val mutableMachineModel = MutableLiveData<CalvaViaModel?>()
    private val mutableUiState = MutableLiveData<SmartGuideRecommendations?>()
    val uiState: LiveData<SmartGuideRecommendations?> = mutableUiState
    private var bluetoothOff: MutableLiveData<Boolean> = MutableLiveData(false)
    var bannerVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        // Seeded with the unit setting so observers receive a value as soon as they subscribe:
        // true means imperial (pounds label, weight shown as the machine sends it).
        workoutSummary = MutableLiveData()
        (workoutSummary as MutableLiveData<Boolean>).value = Units.isImperialUnits()
    }

    fun setBluetoothStatus(status: ProximityLoginViewModel.BluetoothStatus) {
        when (status) {
            ProximityLoginViewModel.BluetoothStatus.OFF -> {
                bluetoothOn = false
            }

            ProximityLoginViewModel.BluetoothStatus.ON -> {
                bluetoothOn = true
            }

            ProximityLoginViewModel.BluetoothStatus.UNAUTHORIZED_ON -> {
                bluetoothOff.value = false
            }

            ProximityLoginViewModel.BluetoothStatus.UNAUTHORIZED_OFF -> {
                bluetoothOff.value = true
            }

        }
        // The banner is hidden only when both flags are true. For example, UNAUTHORIZED_OFF
        // followed by ON gives false, and any other combination shows the banner.
        bannerVisible.value = !(bluetoothOff.value == true && bluetoothOn)
    }
    fun setMachineModel(machineModel: CalvaViaModel) {
        // Each call creates a new scope that is not tied to this view model, so repeated calls run
        // independent lookups whose results post in completion order.
        CoroutineScope(Dispatchers.IO).launch {
            val smartGuideEnabled =
                SmartGuideFirebaseSource.getSmartGuideStatus() == SmartGuideKey.SmartGuideStatus.ENABLED

            // postValue is used because this runs on an IO thread.
            messageState.postValue(Event(SmartGuideEnabledState(smartGuideEnabled)))
            if (!smartGuideEnabled) {
                withContext(Dispatchers.Main) {
                    MainActivity.sendDefaultRecommendations()
                }
                return@launch
            }
            // A missing machine type becomes an empty string, and a missing preferred activity id
            // becomes 0.
            mutableUiState.postValue(
                SmartGuideStrengthRecommendationsHelper.loadRecommendations(
                    machineModel.machineType.orEmpty(), machineModel.preferredActivityId ?: 0
                )
            )
        }
    }

    /**
     * The type held by summary; it declares no members.
     */
    abstract class UiState
}
