/*
 * Builds the view-model items a preset-editing screen shows: edit fields, rollers, interval rows,
 * an interval header and a date item. Each item carries a title string resource, a value string,
 * an optional unit and min/max bounds. The static *WithDefaults helpers take a bit mask, swap in
 * fixed defaults for the arguments whose bit is set, then call the matching instance builder on
 * the factory passed to them. Interval builders split a second count into minute and second
 * strings. Speed inputs are parsed and capped at a unit-dependent maximum before they are stored.
 */
package presets;


import builders.StringBuilderFactory;

import chars.CharBuilderFactory;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.presets.Intensity;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem;
import com.lf.lfvtandroid.utils.DateUtils2;

import app.ble.characteristics.CollectionUtilsKt;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

import parsing.NumberParser;

import strings.TextFormat;

import app.text.CharIndexFormatter;

import app.util.ValueUtilsKt;

/**
 * Holds no fields other than INSTANCE, so every builder's result depends only on its arguments
 * and, for the name and date items, the current time.
 */
public final class PresetItemFactory {
    public static final PresetItemFactory INSTANCE = new PresetItemFactory();

    // Each set bit of the mask makes the matching argument fall back to its default.
    public static IntervalItem createSpeedOrHeartRateIntervalWithDefaults(PresetItemFactory presetItemFactory, Exerciser.Units units, int selectedId, int id, boolean expanded, int seconds, String heartRateValue, String speedValue, String inclineValue, int mask) {
        // Only bits 8 to 128 are read here, so units, selectedId and id always pass through. For
        // example, mask 48 (16 | 32) sets seconds to 30 and heart rate to "117" but keeps the
        // caller's speed.
        if ((mask & 8) != 0) {
            expanded = false;
        }
        boolean expanded2 = expanded;
        if ((mask & 16) != 0) {
            seconds = 30;
        }
        int seconds2 = seconds;
        String heartRateValue2 = (mask & 32) != 0 ? "117" : heartRateValue;
        // The default speed follows the unit system: "0.8" for METRIC, "0.5" otherwise. These
        // equal the lower bounds that createSpeedOrHeartRateInterval gives each system.
        String speedValue2 = (mask & 64) != 0 ? Exerciser.Units.METRIC == units ? "0.8" : "0.5" : speedValue;
        if ((mask & 128) != 0) {
            inclineValue = "0.0";
        }
        return presetItemFactory.createSpeedOrHeartRateInterval(units, selectedId, id, expanded2, seconds2, heartRateValue2, speedValue2, inclineValue);
    }

    public static EditTextItem createTimeItemWithDefaults(PresetItemFactory presetItemFactory, String value, float maxMinutes, float minMinutes, int titleResId, int mask) {
        if ((mask & 1) != 0) {
            value = "30";
        }
        if ((mask & 2) != 0) {
            maxMinutes = 99.0f;
        }
        if ((mask & 4) != 0) {
            minMinutes = 10.0f;
        }
        if ((mask & 8) != 0) {
            titleResId = R.string.time;
        }
        // The null check runs after the defaults. A null value therefore gets through only when
        // bit 1 has already replaced it with "30".
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        return new EditTextItem(titleResId, value, Integer.valueOf(R.string.unit_min), false, true, maxMinutes, minMinutes, 0, false, 384, null);
    }

    /**
     * Splits a second count into hours, minutes and seconds. The default of 1800 gives "0", "30"
     * and "0". The "%01d" pattern adds no padding, so 5 minutes shows as "5", not "05".
     */
    public static HourTimeItem createHourTimeItem(PresetItemFactory presetItemFactory, int id, int selectedTime, int mask) {
        if ((mask & 1) != 0) {
            id = R.string.time;
        }
        if ((mask & 2) != 0) {
            selectedTime = 1800;
        }
        int hours = selectedTime / 3600;
        int minutes = (selectedTime % 3600) / 60;
        return new HourTimeItem(id, String.format("%01d", Integer.valueOf(hours)), String.format("%01d", Integer.valueOf(minutes)), String.format("%01d", Integer.valueOf(selectedTime % 60)));
    }

