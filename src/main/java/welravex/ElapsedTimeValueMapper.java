/*
 * Formats the stream's elapsed workout seconds with WelraVexHelper.setTime and stores the text as
 * the preset item's value. It then returns the list element at index.
 */
package welravex;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import java.util.List;

import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper;

public abstract class ElapsedTimeValueMapper {

    public static Object applyElapsedTime(
            WorkoutStream workoutStream, PresetsItem presetsItem, List list, int index
    ) {
        String currentWorkoutElapsedTime = WelraVexHelper.INSTANCE.setTime(workoutStream.getWorkoutElapseSeconds());
        presetsItem.setValue(currentWorkoutElapsedTime);
        return list.get(index);
    }
}
