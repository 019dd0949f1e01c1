/*
 * A Function over a list of presets that converts each StrengthPreset's set weights to imperial,
 * but only when imperial units are enabled. It returns the same list it received. Presets of other
 * types pass through unchanged.
 */
package app.presets3;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.utils.Units;
import com.lf.lfvtandroid.data.model.presets.Preset;
import com.lf.lfvtandroid.data.model.presets.StrengthPreset;

import java.util.List;
import java.util.function.Function;

// Converts the set weights of strength presets to imperial units
// when imperial units are enabled.
public final class ImperialUnitsConverter implements Function {

    public static final ImperialUnitsConverter INSTANCE = new ImperialUnitsConverter();

    @Override
    public final Object apply(Object presets) {
        // The unchecked cast fails with ClassCastException for input that is not a List, and an
        // element that is not a Preset fails once the loop reaches it.
        List<Preset> presetList = (List<Preset>) presets;
        for (Preset preset : presetList) {
            if (preset instanceof StrengthPreset) {
                // The setting is read for each strength preset, and when it is false the list
                // comes back unchanged.
                Boolean isImperial = Units.isImperialUnits();
                CollectionUtilsKt.checkNotNullExpressionValue(isImperial, "isImperialUnits()");
                if (isImperial.booleanValue()) {
                    StrengthPreset strengthPreset = (StrengthPreset) preset;
                    strengthPreset.convertSetWeightsToImperial();
                }
            }
        }
        return presetList;
    }
}
