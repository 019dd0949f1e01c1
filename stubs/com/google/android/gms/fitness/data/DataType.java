// Stand-in for Google Fit's DataType (play-services-fitness is not on Maven Central): the kinds of
// Fit data the app writes, by name and fields.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

/**
 * Only eight of Google Fit's many data types are defined here.
 */
public final class DataType {
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", Field.FIELD_ACTIVITY);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", Field.FIELD_BPM);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", Field.FIELD_CALORIES);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", Field.FIELD_DISTANCE);
    public static final DataType TYPE_DISTANCE_CUMULATIVE = new DataType("com.google.distance.cumulative", Field.FIELD_DISTANCE);
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", Field.FIELD_STEPS);
    /**
     * Google Fit's location sample also has an altitude field, which this stub leaves out.
     */
    public static final DataType TYPE_LOCATION_SAMPLE = new DataType("com.google.location.sample",
            Field.FIELD_LATITUDE, Field.FIELD_LONGITUDE, Field.FIELD_ACCURACY);
    public static final DataType TYPE_WORKOUT_EXERCISE = new DataType("com.google.activity.exercise",
            Field.FIELD_EXERCISE, Field.FIELD_REPETITIONS, Field.FIELD_RESISTANCE_TYPE, Field.FIELD_RESISTANCE);

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return name;
    }
}