    /**
     * Bits 1, 2 and 4 default the value to "100" and the bounds to 2000 and 100 calories.
     */
    public static EditTextItem createCaloriesItemWithDefaults(PresetItemFactory presetItemFactory, String value, float maxCalories, float minCalories, int mask) {
        if ((mask & 1) != 0) {
            value = "100";
        }
        if ((mask & 2) != 0) {
            maxCalories = 2000.0f;
        }
        if ((mask & 4) != 0) {
            minCalories = 100.0f;
        }
        return presetItemFactory.createCaloriesItem(value, maxCalories, minCalories);
    }

    public static EditTextItem createDistanceItemWithDefaults(PresetItemFactory presetItemFactory, Exerciser.Units units, String value, float maxDistanceMetric, float minDistanceMetric, float maxDistance, float minDistance, int mask) {
        // Bit 1 is never read. Bit 2 passes a null value, which createDistanceItem turns into
        // "1.0" km or "0.5" mi. Bits 4 to 32 set max 100 and min 0.1 for both unit systems.
        return presetItemFactory.createDistanceItem(units, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? 100.0f : maxDistanceMetric, (mask & 8) != 0 ? 0.1f : minDistanceMetric, (mask & 16) != 0 ? 100.0f : maxDistance, (mask & 32) != 0 ? 0.1f : minDistance);
    }

    public static IntervalItem createLevelIntervalItemWithDefaults(PresetItemFactory presetItemFactory, Exerciser.Units units, int intervalType, int id, boolean expanded, int seconds, String heartRateValue, String levelValue, int mask) {
        // Uses the same bit layout as the speed-interval helper from 8 to 32. Bit 64 defaults the
        // level to "1", the lower end of the level range.
        if ((mask & 8) != 0) {
            expanded = false;
        }
        boolean expanded2 = expanded;
        if ((mask & 16) != 0) {
            seconds = 30;
        }
        int seconds2 = seconds;
        String heartRateValue2 = (mask & 32) != 0 ? "117" : heartRateValue;
        if ((mask & 64) != 0) {
            levelValue = "1";
        }
        return presetItemFactory.createLevelIntervalItem(units, intervalType, id, expanded2, seconds2, heartRateValue2, levelValue);
    }

    public static IntervalHeaderItem createIntervalHeaderItemWithDefaults(PresetItemFactory presetItemFactory, int selectedTrainingTime, int selectedRestTime, int mask) {
        // Bit 1 sets training to 30 seconds and bit 2 sets rest to 1800 seconds, which the header
        // shows as "00:30" and "30:00".
        return presetItemFactory.createIntervalHeaderItem((mask & 1) != 0 ? 30 : selectedTrainingTime, (mask & 2) != 0 ? 1800 : selectedRestTime);
    }

    public static IntervalItem createSpmIntervalItemWithDefaults(PresetItemFactory presetItemFactory, int id, boolean expanded, int seconds, String value, int mask) {
        // Bit 1 is not read, so id always passes through. Bits 2, 4 and 8 give a collapsed row, 30
        // seconds and a value of "20".
        if ((mask & 2) != 0) {
            expanded = false;
        }
        boolean expanded2 = expanded;
        if ((mask & 4) != 0) {
            seconds = 30;
        }
        int seconds2 = seconds;
        return presetItemFactory.createSpmIntervalItem(id, expanded2, seconds2, (mask & 8) != 0 ? "20" : value);
    }

