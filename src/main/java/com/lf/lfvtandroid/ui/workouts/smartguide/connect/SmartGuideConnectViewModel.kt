/*
 * Backs the SmartGuide connect screen: it holds the chosen machine, three numbered step labels,
 * and handlers for continue, skip and back. Continue and skip write SmartGuide state through
 * SmartGuideFirebaseSource on the IO dispatcher. They then post a ConnectEvent on messageState,
 * which the fragment turns into navigation. Back posts SkipAction.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.connect

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.connect.SkipAction
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.ConnectEvent.EquipmentOnboardingEvent
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.ConnectEvent.SelectLandaBexEvent
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartGuideConnectViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    private val mutableState: MutableLiveData<CalvaViaModel?> = MutableLiveData(null)
    val state: LiveData<CalvaViaModel?>
        get() = mutableState

    fun setMachineModel(machineModel: CalvaViaModel) {
        // setValue must run on the main thread; the fragment calls this from a LiveData observer.
        mutableState.value = machineModel
    }

    fun onBackClicked() {
        messageState.postValue(Event(SkipAction))
    }

    /**
     * The numbers are display strings, paired with localized step titles.
     */
    val firstStep = SmartGuideListElement("1", getFormattedString(R.string.smartguide_first_step))

    val secondStep = SmartGuideListElement("2", getFormattedString(R.string.smartguide_second_step))

    val thirdStep = SmartGuideListElement("3", getFormattedString(R.string.smartguide_third_step))

    fun onContinueWithSmartguideClicked() {
        // The event is posted only after both writes return; postValue is used because this runs
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.setSmartGuideEnabled(true)
            SmartGuideFirebaseSource.setCurrentStep("SelectGoal")
            messageState.postValue(Event(SelectLandaBexEvent))
        }
    }

    fun onSkipSmartguideClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            SmartGuideFirebaseSource.setSmartGuideEnabled(false)
            messageState.postValue(Event(EquipmentOnboardingEvent))
        }
    }

    data class SmartGuideListElement(
        val number: String,
        val title: String
    )

    /**
     * Both events are singleton objects, so the fragment can compare them with ==.
     */
    sealed class ConnectEvent {
        object SelectLandaBexEvent : ConnectEvent()
        object EquipmentOnboardingEvent : ConnectEvent()
    }

}
