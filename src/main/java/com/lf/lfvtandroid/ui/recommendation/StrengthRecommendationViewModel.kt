/*
 * Holds the recommendation screen's state. It resolves the user's training goal into a title and
 * an icon, loads strength recommendations for the machine, and turns the two button choices into a
 * re-login request. setupArgs must run before either button is pressed so that qrCode holds the
 * scanned code; until then it is empty. The title and icon are exposed read-only over private
 * mutable LiveData.
 */
package com.lf.lfvtandroid.ui.recommendation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.equipment.Event
import app.strength2.ReLoginEvent
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.GetLandaBexUseCase
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler as exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StrengthRecommendationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts empty. The fragment treats an empty title as no goal and keeps the goal group hidden
     * until a known goal arrives.
     */
    private val mutableTitle = MutableLiveData("")
    val title: LiveData<String> = mutableTitle

    /**
     * Zero means no icon, and it stays zero for any goal not matched below.
     */
    private val mutableImageRes = MutableLiveData(0)
    val imageRes: LiveData<Int> = mutableImageRes
    var qrCode: String = ""
    init {
        // Runs once per view model instance. The goal is mapped in two separate when blocks, so a
        // new goal must be added to both. postValue lets these updates be made from any thread.
        viewModelScope.launch(exceptionHandler) {
            val goal = GetLandaBexUseCase.execute()
            val titleValue = when (goal) {
                "IncreaseStrength" -> {
                    getFormattedString(R.string.increase_strength)
                }
                "BuildMuscle" -> {
                    getFormattedString(R.string.build_muscle)
                }
                "ImproveEndurance" -> {
                    getFormattedString(R.string.improve_endurance)
                }

                else -> ""
            }

            mutableTitle.postValue(titleValue)

            val imageRes = when (goal) {
                "IncreaseStrength" -> {
                    R.drawable.ic_increase_strength
                }

                "BuildMuscle" -> {
                    R.drawable.ic_build_muscle
                }

                "ImproveEndurance" -> {
                    R.drawable.ic_improve_endurance
                }
                else -> 0
            }
            mutableImageRes.postValue(imageRes)
        }
    }

    fun setEnableSmartGuide(enable: Boolean) {
        // Writes the flag on the IO dispatcher without the caller waiting, so the re-login event
        // can be sent before the write finishes.
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.setEnableSmartGuide(enable)
        }
    }

    // Both choices log in to the machine again with the scanned code; only the SmartGuide flag differs.
    fun onClickStartRecommendationExercise() {
        setEnableSmartGuide(true)
        messageState.value = Event(ReLoginEvent(qrCode))
    }

    fun onClickProceedWithoutRecommendation() {
        setEnableSmartGuide(false)
        messageState.value = Event(ReLoginEvent(qrCode))
    }

    fun setupArgs(qrCode: String, machineType: String, activityId: Int) {
        this.qrCode = qrCode
        // Recommendations load in the background, and any exception goes to the shared exception
        // handler instead of failing the scope.
        viewModelScope.launch(exceptionHandler) {
            SmartGuideStrengthRecommendationsHelper.loadRecommendations(machineType, activityId)
        }
    }
}