    public final IntervalItem createSpeedOrHeartRateInterval(Exerciser.Units units, int selectedId, int id, boolean expanded, int seconds, String heartRateValue, String speedValue, String inclineValue) {
        String minutesString;
        String secondsString;
        CollectionUtilsKt.checkNotNullParameter(heartRateValue, "heartRateValue");
        CollectionUtilsKt.checkNotNullParameter(speedValue, "speedValue");
        CollectionUtilsKt.checkNotNullParameter(inclineValue, "inclineValue");
        // Under a minute, minutes are "00" and only seconds are formatted. Values under 10 go
        // through CharIndexFormatter with '0'; larger values are plain digits.
        if (seconds < 60) {
            minutesString = "00";
            secondsString = seconds < 10 ? CharIndexFormatter.formatCharIndex('0', seconds) : String.valueOf(seconds);
        } else {
            int minutes = 0;
            int seconds2 = seconds;
            // Repeated subtraction gives seconds / 60 and seconds % 60. For example, 75 loops once
            // and gives minutes 1 and seconds2 15. With 6000 the minutes reach 100, which is
            // written as "100".
            while (true) {
                if (seconds2 < 60) {
                    break;
                }
                seconds2 -= 60;
                minutes++;
            }
            String minutesString2 = minutes < 10 ? CharIndexFormatter.formatCharIndex('0', minutes) : String.valueOf(minutes);
            minutesString = minutesString2;
            secondsString = seconds2 < 10 ? CharIndexFormatter.formatCharIndex('0', seconds2) : String.valueOf(seconds2);
        }
        boolean isMetric = Exerciser.Units.METRIC == units;
        IntervalItem it;
        float clampedSpeed;
        float clampedSpeed2;
        // Only the speed resource id builds a speed row with incline. Any other id builds a
        // heart-rate row, and speedValue and inclineValue are then not used.
        if (selectedId == R.string.speed) {
            if (isMetric) {
                // Only the upper cap is applied here: "25" becomes 19.3. Text that does not parse
                // falls back to 0.8. The stored string comes from String.valueOf(float), so "5" is
                // stored as "5.0".
                Number parseNumber = NumberParser.parseNumber(speedValue);
                if (parseNumber != null) {
                    clampedSpeed2 = parseNumber.floatValue();
                    if (clampedSpeed2 > 19.3f) {
                        clampedSpeed2 = 19.3f;
                    }
                } else {
                    clampedSpeed2 = 0.8f;
                }
                // Bounds are 0.8 to 19.3 km/h for speed and 0 to 12 percent for incline. Both
                // fields are flagged with Boolean.TRUE.
                it = new IntervalItem(id, minutesString, secondsString, String.valueOf(clampedSpeed2), R.string.unit_kmh, inclineValue, R.string.percent, R.string.speed, R.string.incline, Boolean.TRUE, Boolean.TRUE, Boolean.valueOf(expanded), Float.valueOf(0.8f), Float.valueOf(19.3f), Float.valueOf(0.0f), Float.valueOf(12.0f));
            } else {
                Number parseNumber2 = NumberParser.parseNumber(speedValue);
                if (parseNumber2 != null) {
                    clampedSpeed = parseNumber2.floatValue();
                    if (clampedSpeed > 12.0f) {
                        clampedSpeed = 12.0f;
                    }
                } else {
                    clampedSpeed = 0.5f;
                }
                // The imperial row mirrors the metric one with a 0.5 to 12 mph speed range.
                // Incline keeps the same 0 to 12 percent range.
                it = new IntervalItem(id, minutesString, secondsString, String.valueOf(clampedSpeed), R.string.unit_mph, inclineValue, R.string.percent, R.string.speed, R.string.incline, Boolean.TRUE, Boolean.TRUE, Boolean.valueOf(expanded), Float.valueOf(0.5f), Float.valueOf(12.0f), Float.valueOf(0.0f), Float.valueOf(12.0f));
            }
        } else {
            // The heart-rate row has a single value bounded from 79 to 180 bpm.
            it = new IntervalItem(id, minutesString, secondsString, heartRateValue, R.string.unit_bpm, R.string.heart_rate, false, Boolean.valueOf(expanded), Float.valueOf(79.0f), Float.valueOf(180.0f));
        }
        return it;
    }

    /**
     * selectedIndex points into this two-entry list: 0 is level and 1 is heart rate.
     */
    public final RollerItem createLevelsRollerWithDefaults(int selectedIndex) {
        List levelAndHeartRateTypes = Arrays.asList(new Integer[]{R.string.level, R.string.heart_rate});
        CollectionUtilsKt.checkNotNullExpressionValue(levelAndHeartRateTypes, "asList(\n                \u2026heart_rate,\n            )");
        return new RollerItem(R.string.interval_type, levelAndHeartRateTypes, selectedIndex, false);
    }

