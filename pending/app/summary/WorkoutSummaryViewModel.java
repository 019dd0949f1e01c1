/*
 * Turns a finished workout result into summary items for display when it is constructed. It
 * converts distance, pace, speed, climb and METs into the units the helper model expects and reads
 * the exerciser's unit preference. It then publishes the built list through LiveData, which starts
 * as an empty list.
 */
package app.summary;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.history.WorkoutSummaryHelperModel;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.Assertions;

import kotlin.collections.EmptyList;

public final class WorkoutSummaryViewModel extends BaseViewModel {

    public final WorkoutSummaryResult workoutSummaryResult;
    public MutableLiveData summaryLiveData;

    public WorkoutSummaryViewModel(Application application, WorkoutSummaryResult workoutSummaryResult) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(workoutSummaryResult, "workoutSummaryResult");


        this.workoutSummaryResult = workoutSummaryResult;
        summaryLiveData = new MutableLiveData(EmptyList.INSTANCE);

        WorkoutResult workoutResult = workoutSummaryResult.getWorkoutResult();

        // A distance unit of 1 is treated as metric; any other value takes the imperial
        // conversions below.
        boolean isMetric = workoutResult.getDistanceUnit() == 1;

        Exerciser exerciser = ExerciserRepository.getInstance().authState.getValue();
        // With no signed-in exerciser, units stays null and is passed to the helper as it is.
        Exerciser.Units units = (exerciser != null) ? exerciser.getCurrentUnit() : null;

        boolean isTreadmill = workoutSummaryResult.getEquipmentFamily() == 60;


        // Distance is converted to meters: 5 km gives 5000 and 3 miles gives 4828.02. Imperial
        // pace is divided by 1.60934, and non-treadmill imperial speed is multiplied by it, so 10
        // becomes 16.09. Non-treadmill imperial climb is divided by 3.28084, so 328.084 becomes
        // 100. METs are divided by 10, so 85 becomes 8.5. Time, calories and level are cut to int.
        // The trailing fields are zero and the rower type is OTHERS.
        WorkoutSummaryHelperModel model = new WorkoutSummaryHelperModel(
                (int) workoutResult.getElapsedTime(),
                (isMetric ? workoutResult.getDistance() * 1000.0 : workoutResult.getDistance() * 1609.34),
                Integer.valueOf((int) workoutResult.getCalories()),
                Assertions.formatPace(isMetric ? workoutResult.getAveragePace() : workoutResult.getAveragePace() / 1.60934),
                isTreadmill ? Assertions.toSpeed(workoutResult.getAverageSpeed()) :
                        (isMetric ? workoutResult.getAverageSpeed() : workoutResult.getAverageSpeed() * 1.60934),
                workoutResult.getAverageIncline(),
                workoutResult.getAverageHeartRate(),
                isTreadmill ? (workoutResult.getDistanceClimbedUnit() == 1 ? workoutResult.getDistanceclimbed() : workoutResult.getDistanceclimbed() * 17) :
                        (isMetric ? workoutResult.getDistanceclimbed() : workoutResult.getDistanceclimbed() / 3.28084),
                (workoutResult.getAverageMetts() / 10.0),
                workoutResult.getAverageWatts(),
                0.0,
                (int) workoutResult.getLevel(),
                0,
                0,
                0.0,
                0,
                0,
                com.lf.lfvtandroid.data.model.history.WorkoutResult.RowerType.OTHERS
        );

        // setValue must run on the main thread, so this view model has to be constructed there.
        summaryLiveData.setValue(WorkoutSummaryHelper.buildSummaryItems(workoutSummaryResult.getActivityId(), units, model));
    }
}
