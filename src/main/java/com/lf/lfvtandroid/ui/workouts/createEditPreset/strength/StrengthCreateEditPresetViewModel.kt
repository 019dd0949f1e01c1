/*
 * Backs the screen where a strength preset is created or edited, or where a strength workout is
 * logged or re-edited from history, with the flow chosen by `presetFlow`. The `init` block reads
 * that flow once and fills every per-flow field: title, ids, name, icon, intensity and machine
 * adjustments. It then builds the row list twice: `items` is what the list shows and what the
 * listeners change in place, and `adapterItems` is the starting snapshot that `confirmExit`
 * compares against. Listeners post `Event`s on `messageState` to tell the view which rows to
 * refresh or which dialog to open. `save` checks the sets and then runs either the history-workout
 * use case or the preset use case off the main thread, handling the result back on it.
 */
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
import app.BaseViewModel
import app.equipment.EquipmentCatalog
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import app.equipment.Event
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.ImageSource.ImageUrl
import com.lf.lfvtandroid.utils.ImageSource.DrawableResource as ResourceImage
import kotlinx.coroutines.launch
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.strength.CloseEvent
import app.strength.FinishEvent
import app.strength.NotifyItemAdjustmentChanged
import app.strength.NotifyItemChanged
import app.strength.NotifyItemRangeChanged
import app.strength.OpenBottomOptionsDialog
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions
import com.lf.lfvtandroid.ui.shared.listeners.BaseSetChangeListener
import app.strength.OpenPresetDetails
import app.strength.RequestOrientation
import app.strength.ResetEvent
import app.strength.StrengthPresetEvent
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.domain.presets.CreateStrengthPresetUseCase
import com.lf.lfvtandroid.domain.workouthistory.CreateStrengthHistoryWorkoutUseCase
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.presets.StrengthPresetHelper
import com.lf.lfvtandroid.utils.orDefault as intOrDefault
import com.lf.lfvtandroid.utils.orDefault
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import android.widget.Toast
import java.util.Date