    /**
     * Index 0 is speed and 1 is heart rate. The resource picked here is the selectedId that
     * createSpeedOrHeartRateInterval compares against.
     */
    public final RollerItem createSpeedRollerWithDefaults(int selectedIndex) {
        List speedAndHeartRateTypes = Arrays.asList(new Integer[]{R.string.speed, R.string.heart_rate});
        CollectionUtilsKt.checkNotNullExpressionValue(speedAndHeartRateTypes, "asList(\n                \u2026heart_rate,\n            )");
        return new RollerItem(R.string.interval_type, speedAndHeartRateTypes, selectedIndex, false);
    }

    public final EditTextItem createLevelItem(String value) {
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        // The level field has no unit and accepts 1 to 20.
        return new EditTextItem(R.string.level, value, null, false, true, 20.0f, 1.0f, 0, false, 384, null);
    }

    /**
     * With addDateToTitle, the title is machineName followed by a suffix. The suffix is built from
     * a builder started with ' ' plus DateUtils2's formatting of Timestamp.now(). Without it, the
     * title is machineName alone.
     */
    public final EditTextItem createNameItem(String machineName, boolean addDateToTitle) {
        CollectionUtilsKt.checkNotNullParameter(machineName, "machineName");
        StringBuilder sb = StringBuilderFactory.create(machineName);
        String dateSuffix;
        if (addDateToTitle) {
            StringBuilder dateBuilder = CharBuilderFactory.create(' ');
            DateUtils2 dateUtils = DateUtils2.INSTANCE;
            Timestamp timestamp = Timestamp.now();
            CollectionUtilsKt.checkNotNullExpressionValue(timestamp, "now()");
            dateSuffix = dateBuilder.append(dateUtils.formatTimestampDate(timestamp)).toString();
        } else {
            dateSuffix = "";
        }
        return new EditTextItem(R.string.name_label, sb.append(dateSuffix).toString(), null, false, false, 0.0f, 0.0f, 50, false, 352, null);
    }

    public final EditTextItem createMetersDistanceItem(String selectedDistance) {
        // The meter value goes through valueOrDefault with "1000". Bounds are 1 to 100000 meters.
        return new EditTextItem(R.string.distance, ValueUtilsKt.valueOrDefault(selectedDistance, "1000"), Integer.valueOf(R.string.unit_meter), false, true, 100000.0f, 1.0f, 0, false, 384, null);
    }

    public final EditTextItem createSpeedItemWithDefaults(Exerciser.Units units, String str) {
        EditTextItem editTextItem;
        if (Exerciser.Units.METRIC == units) {
            // Null or empty input takes the minimum speed as its default. Any other input is
            // parsed and capped at 19.3. Unparsable text falls back to 0.8, and the result is
            // reformatted, so "10" becomes "10.0".
            if (str == null || str.length() == 0) {
                str = "0.8";
            } else {
                Number parseNumber = NumberParser.parseNumber(str);
                float speed;
                if (parseNumber != null) {
                    speed = parseNumber.floatValue();
                    if (speed > 19.3f) {
                        speed = 19.3f;
                    }
                } else {
                    speed = 0.8f;
                }
                str = String.valueOf(speed);
            }
            editTextItem = new EditTextItem(R.string.speed, str, Integer.valueOf(R.string.unit_kmh), true, false, 19.3f, 0.8f, 0, false, 384, null);
        } else {
            // The imperial branch does the same with a 0.5 default and floor and a 12 mph cap.
            if (str == null || str.length() == 0) {
                str = "0.5";
            } else {
                Number parseNumber2 = NumberParser.parseNumber(str);
                float speed2;
                if (parseNumber2 != null) {
                    speed2 = parseNumber2.floatValue();
                    if (speed2 > 12.0f) {
                        speed2 = 12.0f;
                    }
                } else {
                    speed2 = 0.5f;
                }
                str = String.valueOf(speed2);
            }
            editTextItem = new EditTextItem(R.string.speed, str, Integer.valueOf(R.string.unit_mph), true, false, 12.0f, 0.5f, 0, false, 384, null);
        }
        return editTextItem;
    }

    public final EditTextItem createSpmItem(String value) {
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        // Strokes per minute use the speed title with a 10 to 182.9 range.
        return new EditTextItem(R.string.speed, value, Integer.valueOf(R.string.speed_spm_unit), true, false, 182.9f, 10.0f, 0, false, 384, null);
    }

