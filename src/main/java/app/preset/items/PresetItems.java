/*
 * Builds PresetsItem rows for workout metrics, each with a label resource, an icon resource,
 * display text and unit text. Every factory formats its nullable input into a string, or null, and
 * passes that through a not-available helper. Each reads its unit from LFApplication.instance, so
 * the application instance must be set before any call. Most units get a leading space so they sit
 * apart from the number, while time and watts use an empty unit, and the final flag is true only
 * for the two heart-rate items.
 */
package app.preset.items;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.utils.Units;
import app.util.ValueUtilsKt;


import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;




public abstract class PresetItems {
    public final static PresetsItem createCaloriesItem(Integer num) {
        // A null count is passed on as null rather than formatted.
        String calories = ValueUtilsKt.stringOrNotAvailable(num == null ? null : num.toString(), null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_calories_s);

        // Unit text is looked up on each call and prefixed with a space.
        String unit = " " + LFApplication.instance.getString(R.string.unit_cal);

        return new PresetsItem(R.string.calories, icon, calories, unit, false);
    }

    public static final PresetsItem createDistanceItem(Double distance, Exerciser.Units units) {
        // Conversion to the exerciser's unit and its formatting are delegated to
        // Units.distanceForExerciserUnit, and the unit label follows the same units.
        String value = ValueUtilsKt.stringOrNotAvailable(distance == null ? null : Units.distanceForExerciserUnit(units, Double.valueOf(distance.doubleValue())), null, 1);

        Integer icon = Integer.valueOf(R.drawable.ic_icon_distance_s);
        String unit = " " + LFApplication.instance.getString(Units.distanceUnit(units));

        return new PresetsItem(R.string.distance, icon, value, unit, false);
    }

    public static final PresetsItem createMetersDistanceItem(Double meters) {
        // The cast truncates toward zero, so 1234.9 metres shows as "1234" with no decimals.
        String value = ValueUtilsKt.stringOrNotAvailable(meters == null ? null : Integer.valueOf((int) meters.doubleValue()).toString(), null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_distance_s);
        String unit = " " + LFApplication.instance.getString(R.string.unit_meter);
        return new PresetsItem(R.string.distance, icon, value, unit, false);
    }

    public static final PresetsItem createElevationItem(Double elevation, Exerciser.Units units) {
        String value;
        Integer icon;

        String unit;
        // Any units other than METRIC, including null, take the feet branch. String.format uses
        // the default locale, so for example 10 m shows as "32.8" or "32,8".
        if (elevation == null) {
            value = null;
        } else {
            // imperial values are shown in feet
            value = Exerciser.Units.METRIC.equals(units) ? String.format("%.1f", elevation) : String.format("%.1f", Double.valueOf(elevation.doubleValue() * 3.28084d));
        }
        value = ValueUtilsKt.stringOrNotAvailable(value, null, 1);

        icon = Integer.valueOf(R.drawable.ic_icon_elevation_s);
        unit = " " + LFApplication.instance.getString(Units.elevationUnit(units));

        return new PresetsItem(R.string.climb, icon, value, unit, false);
    }

    public static final PresetsItem createFloorsItem(Integer floors) {
        // Floors share the climb label and elevation icon of createElevationItem.
        String value = ValueUtilsKt.stringOrNotAvailable(floors == null ? null : floors.toString(), null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_elevation_s);
        String unit = " " + LFApplication.instance.getString(R.string.floors);
        return new PresetsItem(R.string.climb, icon, value, unit, false);
    }

    public static final PresetsItem createHeartRateItem(Integer heartRate) {
        // Uses intToStringOrNotAvailable rather than stringOrNotAvailable, so null handling here
        // depends on that helper.
        String value = ValueUtilsKt.intToStringOrNotAvailable(heartRate);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_heart_rate_s);

