/*
 * Maps each Intensity constant's ordinal to a case number, from LIGHT as 1 to EXTREME as 4.
 * Ordinals not listed stay 0, and the table is filled once when the class loads.
 */
package presets;

import com.lf.lfvtandroid.data.model.presets.Intensity;

public abstract class IntensityOrdinalMap {
    public static final int[] $SwitchMap$com$lf$lfvtandroid$data$model$presets$Intensity;

    static {
        int[] map = new int[Intensity.values().length];
        map[Intensity.LIGHT.ordinal()] = 1;
        map[Intensity.MODERATE.ordinal()] = 2;
        map[Intensity.VIGOROUS.ordinal()] = 3;
        map[Intensity.EXTREME.ordinal()] = 4;
        $SwitchMap$com$lf$lfvtandroid$data$model$presets$Intensity = map;
    }
}