    public final RollerItem createTerrainRoller(int selectedTerrain) {
        // Index 0 is flat, 1 is random and 2 is hill. The next roller reuses this list under a
        // different title.
        List trainerTypes = Arrays.asList(new Integer[]{R.string.flat, R.string.random, R.string.hill});
        CollectionUtilsKt.checkNotNullExpressionValue(trainerTypes, "asList(\n                \u2026tring.hill,\n            )");
        return new RollerItem(R.string.terrain, trainerTypes, selectedTerrain, false);
    }

    public final RollerItem createTerrainElevationRoller(int selectedTerrain) {
        List trainerTypes = Arrays.asList(new Integer[]{R.string.flat, R.string.random, R.string.hill});
        CollectionUtilsKt.checkNotNullExpressionValue(trainerTypes, "asList(\n                \u2026tring.hill,\n            )");
        return new RollerItem(R.string.terrain_elevation, trainerTypes, selectedTerrain, false);
    }

    public final RollerItem createPresetWorkoutRoller(int selectedWorkout) {
        // selectedWorkout indexes four presets in this order: moderate burn, vigorous burn,
        // fixed-time interval and variable-time interval.
        List presetWorkouts = Arrays.asList(new Integer[]{R.string.moderate_burn, R.string.vigorous_burn, R.string.fixed_time_interval, R.string.variable_time_interval});
        CollectionUtilsKt.checkNotNullExpressionValue(presetWorkouts, "asList(\n                \u2026e_interval,\n            )");
        return new RollerItem(R.string.preset_workout, presetWorkouts, selectedWorkout, false);
    }

    public final EditTextItem createCaloriesItem(String value, float maxCalories, float minCalories) {
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        // The value is logged at debug level through Timber before the item is built. The bounds
        // are used as given.
        Object[] logArgs = new Object[0];
        Timber.d(value, logArgs);
        return new EditTextItem(R.string.calories, value, Integer.valueOf(R.string.unit_cal), false, true, maxCalories, minCalories, 0, false, 384, null);
    }

    public final EditTextItem createClimbItem(Exerciser.Units units, String selectedClimb) {
        EditTextItem editTextItem;
        if (Exerciser.Units.METRIC == units) {
            // Empty input defaults to 300 m or 1000 ft. Other input is parsed after commas become
            // dots, and text that does not parse makes Float.parseFloat throw
            // NumberFormatException.
            if (selectedClimb == null || selectedClimb.length() == 0) {
                selectedClimb = "300";
            } else {
                float climbNumber = Float.parseFloat(com.lf.lfvtandroid.utils.TextUtilsKt.replaceCommaToDot(selectedClimb));
                // Only the lower bound is applied: metric "2,5" reads as 2.5 and becomes "3.0".
                // Values at or above the minimum keep the caller's original string unchanged.
                if (climbNumber < 3.0f) {
                    selectedClimb = "3.0";
                }
            }
            editTextItem = new EditTextItem(R.string.climb, selectedClimb, Integer.valueOf(R.string.unit_meter), true, false, 1200.0f, 3.0f, 0, false, 384, null);
        } else {
            if (selectedClimb == null || selectedClimb.length() == 0) {
                selectedClimb = "1000";
            } else {
                float climbNumber2 = Float.parseFloat(com.lf.lfvtandroid.utils.TextUtilsKt.replaceCommaToDot(selectedClimb));
                if (climbNumber2 < 10.0f) {
                    selectedClimb = "10.0";
                }
            }
            editTextItem = new EditTextItem(R.string.climb, selectedClimb, Integer.valueOf(R.string.unit_feet), true, false, 4000.0f, 10.0f, 0, false, 384, null);
        }
        return editTextItem;
    }

