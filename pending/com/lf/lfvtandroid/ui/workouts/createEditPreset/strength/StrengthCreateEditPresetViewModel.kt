package com.lf.lfvtandroid.ui.workouts.createEditPreset.strength

import android.app.Application
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lf.lfvtandroid.utils.addNotify
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource
import com.lf.lfvtandroid.ui.base.ScreenOrientation
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.videolist.PlayerManager
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.utils.DateFormatUtils
import app.presets2.PresetAction
import app.BaseViewModel
import app.callbacks3.ClickHandler
import app.equipment.EquipmentCatalog
import app.equipment.Event
import app.equipment.ImageSource
import app.equipment.ImageUrl
import app.equipment.ResourceImage
import comparators.PreviousSetComparator
import app.devmode.DispatchingCallback
import events.PresetListener
import kotlinx.coroutines.launch
import listeners.ItemActionListener
import listeners.ItemChangeListener
import listeners.ItemInputListener
import listeners.ItemSelectListener
import listeners.ItemToggleListener
import presets.PresetItemFactory
import presets.StrengthPresetItems
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import sorting.SetItemComparator
import app.strength.AdjustmentChangeListener
import app.strength.BackPressCallback
import app.strength.NotifyItemRangeChanged
import app.strength.PresetModelHolder
import app.strength.RequestOrientation
import app.strength.RollerChangeListener
import app.strength.StrengthPresetEvent
import app.strength.StrengthPresetSaveCallbacks
import app.strength.StrengthPresetTimeCallbacks
import text.TextHelper
import com.lf.lfvtandroid.utils.asIntOrDefault as castIntOr
import com.lf.lfvtandroid.utils.orDefault as intOrDefault
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.orDefault as stringOrDefault
import java.util.ArrayList
import java.util.Date

/**
 * This ViewModel backs the strength preset screen for creating, editing and logging. Each
 * StrengthPresetFlow subtype picks the title, the fields and the initial item list. The items are
 * the adapter rows, with sets always placed last.
 */
