/*
 * Holds the three experience-level cards and turns a card tap into two remote writes plus a
 * LevelSelected event for the fragment. A tap stores the level under selectedExperienceLevel and
 * marks the step Completed, each on its own IO coroutine. The event is posted at once, without
 * waiting for either write. Back undoes both writes, returning the step to SelectGoal and nulling
 * the level. selectedMachine starts null and is filled from outside through
 * mutableSelectedMachine.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExperienceLevelViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    sealed class ViewModelEvent {
        object LevelSelected : ViewModelEvent()
    }

    /**
     * Public so the fragment can copy the connected machine in; readers should use
     * selectedMachine.
     */
    val mutableSelectedMachine = MutableLiveData<CalvaViaModel?>(null)

    val selectedMachine: LiveData<CalvaViaModel?> = mutableSelectedMachine

    /**
     * Strings are resolved once at construction, so the cards keep the texts in effect when the
     * ViewModel was created.
     */
    val beginnerLevel = ExperienceLevelItem(
        iconId = R.drawable.ic_begginer,
        title = appResources.getString(R.string.beginner_level),
        description = appResources.getString(R.string.beginner_level_description),
        label = appResources.getString(R.string.experience_level_label)
    )

    val intermediateLevel = ExperienceLevelItem(
        iconId = R.drawable.ic_intermediate,
        title = appResources.getString(R.string.intermediate_level),
        description = appResources.getString(R.string.intermediate_level_description),
        label = appResources.getString(R.string.experience_level_label)
    )

    val advanceLevel = ExperienceLevelItem(
        iconId = R.drawable.ic_advanced,
        title = appResources.getString(R.string.advance_level),
        description = appResources.getString(R.string.advance_level_description),
        label = appResources.getString(R.string.experience_level_label)
    )

    fun onBeginnerClicked() = onLevelClicked(SmartGuideKey.BEGINNER_VALUE)

    fun onIntermediateClicked() = onLevelClicked(SmartGuideKey.INTERMEDIATE_VALUE)

    fun onAdvanceClicked() = onLevelClicked(SmartGuideKey.ADVANCED_VALUE)

    private fun onLevelClicked(level: String) {
        saveExperienceLevel(level)
        navigateToNextStep()
    }

    fun saveExperienceLevel(levelType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.updateField("selectedExperienceLevel", levelType)
        }
    }

    fun navigateToNextStep() {
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.updateStep("Completed")
        }
        // postValue may be called off the main thread, and observers receive it on the main
        // thread, possibly before the writes above finish.
        messageState.postValue(Event(ViewModelEvent.LevelSelected))
    }

    // Resets the step and the stored level, then signals cancel on the main thread.
    fun onBackClicked() {
        // Unlike the tap path, both writes run in sequence inside one coroutine before the cancel
        // is emitted.
        viewModelScope.launch {
            SmartGuideFirebaseSource.updateStep("SelectGoal")
            SmartGuideFirebaseSource.updateField("selectedExperienceLevel", null)
            withContext(Dispatchers.Main) { emitCancelEvent() }
        }
    }
}