    public final EditTextItem createClimbFloorsItem(boolean isMetric, String selectedClimb) {
        EditTextItem editTextItem;
        String climbString;
        if (selectedClimb == null || selectedClimb.length() == 0) {
            climbString = "50";
        } else {
            // Metric input is divided by 17 to get floors.
            float climb = isMetric ? (float) (Double.parseDouble(com.lf.lfvtandroid.utils.TextUtilsKt.replaceCommaToDot(selectedClimb)) / 17.0) : Float.parseFloat(com.lf.lfvtandroid.utils.TextUtilsKt.replaceCommaToDot(selectedClimb));
            // With the metric split, 340 m gives 20.0 floors, and 100 m gives about 5.88, which is
            // raised to 10.0. Non-metric input is read as floors directly, with no
            // division. The result always carries a decimal, such as "50.0". Only empty
            // input gets the plain "50".
            if (climb < 10.0f) {
                climb = 10.0f;
            } else if (climb > 200.0f) {
                climb = 200.0f;
            }
            String climbString2 = String.valueOf(climb);
            climbString = climbString2;
        }
        // The 10 to 200 floor bounds given to the item match the clamp above.
        editTextItem = new EditTextItem(R.string.climb, climbString, Integer.valueOf(R.string.floors), true, false, 200.0f, 10.0f, 0, false, 384, null);
        return editTextItem;
    }

    public final EditTextItem createFloorsItem(String value) {
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        // Floors are accepted from 1 to 999.
        return new EditTextItem(R.string.climb, value, Integer.valueOf(R.string.floors), false, true, 999.0f, 1.0f, 0, false, 384, null);
    }

    public final RollerItem createClimbTypeRollerWithDefaults(int selectedClimbTypeIndex) {
        // The list has only the floors entry, so index 0 is the only one that names an item.
        return new RollerItem(R.string.climb_type, CollectionUtilsKt.listOf(R.string.floors), selectedClimbTypeIndex, false);
    }

    public final DateItem createDateItem() {
        // The date item starts at the current time.
        return new DateItem(R.string.title_date, new Date());
    }

    public final EditTextItem createDistanceItem(Exerciser.Units units, String selectedDistance, float maxDistanceMetric, float minDistanceMetric, float maxDistance, float minDistance) {
        EditTextItem editTextItem;
        boolean isMetric = Exerciser.Units.METRIC == units;
        // In metric, the metric bounds replace the imperial ones. For example, METRIC with (100,
        // 0.1, 50, 0.5) gives 0.1 to 100 km.
        if (isMetric) {
            maxDistance = maxDistanceMetric;
        }
        if (isMetric) {
            minDistance = minDistanceMetric;
        }
        int unit = isMetric ? R.string.unit_km : R.string.unit_mi;
        // Only null or empty input is replaced. Any other string is stored as given, without
        // parsing or clamping.
        if (selectedDistance == null || selectedDistance.length() == 0) {
            selectedDistance = isMetric ? "1.0" : "0.5";
        }
        editTextItem = new EditTextItem(R.string.distance, selectedDistance, Integer.valueOf(unit), true, false, maxDistance, minDistance, 0, false, 384, null);
        return editTextItem;
    }

    public final EditTextItem createDistanceItemFromMeters(Exerciser.Units units, Double distance) {
        // A null distance gives "1.0" in either unit system. The item is bounded from 0.1 to 999.
        String valueString = "1.0";
        if (distance != null) {
            // Meters to kilometers, or to miles at 1609.34 meters each.
            valueString = Exerciser.Units.METRIC.equals(units) ? String.format("%.1f", Double.valueOf(distance.doubleValue() / 1000.0)) : String.format("%.1f", Double.valueOf(distance.doubleValue() / 1609.34));
        }
        return createDistanceItem(units, valueString, 999.0f, 0.1f, 999.0f, 0.1f);
    }

    public final RollerItem createEquipmentItem(int selectedEquipment) {
        // Index 0 is facility and 1 is home.
        List trainerTypes = Arrays.asList(new Integer[]{R.string.facility, R.string.home});
        CollectionUtilsKt.checkNotNullExpressionValue(trainerTypes, "asList(\n                \u2026tring.home,\n            )");
        return new RollerItem(R.string.equipment_type, trainerTypes, selectedEquipment, false);
    }

    public final RollerItem createGoalRollerForTime(int selectedGoalIndex) {
        // The goal rollers order their entries differently, so the meaning of an index depends on
        // the builder. Index 1 here is calories, but in createGoalTypeRollerWithDefaults it is
        // distance.
        List workoutGoals = Arrays.asList(new Integer[]{R.string.time, R.string.calories, R.string.distance, R.string.heart_rate, R.string.intervals});
        CollectionUtilsKt.checkNotNullExpressionValue(workoutGoals, "asList(\n                \u2026g.intervals\n            )");
        return new RollerItem(R.string.goal, workoutGoals, selectedGoalIndex, false);
    }

