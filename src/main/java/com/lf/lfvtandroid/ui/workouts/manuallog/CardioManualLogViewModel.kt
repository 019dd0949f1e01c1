/*
 * Backs a form for logging a cardio workout by hand or editing a logged one. init builds an
 * ordered list of DataItem rows, prefilled from workoutResult when one is given. The view writes
 * edits back through updateEditText, updateTimeText and setDate, which mutate those row objects in
 * place instead of posting a new list. saveWorkoutSummary passes the whole list to
 * CreateCardioManualHistoryUseCase, adding the existing document id and creation time only when
 * editing. Row positions are fixed by the CUSTOM_* constants, so they must match the order built
 * in init.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.workouthistory.CreateCardioManualHistoryUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.kgToPounds
import com.lf.lfvtandroid.utils.numberAsStringOrDefault
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.roundDownToOneDecimal
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date

import timber.log.Timber

class CardioManualLogViewModel(
    application: Application,
    val activity: LocalActivity,
    val workoutResult: WorkoutResult?,
    val isEditingManualLog: Boolean
) :
    BaseViewModel<CardioManualLogViewModel.CardioManualLogEvent>(application) {


    /**
     * This is set once in init. Later edits mutate the contained items, so observers of this
     * LiveData are not told about them.
     */
    val listEquipmentDetails = MutableLiveData<List<DataItem>>()

    /**
     * This starts true, and only edits to the name row change it, setting it to whether the text
     * is non-empty.
     */
    private val nameFieldValidMutable = MutableLiveData<Boolean>(true)
    val nameFieldValid: LiveData<Boolean>
        get() = nameFieldValidMutable

    val isEditWorkoutResult: Boolean
        get() = isEditingManualLog

    init {
        // This is null when no exerciser is loaded, and it is passed on unchanged to the distance
        // component.
        val unit =
            ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
        // The base order is date 0, header 1, time 2, distance 3, calories 4. Missing result
        // fields fall back to 1800 for duration and "100" for calories.
        val listToAdd = arrayListOf<DataItem>(
            PresetsComponentHelper.componentDate(),
            SectionHeaderItem(R.string.workout_details),
            PresetsComponentHelper.componentTimeManualLog(
                value = workoutResult?.duration.asIntOrDefault(
                    1800
                )
            ),
            PresetsComponentHelper.componentDistanceManualLog(unit, workoutResult?.distance),
            PresetsComponentHelper.componentCaloriesManualLog(
                workoutResult?.calories.numberAsStringOrDefault("100")
            )

        )

        // Inserting the name row at index 2 shifts time, distance and calories to 3, 4 and 5,
        // which CUSTOM_DISTANCE_INDEX and CUSTOM_CALORIE_INDEX rely on. For other activities those
        // indexes would hit different rows, so updateEditText uses them only for custom cardio.
        if (activity.isCustomCardio()) {
            listToAdd.add(
                CUSTOM_NAME_INDEX,
                PresetsComponentHelper.componentName(
                    workoutResult?.name ?: getString(R.string.custom_cardio),
                    false
                )
            )

            if (workoutResult != null && workoutResult.calories == null)
                (listToAdd.last() as EditTextItem).inputText =
                    (calculateEstCalorie(
                        (listToAdd[CUSTOM_DISTANCE_INDEX] as EditTextItem).inputText.toDouble()
                    )).toString()
        }

        listEquipmentDetails.value = listToAdd

        // Only editing restores a date, and a missing date falls back to the current time. A new
        // log keeps whatever componentDate() set.
        if (isEditingManualLog) {
            setDate(
                workoutResult?.date?.toDate().orDefault(Date())
            )
        }

    }

    // Estimated calories from the exerciser's weight in pounds and the distance, clamped to 1..9999
    private fun calculateEstCalorie(dis: Double) =
        run {
            val isMetric =
                Exerciser.Units.METRIC == ExerciserRepository.getInstance()
                    .currentExerciser.value?.currentUnit

            // The weight is converted from kilograms to pounds below, and orDefault supplies a
            // value when the weight is null.
            val weightVal: Double =
                ExerciserRepository.getInstance().currentExerciser.value?.weight.orDefault()

            // For metric users, distance is divided by 1.6 and then rounded down to one decimal.
            // For example, 10 gives 6.25, which becomes 6.2. A 150 lb weight then gives 150 * 0.75
            // * 6.2 = 697.5, truncated to 697.
            val distance = when {
                isMetric -> (dis / 1.6).roundDownToOneDecimal()
                else -> dis.roundDownToOneDecimal()
            }

            (weightVal.kgToPounds() * 0.75 * distance).toInt().coerceIn(1, 9999)

        }

    fun updateEditText(position: Int, text: String) {

        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (position < 0) {
            return
        }

        // The row at this position must be an EditTextItem, or the cast throws.
        val hourTimeItemList = (listEquipmentDetails.value?.get(position) as EditTextItem)

        hourTimeItemList.inputText = text
        if (activity.isCustomCardio()) {
            when (position) {
                CUSTOM_NAME_INDEX -> {
                    nameFieldValidMutable.value = text.isNotEmpty()
                }
                CUSTOM_DISTANCE_INDEX -> {
                    // runCatching absorbs the NumberFormatException from empty or partial input.
                    // In that case the calorie row stays unchanged and no event is sent.
                    runCatching {
                        (listEquipmentDetails.value!![CUSTOM_CALORIE_INDEX] as EditTextItem).apply {
                            inputText = calculateEstCalorie(text.toDouble()).toString()
                            ignoreFirstUpdate = true
                        }
                        // The row object changed in place, so the view needs an explicit index
                        // event to rebind it.
                        setEvent(CardioManualLogEvent.NotifyItemChangedByIndex(CUSTOM_CALORIE_INDEX))
                    }
                }
            }
        }
    }

    fun updateTimeText(position: Int, text: String) {
        // The text is split into hours, minutes and seconds, which are stored on the row as
        // strings. The position is not range-checked.
        val time = HourTimeEditText.parseHourMinuteSecond(text)
        val hourTimeItemList = (listEquipmentDetails.value?.get(position) as HourTimeItem)
        hourTimeItemList.inputTextHour = time.first.toString()
        hourTimeItemList.inputTextMinutes = time.second.toString()
        hourTimeItemList.inputTextSeconds = time.third.toString()
    }

    fun setDate(date: Date) {
        // This assumes the date row is at index 0, as built in init.
        val dateComponent = (listEquipmentDetails.value?.get(0) as DateItem)
        dateComponent.selectedDate = date
    }

    fun onBackPressed() {
        hideKeyboard()
        super.navigateUp()
    }

    fun saveWorkoutSummary() {
        setLoading(true)
        // When editing, the existing documentId (empty if absent) and createdAt (now if absent)
        // are passed. A new log passes null for both.
        disposable.add(
            CreateCardioManualHistoryUseCase.execute(
                getApplication(),
                activity,
                listEquipmentDetails.value,
                Timestamp.now(),
                if (isEditingManualLog) workoutResult?.documentId.orEmpty() else null,
                if (isEditingManualLog) workoutResult?.createdAt.orDefault(
                    Timestamp.now()
                ) else null
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setLoading(false)
                        showToast(if (isEditingManualLog) R.string.toast_workout_edited else R.string.toast_workout_saved)
                        navigateToWorkoutHistory()
                    },
                    {
                        // On failure, loading is cleared and the error is only logged, with no
                        // toast or navigation.
                        setLoading(false)
                        Timber.e(it.localizedMessage)
                    }
                )
        )
    }


    sealed class CardioManualLogEvent {
        data class NotifyItemChangedByIndex(val index: Int) : CardioManualLogEvent()
    }

    /**
     * These indexes are valid only for custom cardio lists, where the name row sits at index 2.
     */
    companion object {
        private const val CUSTOM_NAME_INDEX = 2
        private const val CUSTOM_DISTANCE_INDEX = 4
        private const val CUSTOM_CALORIE_INDEX = 5
    }

}
