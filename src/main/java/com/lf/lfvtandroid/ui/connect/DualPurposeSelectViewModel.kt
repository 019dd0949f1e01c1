/*
 * Turns a tap on a purpose into the machine's new preferred activity. It marks the purpose as
 * manually chosen and writes the choice to the user's selected-activity document when one exists.
 * It then loads that activity's strength settings into the machine's adjustments and emits a
 * navigation event. Everything works on the connected machine held by the shared MainViewModel,
 * which the fragment must assign before the first tap.
 */
package com.lf.lfvtandroid.ui.connect

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource
import app.equipment.Event
import com.lf.lfvtandroid.utils.StrengthModelHelper
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.connect.actions.NavigateEquipmentOnboarding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lf.lfvtandroid.ui.MainViewModel
import app.BaseViewModel

internal class DualPurposeSelectViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    lateinit var viewModelMain: MainViewModel

    val mutableTitle = MutableLiveData("")
    val title: LiveData<String> = mutableTitle
    /**
     * Runs parallel to activityLiveData by index, holding the id for each listed name.
     */
    var activityList: List<Int> = emptyList()

    val mutableActivityLiveData = MutableLiveData<List<String>>(emptyList())
    val activityLiveData: LiveData<List<String>> = mutableActivityLiveData

    fun itemSelected(position: Int) {
        viewModelScope.launch {
            // A position with no matching id ends the call without changing anything.
            val activityId = activityList.getOrNull(position) ?: return@launch
            viewModelMain.connectedCalvaViaModel.value?.preferredActivityId = activityId
            viewModelMain.connectedCalvaViaModel.value?.purposeSelectedManually = true

            val machineModel = viewModelMain.connectedCalvaViaModel.value

            // Saves the selected activity preference the user made here to the corresponding Selected Workout document for this machineModel
            machineModel?.selectedActivityDocumentId?.takeIf { it.isNotEmpty() }?.let { docId ->
                FirebaseFirestore.getInstance().collection("Exerciser")
                    .document(FirebaseDataSource.getInstance().userId)
                    .collection("selectedActivities").document(docId)
                    .update("activityId", activityId)
            }

            val machineType = machineModel?.machineType.orEmpty()
            val type = CalvaVia.Type.fromName(machineModel?.type.orEmpty())
            val userId = FirebaseDataSource.getInstance().userId
            // Without a user id or machine type, no settings are fetched and the adjustments are
            // built from an empty map.
            val strengthValues = if (userId == null || machineType.isEmpty()) {
                emptyMap()
            } else {
                StrengthSettingsFirebaseSource.getStrengthSettings(userId, machineType, type, activityId.toString())
            }

            viewModelMain.connectedCalvaViaModel.value?.let { _machine ->
                viewModelMain.connectedCalvaViaModel.value?.machineAdjustments =
                    StrengthModelHelper.getAdjustmentItems(_machine, strengthValues.mapValues { it.value.toString() })
            }

            messageState.value = Event(
                NavigateEquipmentOnboarding(activityLiveData.value?.get(position).orEmpty())
            )

            withContext(Dispatchers.Main) {
                // The id is compared as text, so id 12 matches a currentActivityId of "12" and the
                // connection is not extended.
                if (activityId.toString() != viewModelMain.currentActivityId)
                    viewModelMain.extendConnection()
            }
        }
    }

    abstract class UiState(@Suppress("UNUSED_PARAMETER") marker: Any?)
}
