/*
 * Holds the exercise results screen state: the set history list, the smart guide flag and the
 * chosen machine model. On creation it reads the smart guide status on the IO dispatcher and
 * publishes it twice, as LiveData for observers and as a one-shot event on the message state.
 * getWorkoutHistory hands the work to WorkoutHistoryLoader, whose builder fills workoutHistory on
 * the main thread. saveChartData writes to the selected activity document of the chosen model, so
 * setMachineModel has to run first.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TargetResultItem
import app.equipment.Event
import com.lf.lfvtandroid.utils.Units
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.workouts.exerciseresults.SmartGuideEnabled
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
class ExerciseResultsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Left public and mutable because WorkoutHistoryItemsBuilder sets its value directly.
     */
    var workoutHistory = MutableLiveData<List<SetResultItem>>()
    val workoutHistoryLiveData: LiveData<List<SetResultItem>> = workoutHistory

    /**
     * Starts at false, so observers see smart guide as disabled until the status read finishes.
     */
    private val smartGuideEnabled = MutableLiveData<Boolean>(false)
    val smartGuideEnabledLiveData: LiveData<Boolean> = smartGuideEnabled

    private var chartData = MutableLiveData<List<Any>>()
    val machineModel: MutableLiveData<CalvaViaModel> = MutableLiveData()
    val machineModelLiveData: LiveData<CalvaViaModel> = machineModel

    init {
        TargetResultItem(
            3,
            84.0,
            5,
            getFormattedString(
                Units.getCurrentWeightUnitsStringRes()
            )
        )
    }

    init {
        // Runs off the main thread, so values are posted
        viewModelScope.launch(Dispatchers.IO) {
            val smartGuideKey = SmartGuideFirebaseSource.getSmartGuideStatus()
            smartGuideEnabled.postValue(smartGuideKey == SmartGuideKey.SmartGuideStatus.ENABLED)

            messageState.postValue(
                Event(SmartGuideEnabled(smartGuideKey == SmartGuideKey.SmartGuideStatus.ENABLED))
            )
        }
    }

    fun setMachineModel(model: CalvaViaModel) {
        // LiveData's value setter must be called on the main thread.
        machineModel.value = model
    }

    /** The machine's last sets for the activity, from the strength service. */
    fun getWorkoutHistory(machineModelId: String, activityId: Int) {
        viewModelScope.launch {
            // Each call passes a new empty list, so a reload builds the history from scratch
            // instead of appending to the previous result.
            WorkoutHistoryLoader(machineModelId, activityId, mutableListOf(), this@ExerciseResultsViewModel).load()
        }
    }

    fun saveChartData(chartData: List<Any>?) {
        chartData?.let {
            // Nothing is written when chartData is null, no model has been set, or the model has
            // no selected activity document id.
            machineModelLiveData.value?.selectedActivityDocumentId?.let { selectedActivityId ->
                val firebaseFirestore = FirebaseFirestore.getInstance().collection(
                    "Exerciser"
                ).document(FirebaseDataSource.getInstance().userId)
                // Only the chartData field is changed; the write's Task is not awaited, so the
                // method returns before it completes.
                firebaseFirestore
                    .collection("selectedActivities")
                    .document(selectedActivityId)
                    .update("chartData", it)
            }
        }
    }
}
