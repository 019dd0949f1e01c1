/*
 * Prepares the data for a finished cardio workout's summary screen and handles leaving or deleting
 * it. The constructor converts the raw WorkoutResult into a WorkoutSummaryHelperModel, normalising
 * units, and publishes the list that WorkoutSummaryHelper builds from it in listSummaryParameters.
 * Deletion runs a use case observed on the main thread while the loading flag is shown, and both a
 * successful deletion and the done button lead to workout history.
 */
package com.lf.lfvtandroid.ui.workouts.workoutSummary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.history.WorkoutSummaryHelperModel
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.workouthistory.DeleteWeeklyHistoryWorkoutUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class WorkoutSummaryViewModel(application: Application, val workoutSummaryResult: WorkoutSummaryResult) :
    BaseViewModel<WorkoutSummaryViewModel.WorkoutSummaryEvent>(application) {

    var listSummaryParameters: MutableLiveData<List<PresetsItem?>?> = MutableLiveData(listOf())

    init {

        val workoutResult = workoutSummaryResult.workoutResult

        // A distanceUnit of 1 is taken as metric; any other value converts distance from miles to
        // meters, speed from miles to kilometers and climb from feet to meters. For equipment
        // family 60 the climb stays as is when distanceClimbedUnit is 1 and is otherwise
        // multiplied by 17. averageMetts is divided by 10, so 85 becomes 8.5.
        val isMetric = workoutResult.distanceUnit == 1
        // Read once here; if no exerciser is loaded yet, currentUnit below is passed as null.
        val currentExerciser = ExerciserRepository.getInstance().currentExerciser.value

        // Equipment family 60 reports its speed in strokes per minute
        val summaryHelperModel = WorkoutSummaryHelperModel(
            duration = workoutResult.elapsedTime.toInt(),
            distance = if (isMetric) Units.convertKilometersToMeters(workoutResult.distance) else Units.convertMilesToMeter(workoutResult.distance),
            calories = workoutResult.calories.toInt(),
            pace = if (isMetric) Units.convertMinToPaceString(workoutResult.averagePace) else Units.convertMinToPaceString(Units.convertKilometersToMiles(workoutResult.averagePace)),
            speed = if (workoutSummaryResult.equipmentFamily == 60) Units.convertSpmToKmh(workoutResult.averageSpeed) else if (isMetric) workoutResult.averageSpeed else Units.convertMilesToKilometers(workoutResult.averageSpeed),
            inclineGradePercentage = workoutResult.averageIncline,
            averageHeartRate = workoutResult.averageHeartRate,
            distanceClimbed = if (workoutSummaryResult.equipmentFamily == 60) if (workoutResult.distanceClimbedUnit == 1) workoutResult.distanceclimbed else workoutResult.distanceclimbed * 17 else if (isMetric) workoutResult.distanceclimbed else Units.convertFeetToMeter(workoutResult.distanceclimbed),

            mets = workoutResult.averageMetts / 10.toDouble(),
            workoutResult.averageWatts.toInt(),
            0.0,
            workoutResult.level.toInt(),
            0,
            0,
            0.0,
            0,
            0,
            WorkoutResult.RowerType.OTHERS
        )

        // Set only once, at construction, so a later unit change does not rebuild the list.
        listSummaryParameters.value = WorkoutSummaryHelper.initialWorkoutSummary(
            workoutActivityId = workoutSummaryResult.activityId,
            currentUnit = currentExerciser?.currentUnit,
            workoutResult = summaryHelperModel
        )

    }

    fun deleteWorkSummary() {
        // Cleared again in both callbacks below.
        setLoading(true)
        // The subscription goes into the base class's disposable container; the document id comes
        // from Connect, not from workoutSummaryResult.
        disposable.add(
            DeleteWeeklyHistoryWorkoutUseCase.execute(Connect.getCardioSummaryDocumentId())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    setLoading(false)
                    navigateToWorkoutHistory()
                }, { throwable ->
                    Timber.e(throwable.localizedMessage)
                    // On failure the error is only logged and the screen stays where it is.
                    setLoading(false)
                })
        )
    }

    fun showDeleteWorkoutSummaryPopUp() {
        // Only asks the view to confirm; the removal itself happens in deleteWorkSummary.
        setEvent(WorkoutSummaryEvent.ShowDeleteConfirmationDialog)
    }

    fun onDoneBtnPressed() {
        navigateToWorkoutHistory()
    }


    sealed class WorkoutSummaryEvent {
        object ShowDeleteConfirmationDialog : WorkoutSummaryEvent()
    }
}