        String unit = " " + LFApplication.instance.getString(R.string.unit_bpm);
        return new PresetsItem(R.string.avg_heart_rate, icon, value, unit, true);
    }

    public static final PresetsItem createMaxHeartRateItem(Integer maxHeartRate) {
        String value = ValueUtilsKt.stringOrNotAvailable(maxHeartRate == null ? null : maxHeartRate.toString(), null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_heart_rate_s);

        String unit = " " + LFApplication.instance.getString(R.string.unit_bpm);
        return new PresetsItem(R.string.max_heart_rate, icon, value, unit, true);
    }

    public static final PresetsItem createPaceItem(String pace, Exerciser.Units units) {
        // The pace string is converted by Units.averagePaceForExerciserUnit before the
        // not-available check.
        String value = ValueUtilsKt.stringOrNotAvailable(pace == null ? null : Units.averagePaceForExerciserUnit(units, pace), null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_pace_s);
        String unit = " " + LFApplication.instance.getString(Units.paceUnit(units));
        return new PresetsItem(R.string.pace, icon, value, unit, false);
    }

    public static final PresetsItem createSpeedItem(Double speed, Exerciser.Units units) {
        String value = ValueUtilsKt.stringOrNotAvailable(speed == null ? null : Units.speedForExerciserUnit(units, Double.valueOf(speed.doubleValue())), null, 1);

        Integer icon = Integer.valueOf(R.drawable.ic_icon_speed_s);

        // METRIC gives km/h; any other value, including null, gives mph.
        String unit = " " + LFApplication.instance.getString(Exerciser.Units.METRIC.equals(units) ? R.string.unit_kmh : R.string.unit_mph);

        return new PresetsItem(R.string.avg_speed, icon, value, unit, false);
    }

    public static final PresetsItem createSplitTimeItem(Integer seconds) {
        String splitTime;

        if (seconds == null) {
            splitTime = null;
        } else {
            int intValue = seconds.intValue();
            // Integer division and remainder give minutes and seconds, so 125 gives "02:05".
            // Minutes are not capped, so 3725 gives "62:05".
            splitTime = String.format("%02d:%02d", intValue / 60, intValue % 60);
        }
        String value = ValueUtilsKt.stringOrNotAvailable(splitTime, null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_pace_s);
        // This unit has no leading space and is checked for non-null after lookup.
        String unit = LFApplication.instance.getString(R.string.label_split_500_m);
        CollectionUtilsKt.checkNotNullExpressionValue(unit, "getInstance().getString(\u2026string.label_split_500_m)");
        return new PresetsItem(R.string.split_time, icon, value, unit, false);
    }

    public static final PresetsItem createStepsItem(Double steps) {
        // intValue truncates, so 99.7 steps shows "99"; this row reuses the climb label.
        String value = ValueUtilsKt.stringOrNotAvailable(steps == null ? null : Integer.valueOf(steps.intValue()).toString(), null, 1);
        Integer icon = Integer.valueOf(R.drawable.ic_icon_steps_s);
        String unit = " " + LFApplication.instance.getString(R.string.steps);
        return new PresetsItem(R.string.climb, icon, value, unit, false);
    }

    public static final PresetsItem createStrokesItem(Double strokes) {
        String strokesText;
        // Strokes reuse the heart-rate icon.
        Integer icon = Integer.valueOf(R.drawable.ic_icon_heart_rate_s);
        if (strokes == null) {
            strokesText = null;
        } else {
            strokes.doubleValue();
            // Formats to one decimal place in the default locale, so 24.56 shows as "24.6".
            strokesText = String.format("%.1f", strokes);
        }
        String value = ValueUtilsKt.stringOrNotAvailable(strokesText, null, 1);
        String unit = " " + LFApplication.instance.getString(R.string.spm);
        return new PresetsItem(R.string.strokes, icon, value, unit, false);
    }

    public static final PresetsItem createTimeItem(Integer time) {
        String value;
        if (time == null) {
            value = null;
        } else {
            int totalSeconds = time.intValue();
            // Splits total seconds into hours, minutes and seconds: 3725 gives 1 h, a remainder of
            // 125, then 2 min and 5 s, shown as "01:02:05".
            int hours = totalSeconds / 3600;
            int remainder = totalSeconds - (hours * 3600);
            int minutes = remainder / 60;
            int seconds = remainder - (minutes * 60);
            StringBuilder sb = new StringBuilder();
            // Parts below 10 get a leading zero; hours are not capped, so 360000 seconds shows
            // "100:00:00".
            sb.append(hours < 10 ? "0" + hours : String.valueOf(hours));
            sb.append(':');
            sb.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
            sb.append(':');
            sb.append(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
            value = sb.toString();
        }
        value = ValueUtilsKt.stringOrNotAvailable(value, null, 1);

        // No unit text follows the hh:mm:ss value.
        return new PresetsItem(R.string.time, Integer.valueOf(R.drawable.ic_icon_time_s), value, "", false);
    }

    public static final PresetsItem createWattsItem(Integer watts) {
        // Watts are shown as a plain integer string with an empty unit.
        return new PresetsItem(R.string.watts, Integer.valueOf(R.drawable.ic_icon_watts_l), ValueUtilsKt.stringOrNotAvailable(watts == null ? null : watts.toString(), null, 1), "", false);
    }
}
