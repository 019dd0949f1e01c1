/*
 * Formats the stream's current level with WelraVexHelper.setLevel, stores it as the preset item's
 * value, and returns the list element at index.
 */
package welravex;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import java.util.List;

import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper;

public abstract class LevelValueMapper {
    public static Object applyLevel(
            WorkoutStream workoutStream, PresetsItem presetsItem, List list, int index
    ) {
        String currentLevel = WelraVexHelper.INSTANCE.setLevel(workoutStream.getCurrentLevel());
        presetsItem.setValue(currentLevel);
        return list.get(index);
    }
}
