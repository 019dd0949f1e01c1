/*
 * Records one calibration result: three float coefficients, a nullable timestamp, a maximum weight
 * and a data point count, with value equality across all six. Floats and the double are compared
 * with Float.compare and Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps
 * equality consistent with the hash codes.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import hashing.DoubleHashMixer;
import java.util.Date;

/**
 * Calibration data
 * @property {@link coefficientA} First coefficient
 * @property {@link coefficientB} Second coefficient
 * @property {@link coefficientC} Third coefficient
 * @property {@link timestamp} timestamp of calibration
 * @property {@link maxWeight} maximum weight
 * @property {@link dataPoints} number of data points
 */
public final class CalibrationData extends DeviceData {

    public final float coefficientA;
    public final float coefficientB;
    public final float coefficientC;

    /**
     * The constructor stores this Date reference directly, so changing that Date later changes
     * this object's equality and hash.
     */
    public final Date timestamp;
    public final double maxWeight;
    public final int dataPoints;

    public CalibrationData(float coefficientA, float coefficientB, float coefficientC, Date timestamp, double maxWeight, int dataPoints) {
        this.coefficientA = coefficientA;
        this.coefficientB = coefficientB;
        this.coefficientC = coefficientC;

        this.timestamp = timestamp;
        this.maxWeight = maxWeight;
        this.dataPoints = dataPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalibrationData)) return false;
        CalibrationData that = (CalibrationData) other;

        return Float.compare(this.coefficientA, that.coefficientA) == 0
                && Float.compare(this.coefficientB, that.coefficientB) == 0
                && Float.compare(this.coefficientC, that.coefficientC) == 0

                && CollectionUtilsKt.areEqual(this.timestamp, that.timestamp)
                && Double.compare(this.maxWeight, that.maxWeight) == 0
                && this.dataPoints == that.dataPoints;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31; with all
        // three coefficients 0f and a null timestamp, result is still 0 when it reaches the
        // maxWeight step.
        int result = Float.hashCode(this.coefficientA) * 31;
        result = (Float.hashCode(this.coefficientB) + result) * 31;
        result = (Float.hashCode(this.coefficientC) + result) * 31;
        result = (result + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 31;
        // DoubleHashMixer.mix receives maxWeight, the running result and the multiplier 31;
        // dataPoints is then added without a further multiply.
        result = DoubleHashMixer.mix(this.maxWeight, result, 31);
        return Integer.hashCode(this.dataPoints) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CalibrationData(coefficientA=");
        sb.append(coefficientA);
        sb.append(", coefficientB=");
        sb.append(coefficientB);
        sb.append(", coefficientC=");
        sb.append(coefficientC);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", maxWeight=");
        sb.append(maxWeight);
        sb.append(", dataPoints=");
        return sb.append(this.dataPoints).append(")").toString();
    }

}
