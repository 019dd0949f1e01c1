/*
 * Immutable record of a calibration result. It holds three float coefficients with an event id,
 * method and timestamp, and two separate tare results, each with its own value, event id and
 * timestamp. The display unit setting is stored alongside them. Every field is a nullable
 * reference type, so any item can be absent. equals, hashCode and toString each visit all thirteen
 * fields in the same declaration order, and adding a field means touching all three as well as the
 * constructor.
 */
package app.device.data;

import com.norvedex.shapesense_bluetooth.data.CalibrationMethod;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import kotlin.jvm.internal.Intrinsics;

public final class EnhancedCalibrationReadData extends DeviceData {
    public final Float coefficientA;
    public final Float coefficientB;
    public final Float coefficientC;
    public final Integer eventId;
    public final CalibrationMethod method;
    public final Long timestamp;
    /**
     * The loadpin tare value is a Float while the lidar home-location tare value below is an
     * Integer; each tare keeps its own event id and timestamp, separate from the top-level eventId
     * and timestamp.
     */
    public final Float loadpinTareValue;
    public final Integer loadpinTareEventId;
    public final Long loadpinTareTimestamp;
    public final Integer lidarHomeLocationTareValue;
    public final Integer lidarHomeLocationTareEventId;
    public final Long lidarHomeLocationTareTimestamp;
    public final DisplayUnit displayUnitSetting;