    public final RollerItem createGoalWithClimbRoller(int selectedGoalIndex) {
        // This list is the same as the time-goal list except that climb replaces distance at index
        // 2.
        List workoutGoals = Arrays.asList(new Integer[]{R.string.time, R.string.calories, R.string.climb, R.string.heart_rate, R.string.intervals});
        CollectionUtilsKt.checkNotNullExpressionValue(workoutGoals, "asList(\n                \u2026tervals\n                )");
        return new RollerItem(R.string.goal, workoutGoals, selectedGoalIndex, false);
    }

    public final RollerItem createGoalWithDistanceAndClimbRoller(int selectedGoalIndex) {
        // Adding climb after distance moves heart rate to index 4 and intervals to index 5.
        List workoutGoals = Arrays.asList(new Integer[]{R.string.time, R.string.calories, R.string.distance, R.string.climb, R.string.heart_rate, R.string.intervals});
        CollectionUtilsKt.checkNotNullExpressionValue(workoutGoals, "asList(\n                \u2026g.intervals\n            )");
        return new RollerItem(R.string.goal, workoutGoals, selectedGoalIndex, false);
    }

    public final RollerItem createGoalTypeRollerWithDefaults(int selectedGoalIndex) {
        // The goal-type lists end with time in zone and, in the next two, climb.
        List workoutGoals = Arrays.asList(new Integer[]{R.string.time, R.string.distance, R.string.calories, R.string.time_in_zone});
        CollectionUtilsKt.checkNotNullExpressionValue(workoutGoals, "asList(\n                \u2026me_in_zone,\n            )");
        return new RollerItem(R.string.goal_type, workoutGoals, selectedGoalIndex, false);
    }

    public final RollerItem createGoalTypeWithClimbRoller(int selectedGoalIndex) {
        // Here time in zone sits at index 2 and climb at index 3.
        List workoutGoals = Arrays.asList(new Integer[]{R.string.time, R.string.calories, R.string.time_in_zone, R.string.climb});
        CollectionUtilsKt.checkNotNullExpressionValue(workoutGoals, "asList(\n                \u2026g.climb\n                )");
        return new RollerItem(R.string.goal_type, workoutGoals, selectedGoalIndex, false);
    }

    public final RollerItem createGoalTypeWithDistanceRollerWithDefaults(int selectedGoalIndex) {
        // Distance keeps index 1, and climb is appended at index 4.
        List workoutGoals = Arrays.asList(new Integer[]{R.string.time, R.string.distance, R.string.calories, R.string.time_in_zone, R.string.climb});
        CollectionUtilsKt.checkNotNullExpressionValue(workoutGoals, "asList(\n                \u2026ring.climb,\n            )");
        return new RollerItem(R.string.goal_type, workoutGoals, selectedGoalIndex, false);
    }

    public final EditTextItem createHeartRateItemWithDefaults(String value) {
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        // Heart rate uses the same 79 to 180 bpm range as the heart-rate interval rows.
        return new EditTextItem(R.string.heart_rate, value, Integer.valueOf(R.string.unit_bpm), false, true, 180.0f, 79.0f, 0, false, 384, null);
    }

    public final EditTextItem createInclineItem(String value) {
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        // Incline runs from 0 to 12 percent, the same range as the incline part of the speed
        // interval row.
        return new EditTextItem(R.string.incline, value, Integer.valueOf(R.string.percent), true, false, 12.0f, 0.0f, 0, false, 384, null);
    }

    public final RollerItem createIntensityRoller(int selectedIntensity) {
        // One entry is added per Intensity constant, in declaration order. selectedIntensity is
        // therefore an ordinal index, and each entry is the constant's Integer display text.
        Intensity[] intensities = Intensity.values();
        ArrayList<Integer> displayTexts = new ArrayList<>(intensities.length);
        for (Intensity intensity : intensities) {
            displayTexts.add(intensity.getDisplayText());
        }
        return new RollerItem(R.string.title_intensity, displayTexts, selectedIntensity, false);
    }

