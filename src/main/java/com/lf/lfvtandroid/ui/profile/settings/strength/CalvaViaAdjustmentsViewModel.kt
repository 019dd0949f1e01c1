/*
 * Builds two lists of machine adjustment rows for a strength machine and exposes one of them to
 * the screen through a tab choice. setMachineModel starts the flow: it reads stored settings for
 * the machine's first activity id, looks the machine up by type to get its config, and builds the
 * first list. If there is a second activity id, updateAdjustments then builds the second list.
 * selectedLive holds whichever list the current tab points at, so the two row callbacks change
 * items in that same list in place and post a per-row change message. saveAdjustments writes one
 * list back for a given activity position.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength

import com.lf.lfvtandroid.utils.StrengthModelHelper
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.callbacks2.IndexedBoolCallback
import app.strength.NotifyItemAdjustmentChanged
import app.callbacks2.IntPairCallback
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.lf.lfvtandroid.domain.machines.GetCalvaViaByTypeUseCase
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem as CalvaViaAdjustment
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lf.lfvtandroid.data.remote.FirebaseDataSource

/**
 * Rows are edited by mutating the list items themselves, so every LiveData here that shares a list
 * sees those edits without being set again.
 */
class CalvaViaAdjustmentsViewModel(application: Application)
    : BaseViewModel(application) {

    /**
     * Rows built from the settings stored under the machine's first activity id.
     */
    private val _firstSource: MutableLiveData<List<CalvaViaAdjustment>> = MutableLiveData()
    val first: LiveData<List<CalvaViaAdjustment>> = _firstSource

    /**
     * Holds the same list object as first or second, not a copy.
     */
    private val _selectedLive: MutableLiveData<List<CalvaViaAdjustment>> = MutableLiveData()
    val selectedLive: LiveData<List<CalvaViaAdjustment>> = _selectedLive

    /**
     * Rows for the second activity id; it stays unset when the machine has only one.
     */
    private val _secondSource: MutableLiveData<List<CalvaViaAdjustment>> = MutableLiveData()
    val second: LiveData<List<CalvaViaAdjustment>> = _secondSource

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<CalvaVia>()
    val error: LiveData<CalvaVia> = _error

    /**
     * Only selectTab changes this, so selectedLive and the tab index stay in step.
     */
    var selectedTab = 0
        private set

    // Tab 0 shows the first set of adjustments, any other tab the second one.
    fun selectTab(tabIndex: Int) {
        selectedTab = tabIndex
        // This copies whatever list is loaded when it is called, possibly null; setMachineModel
        // and updateAdjustments call it again once their list arrives.
        if (selectedTab == 0) {
            _selectedLive.value = first.value
        } else {
            _selectedLive.value = _secondSource.value
        }
    }

    fun saveAdjustments(
        index: Int,
        machineType: String?,
        type: CalvaVia.Type,
        adjustments: List<CalvaViaAdjustment>
    ) {
        // The write runs on the IO dispatcher and nothing waits for it, so callers learn nothing
        // about success or failure.
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is saved without a signed-in user or a machine type.
            val userId = FirebaseDataSource.getInstance().userId
            if (userId != null && !machineType.isNullOrEmpty()) {
                StrengthSettingsFirebaseSource.saveStrengthSettings(
                    userId,
                    machineType,
                    type,
                    adjustments,
                    index
                )
            }
        }
    }

    // A row's switch marks its adjustment as selected in the list of the selected tab.
    // After saving, the screen closes.
    fun completeSave() = emitCancelEvent()

    val firstSettings: IndexedBoolCallback = object : IndexedBoolCallback {
        override fun onItemFlagChanged(item: Any?, idx: Int, flag: Boolean) {
            // An index outside the list changes no item, but the change message is still posted.
            selectedLive.value?.getOrNull(idx)?.selected = flag
            messageState.value = NotifyItemAdjustmentChanged(idx)
        }
    }
    // A row's picker chooses the option index of the adjustment at that position.
    val secondSettings: IntPairCallback = object : IntPairCallback {
        override fun onItemRange(item: Any?, min: Int, max: Int) {
            // min is the row position and max the chosen option; for example onItemRange(_, 2, 1)
            // sets row 2's selectedIndex to 1 and notifies row 2, and the same call again posts
            // nothing.
            val adjustment = selectedLive.value?.getOrNull(min) ?: return
            if (adjustment.selectedIndex != max) {
                adjustment.selectedIndex = max
                messageState.value = NotifyItemAdjustmentChanged(min)
            }
        }
    }
    val saveResult = MutableLiveData<CalvaVia>()

    // The machine shown, its name in the title.
    val machine = MutableLiveData<CalvaViaModel>()
    // A dual-purpose machine (two workouts) shows the two tabs.
    val dualPurpose: LiveData<Boolean> = machine.map { (it.activityIds?.size ?: 0) > 1 && (it.workoutNames?.size ?: 0) > 1 }
    // No adjustments to show for the selected tab.
    val empty: LiveData<Boolean> = selectedLive.map { it.isNullOrEmpty() }

    fun setMachineModel(machineModel: CalvaViaModel) {
        // Setting this first lets dualPurpose update before any settings are loaded.
        machine.value = machineModel
        viewModelScope.launch {
            val machineType = machineModel.machineType
            // A null type is passed on as an empty name.
            val machine = CalvaVia.Type.fromName(machineModel.type ?: "")
            // Stored settings are keyed by the activity id as text; the first id selects the first
            // list.
            val index = machineModel.activityIds?.getOrNull(0)?.toString()
            val userId = FirebaseDataSource.getInstance().userId
            // With no user, activity id or machine type, the builder gets an empty map and so
            // receives no stored values.
            val existingSettings =
                if (userId != null && index != null && !machineType.isNullOrEmpty())
                    StrengthSettingsFirebaseSource.getStrengthSettings(
                        userId,
                        machineType,
                        machine,
                        index
                    )
                else
                    emptyMap()
            // The later observeOn wins, so the subscriber runs on the main thread, where setting
            // LiveData .value is allowed; the disposable is released with the view model.
            disposables.add(GetCalvaViaByTypeUseCase.execute(machineModel.machineType ?: "")
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { calvaVia ->
                    // The looked-up machine's config gives the seat position by height.
                    machineModel.config = calvaVia.config
                    // Stored values are turned into strings before the helper matches them to
                    // adjustments.
                    _firstSource.value = StrengthModelHelper.getAdjustmentItems(machineModel, existingSettings.mapValues { it.value.toString() })
                    // Refreshes the shown list only while tab 0 is selected.
                    if (selectedTab == 0) selectTab(0)
                    // The second list is loaded only after the first one is built, in its own
                    // coroutine.
                    machineModel.activityIds?.getOrNull(1)?.let { activityId ->
                        viewModelScope.launch { updateAdjustments(machineModel, activityId) }
                    }
                })
        }
    }

    private suspend fun updateAdjustments(machineModel: CalvaViaModel, index: Int) {
        val machineType = machineModel.machineType
        val machine = CalvaVia.Type.fromName(machineModel.type ?: "")
        val position = index.toString()
        val userId = FirebaseDataSource.getInstance().userId
        // Unlike the first list, there is no null check on the position here, because the id is a
        // non-null Int.
        val existingSettings =
            if (userId != null && !machineType.isNullOrEmpty())
                StrengthSettingsFirebaseSource.getStrengthSettings(
                    userId,
                    machineType,
                    machine,
                    position
                )
            else
                emptyMap()
        this._secondSource.value = StrengthModelHelper.getAdjustmentItems(machineModel, existingSettings.mapValues { it.value.toString() })
        // Refreshes the shown list only while a tab other than 0 is selected.
        if (selectedTab != 0) selectTab(selectedTab)
    }
}
