/*
 * Holds the editable row list for creating or editing a cardio preset: rollers, text fields, one
 * interval header and the interval rows. It keeps the header's total and remaining times in step
 * as the user edits. matchAndInitPreset must run first, because it fills listEquipmentDetails and
 * records the machine resource and the header index that later calls read. Edits either change
 * items in place or replace the list with one rebuilt by CardioPresetEquipmentHelper, and one-off
 * UI instructions go out as CreateEditPresetEvent values through setEvent. Saving goes through
 * checkIntervalFacilityTime, which may first ask the UI to confirm and then hand off to
 * updateIntervalTimeToTotal or updatePresets.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails.goalType
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.presets.CreateCardioPresetsUseCase
import com.lf.lfvtandroid.domain.presets.DeletePresetsUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.utils.trigger
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Collections

import kotlin.math.ceil

class CardioCreateEditPresetViewModel(
    application: Application,
    val activity: LocalActivity
) :
    BaseViewModel<CardioCreateEditPresetViewModel.CreateEditPresetEvent>(application) {

    /**
     * One-off instructions to the screen, each emitted through setEvent from the methods below.
     */
    sealed class CreateEditPresetEvent {
        data class OpenBottomOptionsDialog(val bottomOptions: BottomOptions) : CreateEditPresetEvent()
        object OpenRootCreatePresets : CreateEditPresetEvent()
        object UpdateIntervalHeader : CreateEditPresetEvent()
        object NotifyItemChangedAll : CreateEditPresetEvent()
        data class NotifyItemChanged(val position: Int) : CreateEditPresetEvent()
        object ShowFacilityIntervalConfirmDialog : CreateEditPresetEvent()
        object UpdateDeleteIntervalAction : CreateEditPresetEvent()
    }

    val nameFieldValid: LiveData<Boolean>
        get() = _nameFieldValid

    /**
     * Returns -1 when the list is unset or holds no IntervalItem; for example, a header at 4
     * followed by intervals gives 5.
     */
    fun getFirstIntervalIndex(): Int {
        val list = listEquipmentDetails.value
        return ((list?.indexOfFirst { item -> item is IntervalItem }) ?: -1)
    }

    /**
     * Converts the adapter position into a 1-based interval number: position 7 with the first
     * interval at 5 gives 3. The position is kept so that onBottomOptionSelected can act on it
     * later.
     */
    fun onDotsIntervalClicked(position: Int) {
        selectedIntervalPositionOptions = position
        val intervalNumber = (position - getFirstIntervalIndex()) + 1
        val duplicateString = getApplication<Application>().getString(R.string.action_duplicate_interval_format, intervalNumber)
        val deleteString = getApplication<Application>().getString(R.string.action_delete_interval_format, intervalNumber)

        // The delete option is replaced by null for interval 1, so the first interval can only be
        // duplicated from this menu.
        val bottomOptions = BottomOptions(
            BottomOptions.Option(duplicateString, OPTION_TAG_DUPLICATE),
            if (intervalNumber > 1) BottomOptions.Option(deleteString, OPTION_TAG_DELETE) else null
        )
        setEvent(CreateEditPresetEvent.OpenBottomOptionsDialog(bottomOptions))
    }

    /**
     * Set only when matchAndInitPreset receives a non-null preset, so deletePresets and the edit
     * branch of updatePresets rely on an edit session.
     */
    lateinit var presetsDetails: CardioPresetsDetails

    private val _nameFieldValid = MutableLiveData(true)

    /**
     * Home and facility interval modes are tracked separately; updateRollerSelection keeps at most
     * one of them true.
     */
    val isIntervalHome = MutableLiveData<Boolean>()
    val intervalHeaderIndex = MutableLiveData<Int>()

    val isIntervalFacility = MutableLiveData<Boolean>()
    /**
     * Always one past the header index; setItemMoved treats it as the lowest position a row may be
     * dropped on.
     */
    var intervalItemOffset = MutableLiveData<Int>()
    val listEquipmentDetails = MutableLiveData<MutableList<DataItem>>()
    private var machineNameResource: Int = 0

    /**
     * Passed to CardioPresetEquipmentHelper.updatePreset on every roller change; only the helper
     * reads or fills it.
     */
    private val intervalHistory: HashMap<Int, HashMap<Int, Any>> = HashMap()

    private var selectedIntervalPositionOptions: Int? = null
    /**
     * Recorded by onInternalItemSwiped and never cleared, so repeated swipe actions reuse the last
     * swiped position.
     */
    private var swipedInternalItemPosition: Int? = null




    /**
     * selectedText is the machine's string resource, kept for images, names and every helper call.
     * A non-null preset rebuilds rows from saved data, and null builds the default rows for a new
     * preset.
     */
    fun matchAndInitPreset(selectedText: Int, presets: CardioPresetsDetails?) {


        listEquipmentDetails.value = ArrayList()
        val exerciser =
            ExerciserRepository.getInstance().currentExerciser.value as? Exerciser
        val units = exerciser?.currentUnit

        machineNameResource = selectedText

        if (presets != null) {
            AnalyticsHelper.logScreenViewEvent("Workout Edit")
            presetsDetails = presets
            listEquipmentDetails.value =
                CardioPresetEquipmentHelper.matchPresetFromExistingPreset(
                    selectedText,
                    units,
                    presets
                )


            // Interval flags are set only for interval-goal presets, and then only when the
            // equipment type maps to facility or home; in any other case both stay unset.
            if (goalType.getGoalTypeFromString(presets.getGoalType()) == goalType.INTERVALS) {

                when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.equipmentType)) {
                    R.string.facility -> {
                        isIntervalFacility.value = true

                    }
                    R.string.home -> {
                        isIntervalHome.value = true

                    }
                }
            }

            // Records the first header's index and offset. Interval operations read
            // intervalHeaderIndex with !!, so they need a list that contains a header.
            for (i in 0 until listEquipmentDetails.value!!.size) {
                if (listEquipmentDetails.value!![i] is IntervalHeaderItem) {
                    intervalHeaderIndex.value = i
                    intervalItemOffset.value = i + 1
                    break
                }
            }

        } else {
            // New presets use the helper's initial rows and leave the interval header index unset
            // until a roller change produces one.
            AnalyticsHelper.logScreenViewEvent("Workout Create")
            listEquipmentDetails.value =
                CardioPresetEquipmentHelper.getInitialPreset(selectedText, units)
        }
    }

    /**
     * The row at position must be a RollerItem, or the cast throws.
     */
    fun toggleRoller(position: Int, value: Boolean) {
        (listEquipmentDetails.value?.get(position) as RollerItem).showRoller = value
    }

    /**
     * Stores the new choice, derives the interval mode from which roller changed, lets the helper
     * rebuild the rows, and then recomputes the header's remaining time.
     */
    fun updateRollerSelection(position: Int, selection: Int) {
        val exerciser =
            ExerciserRepository.getInstance().currentExerciser.value as? Exerciser
        val units: Exerciser.Units? = exerciser?.currentUnit

        (listEquipmentDetails.value?.get(position) as RollerItem).selection = selection

        // A goal roller set to intervals means facility mode; an equipment type roller means
        // facility for facility and home for any other choice. Other rollers leave both flags
        // untouched.
        when {
            (listEquipmentDetails.value?.get(position) as RollerItem).textResource ==
                    R.string.goal -> {
                when {
                    (listEquipmentDetails.value?.get(position) as RollerItem).selectionTextResource ==
                            R.string.intervals -> {
                        isIntervalFacility.value = true
                        isIntervalHome.value = false
                    }
                    else -> {
                        isIntervalFacility.value = false
                        isIntervalHome.value = false
                    }
                }
            }

            (listEquipmentDetails.value?.get(position) as RollerItem).textResource ==
                    R.string.equipment_type -> {
                when {
                    (listEquipmentDetails.value?.get(position) as RollerItem).selectionTextResource ==
                            R.string.facility -> {
                        isIntervalFacility.value = true
                        isIntervalHome.value = false
                    }
                    else -> {
                        isIntervalFacility.value = false
                        isIntervalHome.value = true
                    }
                }
            }
        }

        // The arguments are read from the old list before the assignment, so the helper gets the
        // label and the just-updated choice of the changed roller.
        listEquipmentDetails.value =
            CardioPresetEquipmentHelper.updatePreset(
                listEquipmentDetails.value as ArrayList<DataItem>,
                machineNameResource,
                (listEquipmentDetails.value?.get(position) as RollerItem).textResource,
                (listEquipmentDetails.value?.get(position) as RollerItem).selectionTextResource,
                position,
                units,
                intervalHistory
            )

        // Scans the rebuilt list without stopping early, so the header index comes from the last
        // header found, and the interval times are summed along the way.
        if (isIntervalFacility.value == true || isIntervalHome.value == true) {
            var totalTimeInSeconds = 0
            for (i in 0 until (listEquipmentDetails.value as ArrayList<DataItem>).size) {
                when {
                    (listEquipmentDetails.value as ArrayList<DataItem>)[i] is IntervalHeaderItem -> {
                        intervalHeaderIndex.value = i
                        intervalItemOffset.value = i + 1
                    }
                    (listEquipmentDetails.value as ArrayList<DataItem>)[i] is IntervalItem -> {
                        totalTimeInSeconds +=
                            ((listEquipmentDetails.value as ArrayList<DataItem>)[i] as IntervalItem).timeInSeconds
                    }
                }
            }
            // Home mode sets the remaining time from the header's own total, while facility mode
            // uses the summed interval times; for example, intervals of 60 and 90 seconds give
            // 150.
            if (isIntervalHome.value == true) {
                (listEquipmentDetails.value!![intervalHeaderIndex.value!!] as IntervalHeaderItem).setRemainingText(
                    (listEquipmentDetails.value!![intervalHeaderIndex.value!!] as IntervalHeaderItem).totalTimeInSeconds
                    )
            } else {
                ((listEquipmentDetails.value!![intervalHeaderIndex.value!!]) as IntervalHeaderItem).setRemainingText(
                    totalTimeInSeconds)
            }
        }

        // Sent in every case, including when no interval mode is active.
        setEvent(CreateEditPresetEvent.UpdateIntervalHeader)
    }

    /**
     * The row at position must be an EditTextItem. The name field's validity is simply whether the
     * text is non-empty.
     */
    fun updateEditText(position: Int, text: String) {
        (listEquipmentDetails.value?.get(position) as EditTextItem).inputText = text

        if ((listEquipmentDetails.value?.get(position) as EditTextItem).textResource ==
            R.string.name_label
        ) {
            _nameFieldValid.value = text.isNotEmpty()
        }

        // In either interval mode, the time field drives the header's total; this needs
        // intervalHeaderIndex to have been set.
        if ((listEquipmentDetails.value?.get(position) as EditTextItem).textResource ==
            R.string.time &&
            (isIntervalFacility.value == true || isIntervalHome.value == true)
        ) {
            (listEquipmentDetails.value!![intervalHeaderIndex.value!!] as IntervalHeaderItem).setNewTotalText(text)

            // In home mode the remaining time is reset from the same text, and every interval is
            // given the header's total seconds.
            if (isIntervalHome.value == true) {
                (listEquipmentDetails.value!![intervalHeaderIndex.value!!] as IntervalHeaderItem).setRemainingTextFromString(
                    text
                )
                for (i in 0 until (listEquipmentDetails.value as ArrayList<DataItem>).size) {
                    when {
                        (listEquipmentDetails.value as ArrayList<DataItem>)[i] is IntervalItem -> {

                            ((listEquipmentDetails.value as ArrayList<DataItem>)[i] as IntervalItem).setTimeForHomeIntervalfromSecondsValue(
                                (listEquipmentDetails.value!![intervalHeaderIndex.value!!] as IntervalHeaderItem).totalTimeInSeconds
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * The helper returns a new list with the interval added relative to the header index, which
     * must already be set.
     */
    fun addInterval() {
        val exerciser =
            ExerciserRepository.getInstance().currentExerciser.value as? Exerciser
        val units: Exerciser.Units? = exerciser?.currentUnit
        listEquipmentDetails.value =
            CardioPresetEquipmentHelper.addInterval(
                listEquipmentDetails.value as ArrayList<DataItem>,
                machineNameResource,
                units,
                intervalHeaderIndex.value!!
            )
        setEvent(CreateEditPresetEvent.UpdateIntervalHeader)
    }

    /**
     * Does nothing when no row has been swiped yet.
     */
    fun onSwipedDeleteClicked() {
        swipedInternalItemPosition?.let { position ->
            deleteInterval(position)
        }
    }

    fun onSwipedDuplicateIntervalClicked() {
        swipedInternalItemPosition?.let { position ->
            duplicateInterval(position)
        }
    }

    /**
     * The copy is appended at the end of the list, not next to the source, and its id is the last
     * row's id plus one (last id 3 gives 4). The last row must therefore be an IntervalItem.
     */
    fun duplicateInterval(position: Int) {

        listEquipmentDetails.value?.let { list ->
            val itemToDuplicate = list[position] as IntervalItem
            val newItem = itemToDuplicate.copy((list.last() as IntervalItem).id.toInt() + 1)

            // Adds the copied interval's seconds to the header's remaining count so the header
            // matches the new list.
            list.add(newItem)
            (list[intervalHeaderIndex.value!!] as IntervalHeaderItem).addRemainingText(
                itemToDuplicate.timeInSeconds
            )

            setEvent(CreateEditPresetEvent.UpdateIntervalHeader)
            // The list was changed in place, so observers are notified explicitly.
            listEquipmentDetails.trigger()
        }
    }

    /**
     * Only facility mode removes the row, through the helper. In home mode the list is unchanged,
     * but the delete event is still sent.
     */
    fun deleteInterval(position: Int) {
        if (isIntervalFacility.value == true) {
            listEquipmentDetails.value =
                CardioPresetEquipmentHelper.deleteInterval(
                    listEquipmentDetails.value as ArrayList<DataItem>,
                    machineNameResource,
                    position,
                    intervalHeaderIndex.value!!
                )
        }
        setEvent(CreateEditPresetEvent.UpdateDeleteIntervalAction)

    }

    /**
     * editTextPosition chooses the field: 1 is time, 2 is firstValue, 3 is secondValue, and any
     * other value is ignored.
     */
    fun updateIntervalText(position: Int, text: String, editTextPosition: Int) {
        val dataItem = listEquipmentDetails.value?.get(position)
        when(editTextPosition) {
            1 -> {
                val item = dataItem as IntervalItem

                // The header is adjusted by the difference, not recomputed: changing an interval
                // from 90 to 120 seconds adds 30.
                val oldTime = item.timeInSeconds
                when (editTextPosition) {
                    1 -> {
                        val timePair = TimeEditText.parseMinuteSecond(text)
                        item.timeMinutesValue = timePair.first.toString()
                        item.timeSecondsValue = timePair.second.toString()
                    }
                }

                val newTime = item.timeInSeconds
                val timeDiff = newTime - oldTime
                (listEquipmentDetails.value!![intervalHeaderIndex.value!!] as IntervalHeaderItem).addRemainingText(
                    timeDiff,
                )
            }
            2 -> {
                (listEquipmentDetails.value?.get(position) as IntervalItem).firstValue = text
            }
            3 -> {
                (listEquipmentDetails.value?.get(position) as IntervalItem).secondValue = text
            }
        }
    }

    /**
     * In facility mode, a remaining time that differs from the total makes the UI confirm before
     * saving. Other modes save straight away.
     */
    fun checkIntervalFacilityTime() {
        if (isIntervalFacility.value == true) {
            val intervalHeader =
                (listEquipmentDetails.value!![intervalHeaderIndex.value!!]) as IntervalHeaderItem
            if (intervalHeader.remainingTimeInSeconds != intervalHeader.totalTimeInSeconds) {
                setEvent(CreateEditPresetEvent.ShowFacilityIntervalConfirmDialog)
                return
            } else {
                updatePresets()
            }
        } else {
            updatePresets()
        }
    }

    /**
     * Rounds the remaining seconds up to whole minutes: 150 s gives 2.5, which ceil makes 3. The
     * result is written into both the time field and the header total before saving.
     */
    fun updateIntervalTimeToTotal() {

        val intervalHeader =
            (listEquipmentDetails.value!![intervalHeaderIndex.value!!]) as IntervalHeaderItem
        val correctedTime = ceil(intervalHeader.remainingTimeInSeconds / 60.0).toInt().toString()
        // A time EditTextItem must exist; otherwise index is -1 and the lookup below throws.
        val index = listEquipmentDetails.value!!.indexOfFirst {
            (it is EditTextItem && it.textResource == R.string.time)
        }

        (listEquipmentDetails.value!![index] as EditTextItem).inputText = correctedTime
        intervalHeader.setNewTotalText(correctedTime)

        // Several rows changed, so the whole list is refreshed rather than a single item.
        setEvent(CreateEditPresetEvent.NotifyItemChangedAll)

        updatePresets()

    }

    /**
     * Deletes the saved preset by its documentId. Results are handled on the main thread: success
     * returns to the root presets screen, and failure clears loading and shows a generic error.
     */
    fun deletePresets() {
        setLoading(true)
        disposable.add(
            DeletePresetsUseCase
                .execute(presetsDetails.documentId)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { result ->
                        Log.d("AAA", result.data.toString())
                        setLoading(false)
                        setEvent(CreateEditPresetEvent.OpenRootCreatePresets)
                    },
                    { e ->
                        Log.e("AAA", e.localizedMessage ?: "")
                        setLoading(false)
                        showToast(R.string.error_generic)
                    }
                )
        )
    }

    fun updatePresets() {

        setLoading(true)

        val exerciser =
            ExerciserRepository.getInstance().currentExerciser.value as? Exerciser
        val units: Exerciser.Units? = exerciser?.currentUnit

        // Edit mode keeps the original createdAt and documentId and stamps updatedAt now, then
        // navigates up. Create mode stamps now as the creation time and goes to the root presets
        // screen.
        if (Connect.getIsEditPreset()) {
            disposable.add(
                CreateCardioPresetsUseCase
                    .execute(
                        listEquipmentDetails.value,
                        machineType = machineNameResource,
                        exerciserUnit = units,
                        timestamp = presetsDetails.createdAt,
                        updatedAt = Timestamp.now(),
                        documentId = presetsDetails.documentId
                    )
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        { result ->
                            Log.d("AAA", result.data.toString())
                            setLoading(false)
                            navigateUp()
                        },
                        { e ->
                            Log.e("AAA", e.localizedMessage ?: "")
                            setLoading(false)
                            showToast(R.string.error_generic)
                        }
                    )
            )
        } else {
            disposable.add(
                CreateCardioPresetsUseCase
                    .execute(
                        listEquipmentDetails.value,
                        machineType = machineNameResource,
                        exerciserUnit = units,
                        timestamp = Timestamp.now()
                    )
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        { result ->
                            Log.d("AAA", result.data.toString())
                            setLoading(false)

                            setEvent(CreateEditPresetEvent.OpenRootCreatePresets)
                        },
                        { e ->
                            Log.e("AAA", e.localizedMessage ?: "")
                            setLoading(false)
                            showToast(R.string.error_generic)
                        }
                    )
            )
        }
    }

    /**
     * The stored position is cleared after a known tag so it cannot fire twice; an unknown tag is
     * ignored and leaves it in place.
     */
    fun onBottomOptionSelected(optionTag: String) {
        when(optionTag) {
            OPTION_TAG_DUPLICATE -> {
                selectedIntervalPositionOptions?.let {
                    duplicateInterval(it)
                }
                selectedIntervalPositionOptions = null
            }
            OPTION_TAG_DELETE -> {
                selectedIntervalPositionOptions?.let {
                    deleteInterval(it)
                }
                selectedIntervalPositionOptions = null
            }
        }
    }

    /**
     * Any resource not listed, including the initial 0, falls back to the treadmill drawable.
     */
    fun getMachineImage(): Int {
        return when (machineNameResource) {
            R.string.flex_strider -> R.drawable.ic_flexstriders
            R.string.bikes -> R.drawable.ic_bikes_upright_and_recumbent
            R.string.cross_trainer -> R.drawable.ic_cross_trainer_s
            R.string.power_mill_climber -> R.drawable.ic_powermills
            R.string.gsc_trainer -> R.drawable.ic_gsctrainers
            else -> R.drawable.ic_treamill_s
        }
    }

    fun getMachineName(): String {
        // Needs matchAndInitPreset to have set machineNameResource first.
        return LFApplication.mInstance.getString(machineNameResource)
    }

    fun onInternalItemSwiped(position: Int) {
        swipedInternalItemPosition = position
    }

    /**
     * Tags that tie the bottom-sheet options built in onDotsIntervalClicked to the actions in
     * onBottomOptionSelected.
     */
    companion object {
        private const val OPTION_TAG_DUPLICATE = "OPTION_TAG_DUPLICATE"
        private const val OPTION_TAG_DELETE = "OPTION_TAG_DELETE"
    }

    /**
     * Both from and to must hold IntervalItems. Each item is passed the other's id through swapId
     * before the two positions are exchanged, so ids stay tied to their list positions.
     */
    fun setItemMoved(from: Int, to: Int) {
        // Items above the first interval cannot be swapped
        if (to < intervalItemOffset.value!!) {
            return
        }
        val originalFromId = (listEquipmentDetails.value?.get(from) as IntervalItem).id.toInt()
        (listEquipmentDetails.value?.get(from) as IntervalItem).swapId(
            (listEquipmentDetails.value?.get(to) as IntervalItem).id.toInt()
        )
        (listEquipmentDetails.value?.get(to) as IntervalItem).swapId(originalFromId.toInt())

        // Collections.swap changes the list in place without notifying observers, so the next line
        // assigns the same list again to make LiveData re-emit.
        listEquipmentDetails.value?.let { Collections.swap(it, from, to) }

        listEquipmentDetails.value = listEquipmentDetails.value
    }
}