class StrengthCreateEditPresetViewModel(application: Application, val presetFlow: StrengthPresetFlow) :
    BaseViewModel(application) {
    private var selectedDateIndex = -1

    private val items = MutableLiveData<MutableList<DataItem>>()
    val visibleItems: LiveData<MutableList<DataItem>> = items
    val selectedSet = MutableLiveData<Pair<SetItem?, Any?>>()
    private var adapterItems: MutableList<DataItem> = mutableListOf()
    val strengthModel = MutableLiveData<CalvaViaModel>()

    private val canSave = MutableLiveData(true)
    val canSaveLive: LiveData<Boolean> = canSave

    private val saveCallbacks: ItemChangeListener = StrengthPresetSaveCallbacks(this, 0)

    private val adjustmentListener: ItemInputListener = AdjustmentChangeListener(this, 0)


    // Icon + Title
    private val titleRes: Int
    private val documentId: String?
    private val createdAt: Timestamp?

    private val isLogActivity: Boolean
    private val isEditFromHistory: Boolean
    private val hasVideo: Boolean

    private val setupTitleRes: Int

    // Adjust
    var intensity: Intensity
    private val machineAdjustments: List<CalvaViaAdjustmentItem>?

    // Details
    private val activityId: Int
    private val machineType: String?
    private val initialName: String
    private val icon: ImageSource

    private val presetModelHolder = PresetModelHolder(this)

    private val rollerChangeCallbacks: ItemChangeListener = StrengthPresetTimeCallbacks(this, 0)
    private val rollerListener: ItemInputListener = RollerChangeListener(this, 0)
    private val saveCallbacksItem: ItemActionListener = StrengthPresetSaveCallbacks(this, 1)
    private val dispatchingCallback: ItemSelectListener = DispatchingCallback(this)
    private val timeCallbacks: ItemToggleListener = StrengthPresetTimeCallbacks(this, 1)
    private val presetAction: PresetListener = PresetAction(this)

    private val isNonConnected: Boolean

    init {
        // Setup according to flow
        System.currentTimeMillis()

        titleRes = when (presetFlow) {
            is StrengthPresetFlow.EditPreset -> {
                R.string.edit_preset
            }
            is StrengthPresetFlow.EditPresetFromHistory -> {
                R.string.edit_preset
            }
            is StrengthPresetFlow.LogExistingActivity -> {
                R.string.log_activity
            }
            is StrengthPresetFlow.LogNewActivity -> {
                R.string.log_activity
            }
            is StrengthPresetFlow.LogCustomActivity -> {
                R.string.log_activity
            }
            is StrengthPresetFlow.CreatePreset -> {
                R.string.create_preset_second_step
            }
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> {
                R.string.enter_new_result_preset
            }
        }

        val isEditPreset = presetFlow is StrengthPresetFlow.EditPreset ||
                presetFlow is StrengthPresetFlow.EditPresetFromHistory

        documentId = if (presetFlow is StrengthPresetFlow.EditPresetFromHistory) {
            presetFlow.strengthSummary.documentId
        } else {
            null
        }

        createdAt = if (presetFlow is StrengthPresetFlow.EditPresetFromHistory) {
            presetFlow.strengthSummary.createdAt
        } else {
            null
        }

        val existingActivity = presetFlow is StrengthPresetFlow.LogExistingActivity
        val newActivity = presetFlow is StrengthPresetFlow.LogNewActivity
        val customActivity = presetFlow is StrengthPresetFlow.LogCustomActivity
        val newNonConnectedStrength = presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity
        val editFromHistory = presetFlow is StrengthPresetFlow.EditPresetFromHistory

        // A history edit counts as a log activity. This is why it gets the exercise setup title
        // below.
        isLogActivity = existingActivity || newActivity || customActivity || newNonConnectedStrength || editFromHistory
        isEditFromHistory = editFromHistory

        hasVideo = when (presetFlow) {
            is StrengthPresetFlow.LogNewActivity -> {
                presetFlow.videoUrl.isNotEmpty()
            }
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> {
                presetFlow.nonConnectedStrength.videoUrl.isNotEmpty()
            }
            else -> false
        }

        isNonConnected = newNonConnectedStrength

        setupTitleRes = if (isLogActivity) R.string.title_exercise_setup else R.string.title_workout_setup

        // Intensity (non connected or edit from history) and machine adjustments (non connected only)
        intensity = when {
            newNonConnectedStrength -> {
                val preset = presetFlow as StrengthPresetFlow.LogNewNonConnectedStrengthActivity
                preset.nonConnectedStrength.strengthSummary?.intensity ?: Intensity.LIGHT
            }
            // Missing intensities default to LIGHT, which matches roller index 0.
            isEditFromHistory -> (presetFlow as StrengthPresetFlow.EditPresetFromHistory).strengthSummary.intensity ?: Intensity.LIGHT
            else -> Intensity.LIGHT
        }

        machineAdjustments = when {
            newNonConnectedStrength -> {
                val preset = presetFlow as StrengthPresetFlow.LogNewNonConnectedStrengthActivity
                preset.nonConnectedStrength.model?.machineAdjustments ?: emptyList()
            }
            else -> null
        }

        val model = when {
            newNonConnectedStrength -> {
                val preset = presetFlow as StrengthPresetFlow.LogNewNonConnectedStrengthActivity
                preset.nonConnectedStrength.model
            }
            else -> null
        }

        // Details
        activityId = when {
            presetFlow is StrengthPresetFlow.CreatePreset -> {
                presetFlow.activity.activityId
            }
            presetFlow is StrengthPresetFlow.EditPreset -> {
                presetFlow.preset.activityId
            }
            presetFlow is StrengthPresetFlow.EditPresetFromHistory -> {
                presetFlow.strengthSummary.activityId
            }
            presetFlow is StrengthPresetFlow.LogExistingActivity -> {
                presetFlow.preset.activityId
            }
            presetFlow is StrengthPresetFlow.LogNewActivity -> {
                presetFlow.activity.activityId
            }
            presetFlow is StrengthPresetFlow.LogCustomActivity -> {
                10000
            }
            else -> {
                (presetFlow as StrengthPresetFlow.LogNewNonConnectedStrengthActivity).nonConnectedStrength.remoteActivity?.activityId.intOrDefault(0)
            }
        }

        // Activity title; the value is currently not used
        when (presetFlow) {
            is StrengthPresetFlow.CreatePreset -> presetFlow.activity.activityType.title
            is StrengthPresetFlow.EditPreset -> presetFlow.preset.activityType
            is StrengthPresetFlow.EditPresetFromHistory -> presetFlow.strengthSummary.activityType
            is StrengthPresetFlow.LogExistingActivity -> presetFlow.preset.activityType
            is StrengthPresetFlow.LogNewActivity -> presetFlow.activity.activityType.title
            is StrengthPresetFlow.LogCustomActivity -> ActivityType.STRENGTH_MANUAL.title
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity ->
                presetFlow.nonConnectedStrength.remoteActivity?.activityType?.title
        }

        machineType = when {
            presetFlow is StrengthPresetFlow.LogNewActivity -> presetFlow.machineType
            presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> {
                presetFlow.nonConnectedStrength.model?.machineType
            }
            else -> ""
        }

        initialName = when {
            presetFlow is StrengthPresetFlow.CreatePreset -> {
                presetFlow.activity.name.getString(getApplication<Application>())
            }
            // This branch must stay ahead of the next one. isEditPreset is also true for history
            // edits, and those must reach the branch below instead of the EditPreset cast.
            isEditPreset && !isEditFromHistory -> {
                (presetFlow as StrengthPresetFlow.EditPreset).preset.machineName
            }
            isEditPreset -> {
                getFormattedString(EquipmentCatalog.getActivityNameRes(
                    (presetFlow as StrengthPresetFlow.EditPresetFromHistory).strengthSummary.activityId))
            }
            existingActivity -> {
                (presetFlow as StrengthPresetFlow.LogExistingActivity).preset.machineName
            }
            newActivity -> {
                (presetFlow as StrengthPresetFlow.LogNewActivity).activity.name.getString(getApplication<Application>())
            }
            customActivity -> {
                (presetFlow as StrengthPresetFlow.LogCustomActivity).activity.name.getString(getApplication<Application>())
            }
            else -> {
                (presetFlow as StrengthPresetFlow.LogNewNonConnectedStrengthActivity)
                        .nonConnectedStrength.remoteActivity?.name?.resolve(getApplication<Application>()) ?: ""
            }
        }

        icon = when {
            presetFlow is StrengthPresetFlow.CreatePreset -> {
                ImageUrl(presetFlow.activity.iconSvg)
            }
            // This reads activityId, so activityId must be assigned earlier in init. The same
            // applies to the existingActivity branch.
            isEditPreset -> {
                ImageUrl(EquipmentCatalog.getCachedName(activityId))
            }
            existingActivity -> {
                ImageUrl(EquipmentCatalog.getCachedName(activityId))
            }
            newActivity -> {
                ImageUrl((presetFlow as StrengthPresetFlow.LogNewActivity).activity.iconSvg)
            }
            customActivity -> {
                ResourceImage(R.drawable.ic_other_icon_svg)
            }
            else -> { // newNonConnectedStrength
                ImageUrl((presetFlow as StrengthPresetFlow.LogNewNonConnectedStrengthActivity)
                            .nonConnectedStrength.remoteActivity?.iconSvg ?: "")
            }
        }

        // Construct initial item lists
        items.value = buildItems()

        // A second buildItems call builds its own list, so adapterItems and items are separate
        // lists. Any per-item state, like the history date below, has to be set on both.
        adapterItems = buildItems()

        if (isEditFromHistory) {
            // For edit from history, set the selected date on the date item
            selectedDateIndex = 2
            val historyFlow = (presetFlow as StrengthPresetFlow.EditPresetFromHistory)
            val date = historyFlow.strengthSummary.date.toDate() ?: Date()
            setSelectedDate(date)
            // adapterItems is a separately built list, so the date is set there too
            (adapterItems[selectedDateIndex] as DateItem).setSelectedDate(historyFlow.strengthSummary.date.toDate())
        }

        // strengthModel is set only for non-connected activities whose model is present, so
        // observers may never receive a value.
        if (model != null) {
            strengthModel.value = model
        }
    }

    private val saving = MutableLiveData(false)
    val savingLive: LiveData<Boolean> = saving

    /**
     * The PlayerManager is created only on the first playerManager() call, so flows without video
     * never build one.
     */
    val playerLazy  = lazy { PlayerManager(application) }

    private val clickHandler: View.OnClickListener = ClickHandler(this)
    private val backPressCallback: OnBackPressedCallback = BackPressCallback(this)

    fun playerManager(): PlayerManager {
        return playerLazy.value
    }

    /**
     * Disabling the back callback first stops it from intercepting the back press that follows.
     * The saving flag is cleared so the save UI does not stay busy.
     */
    fun lockPortraitAndStop() {
        backPressCallback.isEnabled = false
        messageState.value = Event(RequestOrientation(ScreenOrientation.PORTRAIT))
        playerManager().reset()
        saving.value = false
    }

    fun buildItems(): MutableList<DataItem> {
        return when {
            presetFlow is StrengthPresetFlow.CreatePreset -> {
                val list = ArrayList<DataItem>()
                list.addAll(
                        mutableListOf<DataItem>(
                                SectionHeaderItem(R.string.workout_details),
                                EditTextItem(R.string.name_label, TextHelper.withFallback(initialName, ""), null, false,
                                        false, maxLength = 50),
                                SectionHeaderItem(R.string.title_set_details)
                        ))
                // The default first set is position 1 with 10 repetitions and weight 1.
                list.add(SetItem(1, 10, 1f))
                list
            }
            presetFlow is StrengthPresetFlow.EditPreset -> {
                val preset = presetFlow.preset
                val list = StrengthPresetItems.createEditPresetItems(preset.workoutName)
                StrengthPresetItems.addPresetSets(list, preset.sets)
                list
            }
            presetFlow is StrengthPresetFlow.LogExistingActivity -> {
                val preset = presetFlow.preset
                val list = StrengthPresetItems.createLogPresetItems(preset.workoutName)
                StrengthPresetItems.addPresetSets(list, preset.sets)
                list
            }
            presetFlow is StrengthPresetFlow.LogNewActivity -> {
                val list = mutableListOf<DataItem>(
                        PresetItemFactory.createDateItem(),
                        SectionHeaderItem(R.string.workout_details),
                        PresetItemFactory.createHourTimeItem(),
                        PresetItemFactory.createIntensityRoller(0),
                        PresetItemFactory.createNameItem(initialName, false),
                        SectionHeaderItem(R.string.title_set_details)
                )
                list.add(SetItem(1, 10, 1f))
                list
            }
            presetFlow is StrengthPresetFlow.LogCustomActivity -> {
                val workoutResult = presetFlow.workoutResult
                val list = mutableListOf<DataItem>(
                        PresetItemFactory.createDateItem(),
                        SectionHeaderItem(R.string.workout_details),
                        PresetItemFactory.createHourTimeItem(durationSeconds = workoutResult?.duration.castIntOr(1800)),
                        PresetItemFactory.createIntensityRoller(when (workoutResult?.intensity) {
                            Intensity.LIGHT -> 0
                            Intensity.MODERATE -> 1
                            Intensity.HEAVY -> 2
                            Intensity.HARD -> 3
                            else -> 0
                        }),
                        PresetItemFactory.createNameItem(workoutResult?.name.stringOrDefault(LFApplication.mInstance.getString(R.string.custom_strength)), false),
                        SectionHeaderItem(R.string.title_set_details)
                )
                val strengthSetsConverted = workoutResult?.strengthSetsConverted ?: emptyList()
                // An empty set list would leave nothing to edit, so a single default set is added
                // instead.
                if (strengthSetsConverted.isEmpty()) {
                    list.add(SetItem(1, 10, 1f))
                } else {
                    list.addAll(strengthSetsConverted
                            .map { SetItem(it.setNo, it.rep, it.resistance) }
                            .sortedWith(SetItemComparator(1)))
                }
                list
            }
            presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> {
                val adjustments = machineAdjustments ?: emptyList()
                val strengthSummary = presetFlow.nonConnectedStrength.strengthSummary
                val list = ArrayList<DataItem>()
                // The adjustments section, including its header, is added only when the model has
                // adjustments.
                if (adjustments.isNotEmpty()) {
                    val adjustmentItems = mutableListOf<DataItem>(SectionHeaderItem(R.string.equipment_adjustments_header))
                    adjustmentItems.addAll(adjustments.map {
                        CalvaViaAdjustmentItem(it.id, it.title, it.options, it.selectedIndex, it.name)
                    })
                    list.addAll(adjustmentItems)
                }
                // When the last summary has sets, they are shown twice: once as read-only
                // PreviousPresetSetItem rows under a dated header, and once as editable sets.
                // Otherwise the user starts from one default set.
                if (StrengthPresetItems.getSummarySets(strengthSummary).isNotEmpty()) {
                    // The header shows the summary's creation date, or the current time when the
                    // summary has none.
                    val previousDate = DateFormatUtils.formatDate(strengthSummary?.createdAt ?: Timestamp.now())
                    val previousItems = mutableListOf<DataItem>(
                            SectionHeaderItem(R.string.previous_workout_details_header, previousDate))
                    previousItems.addAll(StrengthPresetItems.getSummarySets(strengthSummary)
                            .map { PreviousPresetSetItem(it.setNo, it.rep, it.resistance) }
                            .sortedWith(PreviousSetComparator(1)))
                    list.addAll(previousItems)
                    val detailItems = StrengthPresetItems.createHistoryItems(initialName, strengthSummary)
                    StrengthPresetItems.addSummarySets(detailItems, StrengthPresetItems.getSummarySets(strengthSummary))
                    list.addAll(detailItems)
                } else {
                    list.addAll(StrengthPresetItems.createHistoryItems(initialName, null))
                    list.add(SetItem(1, 10, 1f))
                }
                list
            }
            else -> { //  presetFlow is StrengthPresetFlow.EditPresetFromHistory
                val strengthSummary = (presetFlow as StrengthPresetFlow.EditPresetFromHistory).strengthSummary
                val list = StrengthPresetItems.createHistoryItems(strengthSummary.name, strengthSummary)
                StrengthPresetItems.addSummarySets(list, strengthSummary.sets)
                list
            }
        }
    }

    /**
     * This returns the index of the first SetItem, not the last. It returns -1 when the list has
     * no sets or is not yet populated.
     */
    fun findLastSetIndex(): Int {
        val listItems = items.value ?: emptyList()
        val firstSet = listItems.firstOrNull { it is SetItem }
        return listItems.indexOf(firstSet)
    }

    /**
     * The list must contain the name EditTextItem, or the cast of the null result throws.
     */
    fun findNameItem(): EditTextItem {
        return items.value?.find { it is EditTextItem && it.textResource == R.string.name_label } as EditTextItem
    }

    fun getSetItems(): List<SetItem> {
        return items.value?.filterIsInstance<SetItem>() ?: emptyList()
    }

    /**
     * The set count is capped at 99.
     */
    fun addSet() {
        if (getSetItems().size >= 99) {
            showMessage(R.string.msg_set_limit)
            return
        }
        // The new set's position is the set count plus one. For example, with 3 sets lastIndex is
        // 2, so the new set gets position 4.
        items.addNotify(SetItem(getSetItems().lastIndex + 2, 10, 1f))
    }

    fun deleteSet() {
        if (getSetItems().size > 1) {
            // A set must be selected before calling this, because a null first element fails the
            // cast to DataItem. An item that is no longer in the list gives index -1.
            val index = items.value?.indexOf(selectedSet.value?.first as DataItem)
            if (index != null) {
                // Every item from the deleted index onward is cast to SetItem, so the sets must
                // form the tail of the list, which every branch of buildItems keeps by appending
                // sets last. A non-set item there would throw. The removed item is renumbered too,
                // which is harmless.
                items.value?.forEachIndexed { i, it ->
                    if (i >= index) {
                        it as SetItem
                        it.position = it.position - 1
                    }
                }
                items.value?.removeAt(index)
                // removeAt changed the list in place, which LiveData does not see. Assigning the
                // same list back notifies observers.
                items.value = items.value
                // The range runs from the removed index to the new last index, which covers every
                // set whose position was shifted down.
                messageState.value = Event(NotifyItemRangeChanged(index, items.value.orEmpty().lastIndex))
            }
        } else {
            showMessage(R.string.msg_cannot_delete_last_set)
        }
    }

    /**
     * This copies the selected set's repetitions and weight, not those of the last set. The copy
     * is appended at the end. Nothing happens when no set is selected.
     */
    fun duplicateLastSet() {
        selectedSet.value?.first?.let {
            items.addNotify(SetItem(getSetItems().lastIndex + 2, it.repetitions, it.weight))
        }
    }

    /**
     * Only visibleItems is updated here, not adapterItems. A non-date item at the index is skipped
     * through as?.
     */
    fun setSelectedDate(date: Date) {
        (visibleItems.value?.get(selectedDateIndex.orDefault()) as? DateItem)?.setSelectedDate(date)
    }

    /**
     * The documentId parameter shadows the history property of the same name. The coroutine runs
     * in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun saveAdjustments(documentId: String?, type: CalvaVia.Type, adjustment: CalvaViaAdjustmentItem) {
        viewModelScope.launch {
            val name = adjustment.name
            val selectedOption = adjustment.getSelectedOption()
            // With no signed-in user or no document id, nothing is saved and no message is shown.
            val userId = FirebaseDataSource.getInstance().getUserId() ?: return@launch
            if (documentId.isNullOrEmpty()) return@launch
            StrengthSettingsFirebaseSource.instance.updateStrengthSettings(userId, documentId, type, name,
                    selectedOption, 0)
        }
    }

    companion object {
        @JvmStatic
        fun postEvent(model: StrengthCreateEditPresetViewModel, event: StrengthPresetEvent) {
            model.messageState.value = Event(event)
        }
    }
}