    public final IntervalItem createLevelIntervalItem(Exerciser.Units units, int intervalType, int id, boolean expanded, int seconds, String heartRateValue, String levelValue) {
        String minutesString;
        String secondsString;
        IntervalItem it;
        CollectionUtilsKt.checkNotNullParameter(heartRateValue, "heartRateValue");
        CollectionUtilsKt.checkNotNullParameter(levelValue, "levelValue");
        int seconds2 = seconds;
        // The minute and second split matches createSpeedOrHeartRateInterval: 125 seconds gives
        // minutes 2 and seconds2 5.
        if (seconds2 < 60) {
            minutesString = "00";
            secondsString = seconds2 < 10 ? CharIndexFormatter.formatCharIndex('0', seconds2) : String.valueOf(seconds2);
        } else {
            int minutes = 0;
            while (seconds2 >= 60) {
                seconds2 -= 60;
                minutes++;
            }
            String minutesString2 = minutes < 10 ? CharIndexFormatter.formatCharIndex('0', minutes) : String.valueOf(minutes);
            minutesString = minutesString2;
            secondsString = seconds2 < 10 ? CharIndexFormatter.formatCharIndex('0', seconds2) : String.valueOf(seconds2);
        }
        Exerciser.Units.METRIC.equals(units);
        // An intervalType equal to the level resource builds a level row bounded 1 to 20 with an
        // empty unit. Any other value builds a heart-rate row bounded 79 to 180 bpm from
        // heartRateValue.
        if (intervalType == R.string.level) {
            it = new IntervalItem(id, minutesString, secondsString, levelValue, R.string.unit_empty, R.string.level, false, Boolean.valueOf(expanded), Float.valueOf(1.0f), Float.valueOf(20.0f));
        } else {
            it = new IntervalItem(id, minutesString, secondsString, heartRateValue, R.string.unit_bpm, R.string.heart_rate, false, Boolean.valueOf(expanded), Float.valueOf(79.0f), Float.valueOf(180.0f));
        }
        return it;
    }

    public final IntervalHeaderItem createIntervalHeaderItem(int selectedTrainingTime, int selectedRestTime) {
        // Both times are given in seconds and shown as zero-padded "mm:ss": 90 becomes "01:30" and
        // 1800 becomes "30:00". The raw second counts are passed along too.
        return new IntervalHeaderItem(R.drawable.ic_icon_time_s, R.string.time, R.string.unit_min_rem, TextFormat.format("%02d:%02d", Integer.valueOf(selectedTrainingTime / 60), Integer.valueOf(selectedTrainingTime % 60)), TextFormat.format("%02d:%02d", Integer.valueOf(selectedRestTime / 60), Integer.valueOf(selectedRestTime % 60)), selectedTrainingTime, selectedRestTime);
    }

    public final IntervalItem createSpmIntervalItem(int id, boolean expanded, int seconds, String value) {
        String minutesString;
        String secondsString;
        CollectionUtilsKt.checkNotNullParameter(value, "value");
        int seconds2 = seconds;
        // The time split is the same as in the other interval builders. The value string is kept
        // unparsed.
        if (seconds2 < 60) {
            minutesString = "00";
            secondsString = seconds2 < 10 ? CharIndexFormatter.formatCharIndex('0', seconds2) : String.valueOf(seconds2);
        } else {
            int minutes = 0;
            while (seconds2 >= 60) {
                seconds2 -= 60;
                minutes++;
            }
            String minutesString2 = minutes < 10 ? CharIndexFormatter.formatCharIndex('0', minutes) : String.valueOf(minutes);
            minutesString = minutesString2;
            secondsString = seconds2 < 10 ? CharIndexFormatter.formatCharIndex('0', seconds2) : String.valueOf(seconds2);
        }
        // The strokes-per-minute row uses the speed title with a 10 to 182.9 range, matching
        // createSpmItem.
        return new IntervalItem(id, minutesString, secondsString, value, R.string.speed_spm_unit, R.string.speed, true, Boolean.valueOf(expanded), Float.valueOf(10.0f), Float.valueOf(182.9f));
    }
}