class StrengthCreateEditPresetViewModel(application: Application, val presetFlow: StrengthPresetFlow) :
    BaseViewModel(application) {
    /**
     * Index in `items` of the date row that `setSelectedDate` writes to. It stays -1 until the
     * date row is tapped or the history flow sets it.
     */
    var selectedDateIndex = -1

    /**
     * Most listeners change rows in place and then post a notify event instead of publishing a new
     * list; `addNotify` and `deleteSet` are the calls that change the list itself.
     */
    val items = MutableLiveData<MutableList<DataItem>>()
    val visibleItems: LiveData<MutableList<DataItem>> = items
    /**
     * The set whose dots were tapped, paired with its 1-based set number; `deleteSet` and
     * `duplicateLastSet` read only the set.
     */
    val selectedSet = MutableLiveData<Pair<SetItem?, Any?>>()
    /**
     * Starting snapshot of the rows; after `init` nothing replaces it, and `confirmExit` compares
     * the current rows against it.
     */
    private var adapterItems: MutableList<DataItem> = mutableListOf()
    val strengthModel = MutableLiveData<CalvaViaModel>()

    /**
     * Starts true and then follows whether the name field is empty.
     */
    private val canSave = MutableLiveData(true)
    val canSaveLive: LiveData<Boolean> = canSave

    // The name field: saving is allowed only while the name is non-empty
    val saveCallbacks = BaseEditTextListener<Void> { _, _, value ->
        val nameItem = items.value.orEmpty().firstOrNull { it is EditTextItem && !it.numberInput } as EditTextItem
        // The lookup takes the first text row that is not numeric input, and the cast expects such
        // a row to exist.
        nameItem.inputText = value
        canSave.value = value.isNotEmpty()
    }

    // A machine adjustment picked on its roller is saved in the background
    val adjustmentListener = BaseRollerChangeListener<CalvaViaAdjustmentItem> { _, position, selection ->
        val adjustmentItem = items.value?.getOrNull(position) as? CalvaViaAdjustmentItem
        // Skips a negative position, a row that is not an adjustment, and a pick equal to the
        // current one, so choosing the same value again writes nothing.
        if (position >= 0 && adjustmentItem != null && adjustmentItem.selectedIndex != selection) {
            adjustmentItem.selectedIndex = selection
            // The model's `machineType` is passed as the document id for the stored settings;
            // `saveAdjustments` writes nothing when that is null or empty.
            saveAdjustments(strengthModel.value?.machineType, CalvaVia.Type.fromName(strengthModel.value?.type ?: ""), adjustmentItem)
            messageState.value = Event(NotifyItemAdjustmentChanged(position))
        }
    }


    // Icon + Title
    val titleRes: Int
    /**
     * Set only in the edit-from-history flow, where it names the stored result that `save` updates
     * instead of creating a new one.
     */
    private val documentId: String?
    private val createdAt: Timestamp?

    private val isLogActivity: Boolean
    /**
     * True only for `EditPresetFromHistory`; it decides the toast text, the kept creation time and
     * the document id in `save`.
     */
    private val isEditFromHistory: Boolean
    val hasVideo: Boolean

    val setupTitleRes: Int

    // Adjust
    var intensity: Intensity
    /**
     * Null in every flow except the non-connected one, where it is the model's adjustments or an
     * empty list.
     */
    private val machineAdjustments: List<CalvaViaAdjustmentItem>?

    // Details
    private val activityId: Int
    /**
     * An empty string in all flows except `LogNewActivity` and the non-connected flow; in the
     * non-connected flow it can be null when the flow has no model.
     */
    private val machineType: String?
    val initialName: String
    val icon: ImageSource

    // The workout time typed as hours, minutes and seconds
    val rollerChangeCallbacks = BaseEditTextMultiListener<Void> { _, position, text, _ ->
        val (hours, minutes, seconds) = HourTimeEditText.parseHourMinuteSecond(text)
        // The cast expects the row at `position` to be the time row. Each part is stored as text
        // in its own field, and `save` later reads `timeInSeconds` from this row.
        val hourTimeItem = items.value?.get(position) as HourTimeItem
        hourTimeItem.inputTextHour = "$hours"
        hourTimeItem.inputTextMinutes = "$minutes"
        hourTimeItem.inputTextSeconds = "$seconds"
    }

    // The intensity roller; its selection is an Intensity ordinal
    val rollerListener = BaseRollerChangeListener<Void> { _, position, selection ->
        val rollerItem = items.value?.get(position) as? RollerItem
        if (rollerItem != null) {
            rollerItem.selection = selection
            // The selection is used directly as an index into `Intensity.values()`, so the
            // roller's positions must follow the enum order.
            intensity = Intensity.values()[selection]
        }
        // The notify event is sent even when the row is not a `RollerItem`.
        messageState.value = Event(NotifyItemChanged(position, "PAYLOAD_ROLLER_NAME"))
    }

    /**
     * Ticking an adjustment row only marks it selected; unlike the roller pick, nothing is saved
     * here.
     */
    val saveCallbacksItem = BaseCheckedChangeListener<CalvaViaAdjustmentItem> { _, position, isChecked ->
        val adjustmentItem = items.value?.get(position)
        if (adjustmentItem is CalvaViaAdjustmentItem) {
            adjustmentItem.selected = isChecked
        }
        messageState.value = Event(NotifyItemAdjustmentChanged(position))
    }

    // A set's dots open its options: duplicate, and delete from the second set on
    val setChangeListener = object : BaseSetChangeListener {
        override fun onDotsClicked(item: SetItem?, index: Int) {
            // Turns the list index into a 1-based set number by counting from the first set row.
            // With the first set at index 5, a tap on index 7 gives set 3.
            val setIndex = index - findLastSetIndex() + 1
            selectedSet.value = Pair(item, setIndex)
            val duplicateText = getApplication<Application>().getString(R.string.action_duplicate_set_format, setIndex)
            val deleteText = getApplication<Application>().getString(R.string.action_delete_set_format, setIndex)
            messageState.value = Event(OpenBottomOptionsDialog(BottomOptions(
                BottomOptions.Option(duplicateText, "OPTION_TAG_DUPLICATE"),
                if (setIndex > 1) BottomOptions.Option(deleteText, "OPTION_TAG_DELETE") else null)))
        }
    }

    // The date row asks for the date picker
    val dispatchingCallback = BaseClickListener<Void> { _, position ->
        selectedDateIndex = position
        messageState.value = Event(FinishEvent.instance)
    }

    val timeCallbacks = BaseCheckedChangeListener<Void> { _, position, isChecked ->
        (items.value?.get(position) as? RollerItem)?.showRoller = isChecked
        messageState.value = Event(NotifyItemChanged(position, null))
    }

    // Back asks before unsaved changes are lost, the video link plays the machine's video, done saves
    val presetAction = object : PresetSetupClickHandler {
        override fun onBackClicked() = confirmExit()
        override fun onVideoPlayClicked() = playVideo()
        override fun onDoneClicked() = save()
    }

    val isNonConnected: Boolean

    init {
        // Setup according to flow
        System.currentTimeMillis()

        // Both edit flows share one title, and all three plain log flows share another.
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

        // True for both edit flows; later branches tell the two apart by `isEditFromHistory`.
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

        // Every flow except `CreatePreset` and `EditPreset` counts as a log. A log is saved as a
        // workout result and gets the exercise-setup title.
        isLogActivity = existingActivity || newActivity || customActivity || newNonConnectedStrength || editFromHistory
        isEditFromHistory = editFromHistory

        // True only for the two flows that carry a video URL, and only when that URL is non-empty.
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

        // Kept as a local and published to `strengthModel` at the end of `init`;
        // `adjustmentListener` reads its `machineType` and `type` from there.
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

        // Becomes the `machineType` argument of the history save, where null is replaced by an
        // empty string.
        machineType = when {
            presetFlow is StrengthPresetFlow.LogNewActivity -> presetFlow.machineType
            presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> {
                presetFlow.nonConnectedStrength.model?.machineType
            }
            else -> ""
        }

        // Branch order matters. `isEditPreset` covers both edit flows, so the plain-edit branch,
        // which excludes history, has to come first. The later `isEditPreset` branch is then
        // reached only from history, which takes the name from the catalog entry for the activity
        // id.
        initialName = when {
            presetFlow is StrengthPresetFlow.CreatePreset -> {
                presetFlow.activity.name.getString(getApplication<Application>())
            }
            isEditPreset && !isEditFromHistory -> {
                (presetFlow as StrengthPresetFlow.EditPreset).preset.machineName
            }
            isEditPreset -> {
                getFormattedString(EquipmentCatalog.INSTANCE.getActivityNameRes(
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
                        .nonConnectedStrength.remoteActivity?.name?.getString(getApplication<Application>()) ?: ""
            }
        }

        // Only the custom flow gets a drawable icon, so `save` sends a null image URL for that
        // flow.
        icon = when {
            presetFlow is StrengthPresetFlow.CreatePreset -> {
                ImageUrl(presetFlow.activity.iconSvg)
            }
            isEditPreset -> {
                ImageUrl(LFBleDeviceHelper.getImageUrlFromActivityId(activityId))
            }
            existingActivity -> {
                ImageUrl(LFBleDeviceHelper.getImageUrlFromActivityId(activityId))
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

        // The list is built a second time so that the snapshot is its own list, separate from the
        // one the listeners edit.
        adapterItems = buildItems()

        if (isEditFromHistory) {
            // For edit from history, set the selected date on the date item
            selectedDateIndex = 2
            val historyFlow = (presetFlow as StrengthPresetFlow.EditPresetFromHistory)
            val date = historyFlow.strengthSummary.date.toDate() ?: Date()
            setSelectedDate(date)
            // adapterItems is a separately built list, so the date is set there too
            (adapterItems[selectedDateIndex] as DateItem).selectedDate = historyFlow.strengthSummary.date.toDate()
        }

        // `strengthModel` is published only when the non-connected flow carried a model.
        if (model != null) {
            strengthModel.value = model
        }
    }

    /**
     * True while the video plays: `playVideo` sets it and `lockPortraitAndStop` clears it.
     * `backPressCallback` reads it to pick what back does.
     */
    private val saving = MutableLiveData(false)
    val savingLive: LiveData<Boolean> = saving

    /**
     * Lazy, so the player is created only the first time `playerManager()` is called.
     */
    val playerLazy  = lazy { PlayerManager(application) }

    // The player's close button
    val clickHandler = View.OnClickListener { lockPortraitAndStop() }
    // Back while the video plays closes the player; otherwise it asks as the back link does
    val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (saving.value == true) lockPortraitAndStop() else emitCancelEvent()
        }
    }

    fun playerManager(): PlayerManager {
        return playerLazy.value
    }

    /**
     * Undoes the steps of `playVideo`. Turning the back callback off hands back-presses to the
     * normal handling again.
     */
    fun lockPortraitAndStop() {
        backPressCallback.isEnabled = false
        messageState.value = Event(RequestOrientation(ScreenOrientation.PORTRAIT))
        playerManager().reset()
        saving.value = false
    }

    /**
     * Returns one starting row list per flow. The history flow builds a non-connected log form
     * from the summary and then appends the summary's sets. `init` calls this twice, once for each
     * list.
     */
    fun buildItems(): MutableList<DataItem> {
        return when (presetFlow) {
            is StrengthPresetFlow.CreatePreset -> StrengthPresetHelper.createInitialPreset(initialName)
            is StrengthPresetFlow.EditPreset -> StrengthPresetHelper.createItemsFromPreset(presetFlow.preset)
            is StrengthPresetFlow.LogExistingActivity -> StrengthPresetHelper.createLogItemsFromPreset(presetFlow.preset)
            is StrengthPresetFlow.LogNewActivity -> StrengthPresetHelper.createInitialLogItems(initialName)
            is StrengthPresetFlow.LogCustomActivity -> StrengthPresetHelper.createInitialCustomLogItems(presetFlow.workoutResult)
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> StrengthPresetHelper.createNonConnectedInitialLogItems(
                initialName, machineAdjustments ?: emptyList(), presetFlow.nonConnectedStrength.strengthSummary)
            is StrengthPresetFlow.EditPresetFromHistory -> StrengthPresetHelper.appendSummarySetItems(
                StrengthPresetHelper.createNonConnectedLogPreset(presetFlow.strengthSummary.name, presetFlow.strengthSummary),
                presetFlow.strengthSummary.sets)
        }.toMutableList()
    }

    /**
     * Returns the index of the first `SetItem` row, or -1 when there is none; `onDotsClicked` uses
     * it as the offset for set numbers.
     */
    fun findLastSetIndex(): Int {
        val listItems = items.value ?: emptyList()
        val firstSet = listItems.firstOrNull { it is SetItem }
        return listItems.indexOf(firstSet)
    }

    fun findNameItem(): EditTextItem {
        // The name row is found by its label resource, and the cast expects that row to be
        // present.
        return items.value?.find { it is EditTextItem && it.textResource == R.string.name_label } as EditTextItem
    }

    fun getSetItems(): List<SetItem> {
        return items.value?.filterIsInstance<SetItem>() ?: emptyList()
    }

    fun addSet() {
        // At most 99 sets; a further add only shows a toast.
        if (getSetItems().size >= 99) {
            emitToast(R.string.msg_set_limit, 0)
            return
        }
        // Positions are 1-based. With 3 sets `lastIndex` is 2, so the new set gets position 4;
        // with no sets it gets 1. A new set starts at 10 repetitions and weight 1.
        items.addNotify(SetItem(getSetItems().lastIndex + 2, 10, 1f))
    }

    fun deleteSet() {
        if (getSetItems().size > 1) {
            val index = items.value?.indexOf(selectedSet.value?.first as DataItem)
            if (index != null && index >= 0) {
                // Every row from the deleted one to the end loses one position, so set rows must
                // be the last rows of the list. For example, deleting set 2 of 4 renumbers old
                // sets 3 and 4 to 2 and 3; the deleted row is also decremented before it is
                // removed.
                items.value?.forEachIndexed { i, it ->
                    if (i >= index) {
                        it as SetItem
                        it.position = it.position - 1
                    }
                }
                items.value?.removeAt(index)
                // Assigns the same list back so that observers of `items` run after the in-place
                // removal.
                items.value = items.value
                // Refreshes from the deleted index through the last row, because every later set's
                // number has changed.
                messageState.value = Event(NotifyItemRangeChanged(index, items.value.orEmpty().lastIndex))
            }
        } else {
            emitToast(R.string.msg_cannot_delete_last_set, 0)
        }
    }

    fun duplicateLastSet() {
        // Copies the repetitions and weight of the set chosen in the options dialog and appends
        // the copy as a new last set.
        selectedSet.value?.first?.let {
            items.addNotify(SetItem(getSetItems().lastIndex + 2, it.repetitions, it.weight))
        }
    }

    /**
     * Writes only when the row at `selectedDateIndex` is a `DateItem`.
     */
    fun setSelectedDate(date: Date) {
        (visibleItems.value?.get(selectedDateIndex) as? DateItem)?.selectedDate = date
    }

    fun saveAdjustments(documentId: String?, type: CalvaVia.Type, adjustment: CalvaViaAdjustmentItem) {
        // Runs in `viewModelScope`, so the write stops with this model. It returns without saving
        // when there is no signed-in user id or no document id.
        viewModelScope.launch {
            val name = adjustment.name
            val selectedOption = adjustment.getSelectedOption()
            val userId = FirebaseDataSource.getInstance().getUserId() ?: return@launch
            if (documentId.isNullOrEmpty()) return@launch
            StrengthSettingsFirebaseSource.saveStrengthSettings(userId, documentId, type, name,
                    selectedOption, 0)
        }
    }

    // Leaving with unsaved changes asks first (CloseEvent); otherwise the edit is cancelled
    fun confirmExit() {
        // A different number of rows counts as a change without comparing them
        val hasChanges = if (adapterItems.size == (visibleItems.value ?: ArrayList()).size) {
            // The snapshot and the current rows are compared position by position, which the equal
            // size just checked allows.
            val newList = visibleItems.value?.toList() ?: emptyList()
            // In the non-connected log flow only rows from the workout details header on count
            var startIndex = 0
            if (presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity) {
                // The header is looked up in `items`, while the comparison runs over
                // `visibleItems`; both names refer to the same LiveData.
                startIndex = (items.value ?: emptyList()).indexOfFirst {
                    it is SectionHeaderItem && it.textResource == R.string.workout_details
                }
            }
            (startIndex until adapterItems.size).any { !adapterItems[it].deepEquals(newList[it]) }
        } else {
            true
        }
        if (hasChanges) {
            postEvent(this, CloseEvent.instance)
        } else {
            emitCancelEvent()
        }
    }

    // Every set needs repetitions from 1 to 99 or a weight from 1 to 999.75; a log is stored as a
    // workout result, anything else as a preset
    fun save() {
        // A set passes when either value is in range. For example, 0 repetitions at weight 20
        // passes, while 0 repetitions at weight 0.5 fails and stops the save with a toast.
        val isValid = getSetItems().all { (it.repetitions in 1..99) || (it.weight in 1f..999.75f) }
        if (!isValid) {
            emitToast(R.string.msg_reps_weight_validate_failed, 1)
            return
        }
        // The loading state is set before the work starts and cleared in both the success and the
        // failure callbacks.
        setLoadingState(true)
        val name = findNameItem().inputText
        val imageUrl = (icon as? ImageUrl)?.url
        if (isLogActivity) {
            // The log flows expect a time row; the cast expects one to be present.
            val timeSeconds = (items.value?.firstOrNull { it is HourTimeItem } as HourTimeItem).timeInSeconds
            // A log with no date row, or with no picked date, is saved with the current time.
            val date = (visibleItems.value?.firstOrNull { it is DateItem } as? DateItem)?.selectedDate ?: Date()
            // Editing from history updates the stored result and keeps its creation time
            disposables.add(CreateStrengthHistoryWorkoutUseCase.execute(getApplication(), name, activityId, machineType ?: "",
                getSetItems(), intensity, timeSeconds, imageUrl, date, if (isEditFromHistory) documentId else null,
                if (isEditFromHistory) createdAt ?: Timestamp.now() else Timestamp.now())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLogSaved(it) }, { onSaveFailed(it) }))
        } else {
            // Passing the edited preset's document id lets the use case update that preset. In
            // `CreatePreset` this is null, so a new one is made.
            disposables.add(CreateStrengthPresetUseCase.execute(getSetItems(), activityId, name, initialName, imageUrl,
                (presetFlow as? StrengthPresetFlow.EditPreset)?.preset?.documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPresetSaved(it) }, { onSaveFailed(it) }))
        }
    }

    private fun onLogSaved(result: Result<*>) {
        Timber.d("${result.data}")
        setLoadingState(false)
        Toast.makeText(getApplication(), if (isEditFromHistory) R.string.toast_workout_edited else R.string.toast_workout_saved,
            Toast.LENGTH_LONG).show()
        // After a log is saved, the toast wording depends on whether a history entry was edited.
        emitRetryEvent()
    }

    // A new preset resets the form; an edited one opens its details
    private fun onPresetSaved(result: Result<*>) {
        Timber.d("${result.data}")
        setLoadingState(false)
        when (presetFlow) {
            is StrengthPresetFlow.CreatePreset -> messageState.value = Event(ResetEvent.instance)
            is StrengthPresetFlow.EditPreset -> {
                val initialPreset = presetFlow.preset
                val sets = getSetItems()
                // Rebuilds the preset from the form to show its details. The fold gives the total
                // volume; for example, sets of 10 × 20 and 8 × 25 give 200 + 200 = 400.
                messageState.value = Event(OpenPresetDetails(StrengthPreset(
                    initialPreset.activityId, initialName, initialPreset.createdAt, Timestamp.now(),
                    sets.map { StrengthPreset.Set(it.repetitions, it.weight, it.position) },
                    sets.fold(0f) { acc, item -> acc + item.weight * item.repetitions },
                    initialPreset.activityType, findNameItem().inputText, activityIconUrl = (icon as? ImageUrl)?.url,
                    documentId = initialPreset.documentId)))
            }
            else -> {}
        }
    }

    private fun onSaveFailed(error: Throwable) {
        // Logs the error message, clears loading and shows a generic error toast; the form keeps
        // its rows so the user can try again.
        Timber.d(error.localizedMessage ?: "")
        setLoadingState(false)
        emitToast(R.string.error_generic, 0)
    }

    // Only the two flows that come with a machine video play one
    fun playVideo() {
        // Any other flow has no video URL, so the call only logs and returns.
        val videoUrl = when (presetFlow) {
            is StrengthPresetFlow.LogNewActivity -> presetFlow.videoUrl
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> presetFlow.nonConnectedStrength.videoUrl
            else -> {
                Timber.d("try to play video in wrong flow")
                return
            }
        }
        // Setting `saving` and turning on the back callback make a back-press close the player.
        // `UNSPECIFIED` orientation lets the video rotate with the device.
        saving.value = true
        backPressCallback.isEnabled = true
        postEvent(this, RequestOrientation(ScreenOrientation.UNSPECIFIED))
        playerManager().playUrl(videoUrl)
    }

    companion object {
        /**
         * Wraps the event in an `Event` on the model's `messageState`, the same channel the
         * listeners use.
         */
        @JvmStatic
        fun postEvent(model: StrengthCreateEditPresetViewModel, event: StrengthPresetEvent) {
            model.messageState.value = Event(event)
        }
    }
}
