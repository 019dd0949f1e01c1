/*
 * Drives a screen that either creates or edits a rower workout preset, or logs a finished rower
 * session, depending on the flow passed in. The init block fills a mutable list of row models from
 * RowerPresetHelper. The listener objects bound to the views write user input back into those
 * models in place and, where a row must redraw, emit NotifyItemChanged events. When done is
 * clicked, the flow selects uploadPreset or uploadLogResult. Each reads values back out of the
 * same list by fixed index, item type or label, and passes them to a use case whose success
 * navigates away. The list's order must match the companion constants: the goal roller sits at
 * index 1 and the goal-specific details row at index 3.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.domain.presets.CreateRowerPresetUseCase
import com.lf.lfvtandroid.domain.presets.DeletePresetsUseCase
import com.lf.lfvtandroid.domain.workouthistory.CreateRowerHistoryWorkoutUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TimeItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.trigger
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date

class RowerPresetViewModel(
    application: Application,
    val flow: RowerPresetFlow
) : BaseViewModel<RowerPresetViewModel.RowerPresetEvent>(application) {

    companion object {
        /**
         * Position of the goal-specific details row. updateRollerSelection overwrites the item
         * here, so the helper's item order must keep that row at this index.
         */
        private const val DETAILS_INPUT_ITEM_INDEX = 3
        /**
         * Position of the goal roller. goalItem yields null if the item here is not a RollerItem,
         * and goal changes are then ignored.
         */
        private const val GOAL_ITEM_INDEX = 1
        /**
         * Payload attached to the goal roller's change event. The details row is notified without
         * a payload.
         */
        const val PAYLOAD_ROLLER_NAME = "PAYLOAD_ROLLER_NAME"
    }

    /**
     * Items are mutated in place rather than replaced; editTextListener calls trigger() afterwards
     * so observers see the edit.
     */
    private val _dataItems = MutableLiveData<MutableList<DataItem>>()
    val dataItems: LiveData<MutableList<DataItem>> = _dataItems

    /**
     * Set only for the CreateEditPreset flow. Its createdAt and documentId are passed on upload,
     * and documentId also gates deletion.
     */
    private val rowerPresetOptions = (flow as? RowerPresetFlow.CreateEditPreset)?.options

    private val _nameFieldValid = MutableLiveData(true)
    val nameFieldValid: LiveData<Boolean> = _nameFieldValid

    val topTitle: Int = when (flow) {
        is RowerPresetFlow.CreateEditPreset -> R.string.create_preset_second_step
        RowerPresetFlow.LogActivity -> R.string.log_activity
    }

    val titleSetup: Int = when (flow) {
        is RowerPresetFlow.CreateEditPreset -> R.string.title_workout_setup
        RowerPresetFlow.LogActivity -> R.string.title_exercise_setup
    }

    /**
     * True only for the CreateEditPreset flow when that flow carries non-null options.
     */
    val isEditPreset: Boolean = rowerPresetOptions != null

    val checkedChangeListener = BaseCheckedChangeListener<Void> { _, position, isChecked ->
        toggleRoller(position, isChecked)
    };

    val rollerChangeListener = BaseRollerChangeListener<Void> { _, position, selection ->
        updateRollerSelection(position, selection)
    }

    /**
     * Stores the typed text on the EditTextItem at position; the hard cast throws if that row is
     * another type. Only the row labelled with the name string updates nameFieldValid, so clearing
     * the name sets it to false.
     */
    val editTextListener = BaseEditTextListener<Void> { _, position, text ->
        val itemName = (_dataItems.value?.get(position) as EditTextItem)
        itemName.inputText = text

        val itemNameValidate = (_dataItems.value?.get(position) as EditTextItem)
        if (itemNameValidate.textResource == R.string.name_label) {
            _nameFieldValid.value = text.isNotEmpty()
        }

        _dataItems.trigger()
    }

    /**
     * Splits the entered time text into parts and stores each part as a string on the matching
     * item. Other item types are ignored, and no trigger or event follows.
     */
    val timeClickListener = BaseEditTextMultiListener<Void> {_, position, text, _ ->
        val itemName = (_dataItems.value?.get(position))

        when (itemName) {
            is TimeItem -> {
                val (minutes, seconds) = TimeEditText.parseMinuteSecond(text)
                (_dataItems.value?.get(position) as TimeItem).inputTextMinutes =
                    minutes.toString()
                (_dataItems.value?.get(position) as TimeItem).inputTextSeconds =
                    seconds.toString()

            }
            is HourTimeItem -> {
                val (hour, minutes, seconds) = HourTimeEditText.parseHourMinuteSecond(text)
                (_dataItems.value?.get(position) as HourTimeItem).inputTextHour =
                    hour.toString()
                (_dataItems.value?.get(position) as HourTimeItem).inputTextMinutes =
                    minutes.toString()
                (_dataItems.value?.get(position) as HourTimeItem).inputTextSeconds =
                    seconds.toString()
            }
        }
    }

    /**
     * Only requests the picker; the chosen date comes back later through setDate.
     */
    val dateClickListener = BaseClickListener<Void> { _, _ ->
        setEvent(RowerPresetEvent.ShowDatePicker)
    }

    val clickHandler = object : PresetSetupClickHandler {
        override fun onDoneClicked() {
            when (flow) {
                is RowerPresetFlow.CreateEditPreset -> uploadPreset()
                RowerPresetFlow.LogActivity -> uploadLogResult()
            }
        }

        override fun onVideoPlayClicked() {
            TODO("Not yet implemented")
        }

        override fun onBackClicked() {
            navigateUp()
        }
    }

    val imageSource: ImageSource.DrawableResource = ImageSource.DrawableResource(res = R.drawable.ic_icon_rower)

    /**
     * Builds the initial list: preset items seeded with the flow's name and options, or the blank
     * log form.
     */
    init {
        val dataItems = when (flow) {
            is RowerPresetFlow.CreateEditPreset -> {
                RowerPresetHelper.createPresetItems(
                    initialName = flow.name,
                    options = flow.options,
                )
            }
            RowerPresetFlow.LogActivity -> RowerPresetHelper.createLogItems()
        }
        _dataItems.value = dataItems
    }

    /**
     * Looked up on every read, so after updateRollerSelection replaces the details row this
     * returns the new component.
     */
    private val inputItem: DataItem?
        get() = _dataItems.value?.getOrNull(DETAILS_INPUT_ITEM_INDEX)

    private val goalItem: RollerItem?
        get() = _dataItems.value?.getOrNull(GOAL_ITEM_INDEX) as? RollerItem


    /**
     * Assumes the date row is the first item and edits it in place without sending a change event.
     */
    fun setDate(date: Date) {
        (dataItems.value?.firstOrNull() as? DateItem)?.apply {
            selectedDate = date
        }
    }

    /**
     * Reads the name from the last item and the goal from the roller selection, falling back to
     * index 0 when there is no roller. Calories and distance send the raw text; time sends
     * seconds.
     */
    private fun uploadPreset() {

        val presetName = (dataItems.value?.last() as? EditTextItem)?.inputText ?: ""
        val goal = RowerPresetGoal.values()[goalItem?.selection.orDefault(0)]

        var setValue = ""
        when (goal) {
            RowerPresetGoal.CALORIES,
            RowerPresetGoal.DISTANCE -> setValue = (inputItem as? EditTextItem)?.inputText ?: ""
            RowerPresetGoal.TIME -> {
                // Looks up the EditTextItem labelled with TIME's title and treats its text as
                // minutes, so "20" is sent as "1200".
                setValue =
                    getTimeItemValue(RowerPresetHelper.RowerLogActivityItem.TIME).toString()
            }
        }

        val inputItem = (_dataItems.value?.getOrNull(DETAILS_INPUT_ITEM_INDEX) as? EditTextItem)

        setLoading()

        // For a new preset rowerPresetOptions is null, so both createdAt and documentId are passed
        // as null.
        CreateRowerPresetUseCase.execute(
                workoutName = presetName,
                selectedGoal = goal,
                inputValue = setValue,
                createdAt = rowerPresetOptions?.createdAt,
                documentId = rowerPresetOptions?.documentId,
            ).subscribeDefaultStatusObservable {
            setEvent(RowerPresetEvent.OpenRootPresets)
        }
    }

    private fun uploadLogResult() {
        setLoading()

        val application = getApplication<Application>()
        val activityName = getApplication<Application>().getString(R.string.rower)
        val calories =
            getLogDataItemValue(RowerPresetHelper.RowerLogActivityItem.CALORIES).toInt()
        val splitTimeSeconds =
            getManualLogTimeItem(RowerPresetHelper.RowerLogActivityItem.SPLIT_TIME)
        val level = getLogDataItemValue(RowerPresetHelper.RowerLogActivityItem.LEVEL).toInt()
        val stroke =
            getLogDataItemValue(RowerPresetHelper.RowerLogActivityItem.STROKE_PER_MINUTE).toDouble()
        val distance = getLogDataItemValue(RowerPresetHelper.RowerLogActivityItem.DISTANCE).toInt()
        val timeSeconds = getManualLogTimeItem(RowerPresetHelper.RowerLogActivityItem.TIME)
        val date = (dataItems.value?.firstOrNull() as? DateItem)?.selectedDate


        CreateRowerHistoryWorkoutUseCase.execute(
                application = application,
                name = activityName,
                calories = calories,
                splitTimeS = splitTimeSeconds,
                level = level,
                strokePerMinute = stroke,
                distance = distance,
                durationS = timeSeconds,
                date = date ?: Date()
            ).subscribeDefaultStatusObservable {
            navigateToWorkoutHistory()
        }
    }

    /**
     * SPLIT_TIME reads the first TimeItem; every other item reads the first HourTimeItem. The
     * non-null cast throws when no item of that type exists.
     */
    private fun getManualLogTimeItem(item: RowerPresetHelper.RowerLogActivityItem): Int {
        return when (item) {

            RowerPresetHelper.RowerLogActivityItem.SPLIT_TIME -> {
                (_dataItems.value?.firstOrNull ({ it is TimeItem }) as TimeItem).timeInSeconds
            }

            else -> {
                (_dataItems.value?.firstOrNull ({ it is HourTimeItem}) as HourTimeItem).timeInSeconds
            }
        }
    }

    private fun getTimeItemValue(item: RowerPresetHelper.RowerLogActivityItem): Int {
        val editTextItem = _dataItems.value?.firstOrNull({ it is EditTextItem &&  it.textResource == item.title }) as? EditTextItem
        // The entered minutes are converted to seconds; unparsable input yields 0
        return try {
            editTextItem!!.inputText!!.toInt() * 60
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Matches by title resource, so each log field needs a distinct label. A missing item or null
     * text yields an empty string.
     */
    private fun getLogDataItemValue(item: RowerPresetHelper.RowerLogActivityItem): String {
        val editTextItem = _dataItems.value?.firstOrNull({ it is EditTextItem &&  it.textResource == item.title }) as? EditTextItem
        return editTextItem?.inputText ?: ""
    }

    fun logScreenViewAnalytics() {
        AnalyticsHelper.logScreenViewEvent(
            when (flow) {
                is RowerPresetFlow.CreateEditPreset -> "Workout Create"
                RowerPresetFlow.LogActivity -> "Log Activity"
            }
        )
    }

    /**
     * Does nothing without a stored documentId, which covers a new preset and the log flow. The
     * result is observed on the main thread before navigation is requested.
     */
    fun onDeletePreset() {
        rowerPresetOptions?.documentId?.let { documentId ->
            setLoading(true)
            val observable = DeletePresetsUseCase.execute(documentId).observeOn(AndroidSchedulers.mainThread())
            observable.subscribeDefaultStatusObservable {
                setEvent(RowerPresetEvent.OpenRootPresets)
            }
        }
    }

    /**
     * Shows or hides the roller at position and asks for that row to be redrawn.
     */
    private fun toggleRoller(position: Int, value: Boolean) {
        (dataItems.value?.get(position) as? RollerItem)?.apply {
            showRoller = value;
        }
        setEvent(RowerPresetEvent.NotifyItemChanged(position))
    }

    /**
     * The lookup ignores position and always uses goalItem. A null roller or an unchanged
     * selection returns early, so the details row is rebuilt only on a real change. For example,
     * moving from selection 0 to 1 stores 1 and puts the component for the second goal at index 3.
     * It then notifies position with the name payload and index 3 without one.
     */
    private fun updateRollerSelection(position: Int, selection: Int) {
        val item = goalItem

        if (item == null || item.selection == selection) return
        item.selection = selection
        val goal = RowerPresetGoal.values()[selection]

        _dataItems.value?.set(DETAILS_INPUT_ITEM_INDEX, RowerPresetHelper.createComponentForGoal(goal))

        setEvent(RowerPresetEvent.NotifyItemChanged(position, PAYLOAD_ROLLER_NAME))
        setEvent(RowerPresetEvent.NotifyItemChanged(DETAILS_INPUT_ITEM_INDEX))
    }

    /**
     * Sent through setEvent. OpenRootPresets and ShowDatePicker carry no data; NotifyItemChanged
     * names a list position and an optional payload.
     */
    sealed class RowerPresetEvent {
        object OpenRootPresets : RowerPresetEvent()
        object ShowDatePicker : RowerPresetEvent()

        data class NotifyItemChanged(val position: Int, val payload: String? = null) : RowerPresetEvent()
    }
}
