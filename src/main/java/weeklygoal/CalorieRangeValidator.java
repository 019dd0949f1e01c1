/*
 * Returns true only for calorie values from 1 to 20000 inclusive. A null input fails the not-null
 * check before the comparison, and 0 or 20001 gives false.
 */
package weeklygoal;

import app.ble.characteristics.CollectionUtilsKt;
import androidx.arch.core.util.Function;

public final class CalorieRangeValidator implements Function {
    public static final CalorieRangeValidator INSTANCE = new CalorieRangeValidator();

    public CalorieRangeValidator() {
    }

    @Override
    public final Object apply(Object input) {
        Integer value = (Integer) input;
        CollectionUtilsKt.checkNotNullExpressionValue(value, "it");
        return Boolean.valueOf(1 <= value.intValue() && value.intValue() < 20001);
    }
}
