/*
 * Formats the stream's current heart rate with WelraVexHelper.setHearRate and writes it into the
 * heart rate item's value. It then returns items at index; a bad index throws
 * IndexOutOfBoundsException only after the value is written.
 */
package welravex;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem;

import java.util.List;

import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper;

public abstract class HeartRateValueMapper {
    public static Object applyHeartRate(
            WorkoutStream workoutStream,HeartRateItem heartRateItem,List items,int index
    ) {
        String currentHeartRate = WelraVexHelper.INSTANCE.setHearRate(workoutStream.getCurrentHeartRate());
        heartRateItem.setValue(currentHeartRate);
        return items.get(index);
    }
}
