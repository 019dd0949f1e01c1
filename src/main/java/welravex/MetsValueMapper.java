/*
 * Formats the stream's current METs with WelraVexHelper.setMets, stores it as the preset item's
 * value, and returns the list element at index.
 */
package welravex;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import java.util.List;

import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper;

public abstract class MetsValueMapper {
    public static Object applyMets(
            WorkoutStream workoutStream, PresetsItem presetsItem, List list, int index
    ) {
        String currentMets = WelraVexHelper.INSTANCE.setMets(workoutStream.getCurrentMets());
        presetsItem.setValue(currentMets);
        return list.get(index);
    }
}
