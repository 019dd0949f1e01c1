/*
 * Stores presetValue as plain decimal text, so 12 becomes "12", then returns the list element at
 * index.
 */
package welravex;

import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import java.util.List;

public abstract class PresetsValueMapper {
    public static Object applyPresetValue(
            int presetValue, PresetsItem presetsItem, List list, int index
    ) {
        presetsItem.setValue(String.valueOf(presetValue));
        return list.get(index);
    }
}
