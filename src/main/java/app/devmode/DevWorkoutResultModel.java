/*
 * Mutable holder for one workout result: a date string, calories, distance, duration, a metric
 * flag and steps. The constructor can swap any argument for a fixed default through a bit mask.
 * equals, hashCode and toString each cover all six fields in declaration order.
 */
package app.devmode;

import app.ble.characteristics.CollectionUtilsKt;

public final class DevWorkoutResultModel {
    public String date; //date
    public int calorie; //calories
    public double distance; //distance
    public int duration; //duration
    /**
     * Defaults to true, not false, when its mask bit is set.
     */
    public boolean isMetric;
    public int steps; //steps

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public DevWorkoutResultModel(String date, int calorie, double distance, int duration, boolean isMetric, int steps, int defaultsMask) {
        // Bit values are 1 date, 2 calorie, 4 distance, 8 duration, 16 isMetric, 32 steps. For
        // example, mask 5 (1+4) gives date "" and distance 0.0 and keeps the other four arguments.
        this.date = (defaultsMask & 1) != 0 ? "" : date;
        this.calorie = (defaultsMask & 2) != 0 ? 0 : calorie;
        this.distance = (defaultsMask & 4) != 0 ? 0.0 : distance;
        this.duration = (defaultsMask & 8) != 0 ? 0 : duration;
        this.isMetric = (defaultsMask & 16) != 0 ? true : isMetric;
        this.steps = (defaultsMask & 32) != 0 ? 0 : steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DevWorkoutResultModel)) {
            return false;
        } else {
            DevWorkoutResultModel that = (DevWorkoutResultModel)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!CollectionUtilsKt.areEqual(this.date, that.date)) {
                return false;
            } else if (this.calorie != that.calorie) {
                return false;
            } else if (!CollectionUtilsKt.areEqual(this.distance, that.distance)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (this.isMetric != that.isMetric) {
                return false;
            } else {
                return this.steps == that.steps;
            }
        }
    }

    @Override
    public int hashCode() {
        // The six fields are folded with multiplier 31, with isMetric adding 1 or 0.
        int result = this.date.hashCode();
        result = result * 31 + Integer.hashCode(this.calorie);
        result = result * 31 + Double.hashCode(this.distance);
        result = result * 31 + Integer.hashCode(this.duration);
        result = result * 31 + (this.isMetric ? 1 : 0);
        return result * 31 + Integer.hashCode(this.steps);
    }

    @Override
    public String toString() {
        // An object built with mask 63 prints as DevWorkoutResultModel(date=, calorie=0,
        // distance=0.0, duration=0, isMetric=true, steps=0).
        StringBuilder builder = new StringBuilder("DevWorkoutResultModel(date=");
        builder.append(this.date);
        builder.append(", calorie=");
        builder.append(this.calorie);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", isMetric=");
        builder.append(this.isMetric);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(')');
        return builder.toString();
    }
}
