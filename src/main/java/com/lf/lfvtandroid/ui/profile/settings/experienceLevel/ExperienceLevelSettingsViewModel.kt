/*
 * Holds the experience-level options and the user's selected level. On creation it reads the
 * stored level on the IO dispatcher, then on the main thread publishes it as the selection along
 * with three fixed options. The fragment sets selectedLevelSource directly, and
 * onSaveExperienceLevel writes that value to the selectedExperienceLevel field through
 * SmartGuideFirebaseSource.
 */
package com.lf.lfvtandroid.ui.profile.settings.experienceLevel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.GetExperienceLevelUseCase
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler as exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usersettings.UserSettingsItem

class ExperienceLevelSettingsViewModel(
  application: Application
) : BaseViewModel(application) {

  val levelsSource = MutableLiveData<List<UserSettingsItem>>()
  val levels: LiveData<List<UserSettingsItem>> = levelsSource

  val selectedLevelSource = MutableLiveData<String>()
  val selectedLevel: LiveData<String> = selectedLevelSource

  init {
    // If the use case throws, exceptionHandler receives the exception and neither LiveData gets a
    // value, so the list stays empty.
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
      val currentValue = GetExperienceLevelUseCase.execute()

      // LiveData values are set on the main thread
      withContext(Dispatchers.Main) {
        // The selection is set before the list, so the adapter gets its selected value before its
        // items.
        selectedLevelSource.value = currentValue
        // Titles and descriptions come from string resources, but each third argument is a fixed
        // English string that is the same in every locale.
        levelsSource.value = listOf(
          UserSettingsItem(
            application.getString(R.string.beginner),
            application.getString(R.string.beginner_desc),
            "Beginner",
            R.drawable.ic_begginer
          ),
          UserSettingsItem(
            application.getString(R.string.intermediate),
            application.getString(R.string.intermediate_desc),
            "Intermediate",
            R.drawable.ic_intermediate
          ),
          UserSettingsItem(
            application.getString(R.string.advanced),
            application.getString(R.string.advanced_desc),
            "Advanced",
            R.drawable.ic_advanced
          )
        )
      }
    }
  }

  fun onSaveExperienceLevel() {
    viewModelScope.launch {
      // With no selection, the save is skipped.
      val selectedValue = selectedLevelSource.value
      // This check covers both null, when no level was ever set, and an empty string.
      if (selectedValue.isNullOrEmpty()) return@launch
      SmartGuideFirebaseSource.setExerciserField("selectedExperienceLevel", selectedValue)
    }
  }
}
