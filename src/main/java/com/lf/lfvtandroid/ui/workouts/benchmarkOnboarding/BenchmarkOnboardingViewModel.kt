/*
 * Keeps the benchmark onboarding screen's state as LiveData: the connected machine, a boolean flag
 * exposed as isSaving, and whether Bluetooth is on. Passing in a machine stores it, then starts
 * two independent coroutines in viewModelScope. One marks the user's selected-activity Firestore
 * document as a benchmark, and the other asks the recommendations helper to load data for the
 * machine. The back action is handed to the base class as a cancel event.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import kotlinx.coroutines.launch
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
class BenchmarkOnboardingViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    // The connected machine; the screen shows the workout selector when it has several workouts.
    val mutableMachineModel = MutableLiveData<CalvaViaModel?>(null)
    val machineModel: LiveData<CalvaViaModel?> = mutableMachineModel

    val mutableIsSaving = MutableLiveData(false)
    val isSaving: LiveData<Boolean> = mutableIsSaving

    /**
     * Starts false and becomes true only after an ON status arrives.
     */
    val mutableBluetoothEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    var machineName: String? = null

    fun onBluetoothStatusChanged(status: BluetoothStatus) {
        // UNAVAILABLE and AVAILABLE leave the flag as it was; setValue must be called on the main
        // thread.
        when (status) {
            BluetoothStatus.ON -> mutableBluetoothEnabled.setValue(true)
            BluetoothStatus.OFF -> mutableBluetoothEnabled.setValue(false)
            else -> Unit
        }
    }

    // Marks the selected activity as benchmark and loads the machine's recommendations
    fun setMachineModel(model: CalvaViaModel) {
        mutableMachineModel.value = model
        // The two launches don't wait for each other, so recommendations start loading whether or
        // not the Firestore update succeeds.
        viewModelScope.launch {
            val selectedActivityDocumentId = model.selectedActivityDocumentId
            // Without a document id, nothing is written to Firestore.
            if (selectedActivityDocumentId != null) {
                FirebaseFirestore.getInstance()
                    .collection("Exerciser")
                    .document(FirebaseDataSource.getInstance().userId)
                    .collection("selectedActivities")
                    .document(selectedActivityDocumentId)
                    .update("isBenchmark", true)
            }
        }
        viewModelScope.launch {
            // A null machine type is replaced by an empty string and a null activity id by 0
            // before loading.
            SmartGuideStrengthRecommendationsHelper.loadRecommendations(model.machineType ?: "", model.preferredActivityId ?: 0)
        }
    }

    fun onBackClicked() = emitCancelEvent()

    // Shows (true) the benchmark test description sheet.
    fun showBenchmarkTestDescription(show: Boolean) {
        mutableIsSaving.value = show
    }

    enum class BluetoothStatus {
        UNAVAILABLE, AVAILABLE, OFF, ON
    }

    sealed class Event
}
