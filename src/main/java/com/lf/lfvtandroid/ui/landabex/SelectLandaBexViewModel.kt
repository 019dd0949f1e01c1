/*
 * Holds the state for the goal-choice screen: the connected machine, three fixed option items
 * built from drawables and strings when the view model is created, and actions that call
 * SmartGuideFirebaseSource on the IO dispatcher. navigateToNextStep fetches "SelectLevel" and then
 * posts a SelectLandaBexCancelled event on messageState, which the fragment turns into navigation
 * to the experience-level screen. onBackClicked fetches "Unknown", clears the saved "selectedGoal"
 * and then calls emitCancelEvent on the main thread. Each coroutine runs in viewModelScope, so it
 * is cancelled when the view model is cleared.
 */
package com.lf.lfvtandroid.ui.landabex

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import app.BaseViewModel
import app.equipment.Event
import app.landabex.SelectLandaBexCancelled
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectLandaBexViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    abstract class UiEvent(@Suppress("UNUSED_PARAMETER") marker: Any? = null)

    var pendingSave = MutableLiveData<UiEvent>(null)

    /** The connected machine the goal is chosen for. */
    val machineModel = MutableLiveData<CalvaViaModel?>()

    val strengthOption = SelectLandaBexItem(
        R.drawable.ic_increase_strength,
        appResources.getString(R.string.increase_strength_title),
        appResources.getString(R.string.increase_strength_descrioption),
        appResources.getString(R.string.increase_strength_label)
    )

    val enduranceOption = SelectLandaBexItem(
        R.drawable.ic_improve_endurance,
        appResources.getString(R.string.improve_endurance_title),
        appResources.getString(R.string.improve_endurance_description),
        appResources.getString(R.string.build_muscule_label)
    )

    val muscleOption = SelectLandaBexItem(
        R.drawable.ic_build_muscle,
        appResources.getString(R.string.build_muscule_title),
        appResources.getString(R.string.build_muscule_description),
        appResources.getString(R.string.build_muscule_label)
    )

    fun saveLandaBex(label: String) {
        /**
         * Stores the label under the "selectedGoal" key without waiting; callers get no result or
         * error back.
         */
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.saveData("selectedGoal", label)
        }
    }

    fun navigateToNextStep() {
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.fetchData("SelectLevel")
            // postValue is required because this coroutine runs on an IO thread, where
            // LiveData.setValue would throw; the event is posted only after the fetch returns.
            messageState.postValue(Event(SelectLandaBexCancelled.INSTANCE))
        }

    }

    fun onBackClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.fetchData("Unknown")
            SmartGuideFirebaseSource.saveData("selectedGoal", null)
            // Switching to Main makes emitCancelEvent run on the main thread, and only after both
            // calls above have finished.
            withContext(Dispatchers.Main) {
                emitCancelEvent()
            }
        }
    }
}