    /**
     * All thirteen arguments are stored unchanged in this exact order. Several neighbouring
     * parameters share a type, such as the four Floats, three Longs and four Integers, so a
     * swapped positional argument compiles without any warning.
     */
    public EnhancedCalibrationReadData(Float coefficientA, Float coefficientB, Float coefficientC, Integer eventId, CalibrationMethod method, Long timestamp, Float loadpinTareValue, Integer loadpinTareEventId, Long loadpinTareTimestamp, Integer lidarHomeLocationTareValue, Integer lidarHomeLocationTareEventId, Long lidarHomeLocationTareTimestamp, DisplayUnit displayUnitSetting) {
        this.coefficientA = coefficientA;
        this.coefficientB = coefficientB;
        this.coefficientC = coefficientC;
        this.eventId = eventId;
        this.method = method;
        this.timestamp = timestamp;
        this.loadpinTareValue = loadpinTareValue;
        this.loadpinTareEventId = loadpinTareEventId;
        this.loadpinTareTimestamp = loadpinTareTimestamp;
        this.lidarHomeLocationTareValue = lidarHomeLocationTareValue;
        this.lidarHomeLocationTareEventId = lidarHomeLocationTareEventId;
        this.lidarHomeLocationTareTimestamp = lidarHomeLocationTareTimestamp;
        this.displayUnitSetting = displayUnitSetting;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float fields compare with Float.equals through Intrinsics.areEqual, so NaN equals
            // NaN while 0.0f and -0.0f differ; null equals only null.
            return (obj instanceof EnhancedCalibrationReadData) && Intrinsics.areEqual(this.coefficientA, ((EnhancedCalibrationReadData) obj).coefficientA) && Intrinsics.areEqual(this.coefficientB, ((EnhancedCalibrationReadData) obj).coefficientB) && Intrinsics.areEqual(this.coefficientC, ((EnhancedCalibrationReadData) obj).coefficientC) && Intrinsics.areEqual(this.eventId, ((EnhancedCalibrationReadData) obj).eventId) && Intrinsics.areEqual(this.method, ((EnhancedCalibrationReadData) obj).method) && Intrinsics.areEqual(this.timestamp, ((EnhancedCalibrationReadData) obj).timestamp) && Intrinsics.areEqual(this.loadpinTareValue, ((EnhancedCalibrationReadData) obj).loadpinTareValue) && Intrinsics.areEqual(this.loadpinTareEventId, ((EnhancedCalibrationReadData) obj).loadpinTareEventId) && Intrinsics.areEqual(this.loadpinTareTimestamp, ((EnhancedCalibrationReadData) obj).loadpinTareTimestamp) && Intrinsics.areEqual(this.lidarHomeLocationTareValue, ((EnhancedCalibrationReadData) obj).lidarHomeLocationTareValue) && Intrinsics.areEqual(this.lidarHomeLocationTareEventId, ((EnhancedCalibrationReadData) obj).lidarHomeLocationTareEventId) && Intrinsics.areEqual(this.lidarHomeLocationTareTimestamp, ((EnhancedCalibrationReadData) obj).lidarHomeLocationTareTimestamp) && Intrinsics.areEqual(this.displayUnitSetting, ((EnhancedCalibrationReadData) obj).displayUnitSetting);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Float coefficientA = this.coefficientA;
        int i = 0;
        // The hash is a 31-based polynomial over all thirteen fields, with null counting as 0, and
        // it wraps silently on int overflow. With only displayUnitSetting set, the result is just
        // that value's hashCode, since every earlier term stays 0.
        int hashCode = (coefficientA != null ? coefficientA.hashCode() : 0) * 31;
        Float coefficientB = this.coefficientB;
        int hashCode2 = (hashCode + (coefficientB != null ? coefficientB.hashCode() : 0)) * 31;
        Float coefficientC = this.coefficientC;
        int hashCode3 = (hashCode2 + (coefficientC != null ? coefficientC.hashCode() : 0)) * 31;
        Integer eventId = this.eventId;
        int hashCode4 = (hashCode3 + (eventId != null ? eventId.hashCode() : 0)) * 31;
        CalibrationMethod method = this.method;
        int hashCode5 = (hashCode4 + (method != null ? method.hashCode() : 0)) * 31;
        Long timestamp = this.timestamp;
        int hashCode6 = (hashCode5 + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
        Float loadpinTareValue = this.loadpinTareValue;
        int hashCode7 = (hashCode6 + (loadpinTareValue != null ? loadpinTareValue.hashCode() : 0)) * 31;
        Integer loadpinTareEventId = this.loadpinTareEventId;
        int hashCode8 = (hashCode7 + (loadpinTareEventId != null ? loadpinTareEventId.hashCode() : 0)) * 31;
        Long loadpinTareTimestamp = this.loadpinTareTimestamp;
        int hashCode9 = (hashCode8 + (loadpinTareTimestamp != null ? loadpinTareTimestamp.hashCode() : 0)) * 31;
        Integer lidarHomeLocationTareValue = this.lidarHomeLocationTareValue;
        int hashCode10 = (hashCode9 + (lidarHomeLocationTareValue != null ? lidarHomeLocationTareValue.hashCode() : 0)) * 31;
        Integer lidarHomeLocationTareEventId = this.lidarHomeLocationTareEventId;
        int hashCode11 = (hashCode10 + (lidarHomeLocationTareEventId != null ? lidarHomeLocationTareEventId.hashCode() : 0)) * 31;
        Long lidarHomeLocationTareTimestamp = this.lidarHomeLocationTareTimestamp;
        int hashCode12 = (hashCode11 + (lidarHomeLocationTareTimestamp != null ? lidarHomeLocationTareTimestamp.hashCode() : 0)) * 31;
        DisplayUnit displayUnitSetting = this.displayUnitSetting;
        if (displayUnitSetting != null) {
            i = displayUnitSetting.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, with a null field shown as the word null.
        return "EnhancedCalibrationReadData(coefficientA=" + this.coefficientA + ", coefficientB=" + this.coefficientB + ", coefficientC=" + this.coefficientC + ", eventId=" + this.eventId + ", method=" + this.method + ", timestamp=" + this.timestamp + ", loadpinTareValue=" + this.loadpinTareValue + ", loadpinTareEventId=" + this.loadpinTareEventId + ", loadpinTareTimestamp=" + this.loadpinTareTimestamp + ", lidarHomeLocationTareValue=" + this.lidarHomeLocationTareValue + ", lidarHomeLocationTareEventId=" + this.lidarHomeLocationTareEventId + ", lidarHomeLocationTareTimestamp=" + this.lidarHomeLocationTareTimestamp + ", displayUnitSetting=" + this.displayUnitSetting + ")";
    }
}
