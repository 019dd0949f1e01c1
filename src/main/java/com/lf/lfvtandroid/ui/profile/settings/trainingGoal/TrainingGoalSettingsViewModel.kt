/*
 * Holds the three training goal options and the selected goal for the settings screen. On creation
 * it reads the stored goal through GetLandaBexUseCase on the IO dispatcher, then on Main sets the
 * selection and builds the options from string and drawable resources. updateTrainingGoal changes
 * only the in-memory selection, and onSaveGoal writes it to the exerciser's "selectedGoal" field.
 */
package com.lf.lfvtandroid.ui.profile.settings.trainingGoal

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.GetLandaBexUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usersettings.UserSettingsItem
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler as exceptionHandler
class TrainingGoalSettingsViewModel(application: Application) : BaseViewModel(application) {

    private val mutableGoalOptions = MutableLiveData<List<UserSettingsItem>>()
    val goalOptions: LiveData<List<UserSettingsItem>> = mutableGoalOptions

    private val mutableSelectedGoal = MutableLiveData<String>()
    val selectedGoal: LiveData<String> = mutableSelectedGoal

    init {
        // If the use case throws, the Main block is skipped, so neither the selection nor the
        // options are set.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val landaBex = GetLandaBexUseCase.execute()
            withContext(Dispatchers.Main) {
                mutableSelectedGoal.value = landaBex

                // Each item pairs a localized title and description with a fixed key string and an
                // icon. The keys are literals, not resources, so they stay the same whatever the
                // device language.
                mutableGoalOptions.value = listOf(
                UserSettingsItem(
                    application.getString(R.string.improve_endurance),
                    application.getString(R.string.improve_endurance_desc),
                    "ImproveEndurance",
                    R.drawable.ic_improve_endurance
                ),
                UserSettingsItem(
                    application.getString(R.string.build_muscle),
                    application.getString(R.string.build_muscle_desc),
                    "BuildMuscle",
                    R.drawable.ic_build_muscle
                ),
                UserSettingsItem(
                    application.getString(R.string.increase_strength),
                    application.getString(R.string.increase_strength_desc),
                    "IncreaseStrength",
                    R.drawable.ic_increase_strength
                )
                )
            }
        }
    }

    fun updateTrainingGoal(trainingGoal: String) {
        // This uses setValue rather than postValue, so it must be called on the main thread.
        mutableSelectedGoal.value = trainingGoal
    }

    fun onSaveGoal() {
        viewModelScope.launch {
            // If no goal was ever set, for example when the initial load failed, an empty string
            // is written.
            val goal = mutableSelectedGoal.value ?: ""
            SmartGuideFirebaseSource.setExerciserField("selectedGoal", goal)
        }
    }
}
