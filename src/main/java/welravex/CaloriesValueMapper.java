/*
 * Formats the stream's accumulated calories with WelraVexHelper.setCalories and stores the text as
 * the preset item's value. It then returns the list element at index, which need not be that item.
 */
package welravex;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import java.util.List;

import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper;

public abstract class CaloriesValueMapper {
    public static Object applyCalories(
            WorkoutStream workoutStream, PresetsItem presetsItem, List list, int index
    ) {
        String accumulatedCalories = WelraVexHelper.INSTANCE.setCalories(workoutStream.getAccumulatedCalories());
        presetsItem.setValue(accumulatedCalories);
        return list.get(index);
    }
}
