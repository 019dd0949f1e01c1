/*
 * Backs the detail screen for one strength workout. The StrengthDetailsFlow passed in decides
 * whether that workout is a saved preset or a logged result. The constructor fixes the header
 * values (icon, name, duration, date, calories) once from that flow, while a coroutine on the IO
 * dispatcher builds the sorted set rows and posts them to sets. Button handlers do not navigate;
 * they post Event wrappers to messageState for the screen to act on. Firebase-backed intensity
 * updates and deletions run as Rx subscriptions held in disposables, and several handlers act for
 * only one kind of flow.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.remote.SelectedActivitiesFirebaseSource
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem.ChartState
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import app.equipment.Event
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.ImageSource.ImageUrl
import com.lf.lfvtandroid.utils.ImageSource.DrawableResource as ResourceImage
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler as exceptionHandler
import app.ui.presets.ReloadAction
import app.ui.presets.SetSortComparator
import app.ui.presets.UpdateSetItem
import com.lf.lfvtandroid.utils.orDefault as orZero
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lf.lfvtandroid.data.repository.SmartGuideRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.repository.SelectedActivitiesRepository
import com.lf.lfvtandroid.domain.workouthistory.DeleteWeeklyHistoryWorkoutUseCase
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import app.ui.presets.OpenCreateEditPreset
import app.ui.presets.ShowDeleteConfirmation
import app.ui.presets.ShowIntensitySheet
import io.reactivex.rxjava3.schedulers.Schedulers

class StrengthPresetDetailsViewModel(
    application: Application,
    val presetFlow: StrengthDetailsFlow,
) :
    BaseViewModel(application) {
    /**
     * Filled only by initList through postValue, so observers see no rows until that background
     * work finishes.
     */
    private val mutableSets = MutableLiveData<List<SetItem>>()
    val sets: LiveData<List<SetItem>> = mutableSets

    /**
     * A result overwrites this with its logged intensity text in initList, but only if it has at
     * least one set; a preset keeps this initial text.
     */
    private val mutableIntensity = MutableLiveData("Light")
    val intensity: LiveData<String> = mutableIntensity

    /**
     * Runs on the IO dispatcher because initList may query SmartGuideRepository once per set. It
     * only reads members declared above this block, so it does not depend on the later property
     * initializers.
     */
    init {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            initList()
        }
    }

    /**
     * True for a saved preset, false for a logged result.
     */
    val isPreset = presetFlow is StrengthDetailsFlow.PresetDetails

    val icon: ImageSource
    val name: String
    val duration: String
    val date: String
    val calories: String

    init {
        icon = when (presetFlow) {
            is StrengthDetailsFlow.PresetDetails -> {
                val name = LFBleDeviceHelper.getImageUrlFromActivityId(presetFlow.preset.activityId)
                ImageUrl(name)
            }
            is StrengthDetailsFlow.ResultDetails -> {
                // Only a result falls back to the bundled strength drawable when no image URL is
                // found; a preset wraps whatever URL comes back, even an empty one.
                when {
                    LFBleDeviceHelper.getImageUrlFromActivityId(presetFlow.logResult.activityId).isEmpty() ->
                        ResourceImage(R.drawable.ic_icon_strength)
                    else -> ImageUrl(LFBleDeviceHelper.getImageUrlFromActivityId(presetFlow.logResult.activityId))
                }
            }
        }

        name = (when (presetFlow) {
            is StrengthDetailsFlow.ResultDetails -> presetFlow.logResult.name
            is StrengthDetailsFlow.PresetDetails -> presetFlow.preset.machineName
        })

        // Duration in seconds shown as hh:mm:ss
        duration = if (presetFlow is StrengthDetailsFlow.ResultDetails) {
            // Worked example: 3725 s gives hours 1, leaving 125, then minutes 2, leaving seconds
            // 5, shown as "01:02:05". Padding adds at most one zero, so 100 hours or more prints
            // in full. A preset gets an empty string.
            var time = presetFlow.logResult.duration
            val hours = time / 3600
            time -= hours * 3600
            val minutes = time / 60
            time -= minutes * 60

            val seconds = time
            val timeFormat = "${
                if (hours < 10) '0' + hours.toString() else hours.toString()
            }:${
                if (minutes < 10) '0' + minutes.toString() else minutes.toString()
            }:${
                if (seconds < 10) '0' + seconds.toString() else seconds.toString()
            }"
            timeFormat
        } else ""

        date = when (presetFlow) {
            is StrengthDetailsFlow.ResultDetails -> {
                val ms = presetFlow.logResult.date.toDate().time
                // Uses a 12-hour clock with seconds, a literal AT and the month name, formatted
                // for the device's default locale.
                val sdf = SimpleDateFormat("MMM dd, yyyy 'AT' hh:mm:ss a", Locale.getDefault())
                sdf.format(Date(ms))
            }
            is StrengthDetailsFlow.PresetDetails -> getFormattedString(R.string.activity_type_strength_machine)
        }

        val intensityText = (if (presetFlow is StrengthDetailsFlow.ResultDetails) {
            application.getString(presetFlow.logResult.intensity.displayText)
        } else "")

        // Calories are shown only for a result; a preset gets an empty string.
        calories = if (presetFlow is StrengthDetailsFlow.ResultDetails) presetFlow.logResult.calories.toString() else ""
    }

    private suspend fun initList() {
        val sets = ArrayList<SetItem>()

        when (presetFlow) {
            is StrengthDetailsFlow.ResultDetails -> {
                for (set: StrengthSummary.Set in presetFlow.logResult.sets) {
                    mutableIntensity.postValue(
                        lfApplication.getString(presetFlow.logResult.intensity.displayText)
                    )
                    // A null default rating becomes grade 0. Because of the && short-circuit, the
                    // smart guide lookup runs only for sets whose activity id is neither null nor
                    // empty, and each such set makes its own call.
                    SetItem(
                        set.setNo,
                        set.rep,
                        set.resistance,
                        set.totalTimeUnderTension.orZero(),
                        documentId = set.selectedActivitiesId,
                        numberGrade = set.defaultRating ?: 0,
                        isSmartGuideEnabled = !set.selectedActivitiesId.isNullOrEmpty() &&
                            SmartGuideRepository.fetchSmartGuideEnabled(set.selectedActivitiesId),
                    ).let(sets::add)
                }
            }
            is StrengthDetailsFlow.PresetDetails -> {
                for (set: StrengthPreset.Set in presetFlow.preset.sets) {
                    SetItem(
                        set.setNo,
                        set.rep,
                        set.resistance,
                        set.totalTimeUnderTension.orZero(),
                        documentId = set.selectedActivitiesId,
                        numberGrade = set.defaultRating ?: 0,
                        isSmartGuideEnabled = !set.selectedActivitiesId.isNullOrEmpty() &&
                            SmartGuideRepository.fetchSmartGuideEnabled(set.selectedActivitiesId)
                    ).let(sets::add)
                }
            }
        }

        // Rows are sorted with SetSortComparator(0) before posting, so the shown order does not
        // depend on the stored order of the sets.
        val setItems = sets.sortedWith(SetSortComparator(0))

        mutableSets.postValue(setItems)
    }


    /**
     * The id is expected to be one of the four intensity string resources. Any other id still sets
     * the label to getString(id), but it is stored as EXTREME. Presets ignore the call.
     */
    fun updateIntensity(id: Int) {
        if (presetFlow is StrengthDetailsFlow.ResultDetails) {
            val previousIntensity = mutableIntensity.value
            // The label changes at once, before the remote write, and previousIntensity is kept so
            // it can be restored if the write fails.
            mutableIntensity.value = lfApplication.getString(id)

            val intensityValue = when (id) {
                R.string.extreme -> {
                    Intensity.EXTREME
                }
                R.string.moderate -> {
                    Intensity.MODERATE
                }
                R.string.vigorous -> {
                    Intensity.VIGOROUS
                }
                R.string.light -> {
                    Intensity.LIGHT
                }
                else -> Intensity.EXTREME
            }

            // Posts an UpdateSetItem event with no item and position 0 before the write starts.
            messageState.postValue(Event(UpdateSetItem(null, 0)))

            // Success needs no action because the label is already set. On error, postValue puts
            // back the previous label, since the callback runs off the main thread on the io
            // scheduler.
            disposables.add(WorkoutResultRepository.updateIntensity(FirebaseDataSource.getInstance().userId, presetFlow.logResult.documentId, intensityValue)
                .subscribeOn(Schedulers.io()).subscribe({}, { mutableIntensity.postValue(previousIntensity) }))
        }
    }

    fun reset() {
        // Only posts ReloadAction; nothing held in this view model is cleared or reloaded here.
        messageState.value = Event(ReloadAction.instance)
    }

    // Loads the chart of the set's activity document and refreshes its row
    fun loadChartForItem(item: SetItem, position: Int) {
        // Runs on viewModelScope's default dispatcher. An item with no documentId is left
        // unchanged and posts no event. Otherwise the item is changed in place and marked READY
        // after the fetch, and position tells the screen which row to redraw.
        viewModelScope.launch {
            val documentId = item.documentId ?: return@launch
            item.realTimeChart = SelectedActivitiesRepository.getChartDataFromDocument(documentId)
            item.chartState = ChartState.READY
            messageState.postValue(Event(UpdateSetItem(item, position)))
        }
    }

    /**
     * Always false for presets; true only for a result whose activityType equals the
     * STRENGTH_MACHINE title.
     */
    val isTrackedViaSmartConnect = presetFlow is StrengthDetailsFlow.ResultDetails &&
        presetFlow.logResult.activityType == ActivityType.STRENGTH_MACHINE.title

    /**
     * Back and Done both close the screen the same way.
     */
    fun onBackClicked() = emitCancelEvent()

    fun onDoneClicked() = emitCancelEvent()

    /**
     * Only asks for confirmation; the deletion itself happens in deleteWorkoutResult.
     */
    fun onDeleteClicked() {
        messageState.value = Event(ShowDeleteConfirmation.instance)
    }

    fun onIntensityClick() {
        messageState.value = Event(ShowIntensitySheet.instance)
    }

    // A preset opens in its editor; a logged result opens the editor that makes a preset of it
    fun onEditClicked() {
        messageState.value = Event(OpenCreateEditPreset(when (presetFlow) {
            is StrengthDetailsFlow.PresetDetails -> StrengthPresetFlow.EditPreset(presetFlow.preset)
            is StrengthDetailsFlow.ResultDetails -> StrengthPresetFlow.EditPresetFromHistory(presetFlow.logResult)
        }))
    }

    /**
     * Only a preset can be logged as a new activity; for a result this click does nothing.
     */
    fun onLogActivityClicked() {
        if (presetFlow is StrengthDetailsFlow.PresetDetails) {
            messageState.value = Event(OpenCreateEditPreset(StrengthPresetFlow.LogExistingActivity(presetFlow.preset)))
        }
    }

    /**
     * The delete runs on the io scheduler and is observed on the main thread, so emitCancelEvent
     * closes the screen from the main thread. Errors are ignored and leave the screen open;
     * presets ignore the call.
     */
    fun deleteWorkoutResult() {
        if (presetFlow is StrengthDetailsFlow.ResultDetails) {
            disposables.add(DeleteWeeklyHistoryWorkoutUseCase.execute(presetFlow.logResult.documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ emitCancelEvent() }, {}))
        }
    }
}
