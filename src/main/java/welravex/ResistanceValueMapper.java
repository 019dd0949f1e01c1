/*
 * Formats the stream's current resistance through WelraVexHelper.setWatts and stores the text as
 * the preset item's value. Unlike the other mappers, it returns nothing.
 */
package welravex;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper;

public abstract class ResistanceValueMapper {
    public static void applyResistance(WorkoutStream workoutStream, PresetsItem presetsItem) {
        String currentResistance = WelraVexHelper.INSTANCE.setWatts(workoutStream.getCurrentResistance());
        presetsItem.setValue(currentResistance);
    }
}
