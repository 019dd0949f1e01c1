/*
 * Immutable sample of computed measurement values, paired with an
 * EnhancedComputedMetricAvailableDataFlags object. The values are an index, equipment state,
 * cumulative counts and work, weight setting, realtime force, power and position, time figures,
 * login info and display unit. The flags object carries a boolean named after eleven of these
 * fields; setTotalDuration and wakeEventCounter have no matching flag. equals, hashCode and
 * toString each cover all fourteen fields, flags first, in declaration order.
 */
package app.device.data;

import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.LoginInfo;
import kotlin.jvm.internal.Intrinsics;

public final class EnhancedComputedMetricData extends DeviceData {
    /**
     * Compared and hashed through the flags class's own equals and hashCode, so two samples with
     * identical values but different flags are not equal.
     */
    public final EnhancedComputedMetricAvailableDataFlags availableDataFlags;
    public final Integer measurementIndex;
    public final EquipmentState equipmentState;
    public final Integer cumulativeRepCount;
    /**
     * cumulativeWork, currentWeightSetting and realtimePower are Double, while force, position,
     * counts and durations are Integer; nothing here converts between the two groups.
     */
    public final Double cumulativeWork;
    public final Double currentWeightSetting;
    public final Integer realtimeForce;
    public final Double realtimePower;
    public final Integer realtimePosition;
    public final Integer setTimeUnderTension;
    public final LoginInfo loginStatus;
    public final DisplayUnit displayUnitSetting;
    public final Integer setTotalDuration;
    public final Integer wakeEventCounter;

    /**
     * Arguments are stored unchanged in this order. Adjacent Integer parameters, such as
     * setTotalDuration and wakeEventCounter at the end, can be swapped by a caller without a
     * compile error.
     */
    public EnhancedComputedMetricData(EnhancedComputedMetricAvailableDataFlags availableDataFlags, Integer measurementIndex, EquipmentState equipmentState, Integer cumulativeRepCount, Double cumulativeWork, Double currentWeightSetting, Integer realtimeForce, Double realtimePower, Integer realtimePosition, Integer setTimeUnderTension, LoginInfo loginStatus, DisplayUnit displayUnitSetting, Integer setTotalDuration, Integer wakeEventCounter) {
        this.availableDataFlags = availableDataFlags;
        this.measurementIndex = measurementIndex;
        this.equipmentState = equipmentState;
        this.cumulativeRepCount = cumulativeRepCount;
        this.cumulativeWork = cumulativeWork;
        this.currentWeightSetting = currentWeightSetting;
        this.realtimeForce = realtimeForce;
        this.realtimePower = realtimePower;
        this.realtimePosition = realtimePosition;
        this.setTimeUnderTension = setTimeUnderTension;
        this.loginStatus = loginStatus;
        this.displayUnitSetting = displayUnitSetting;
        this.setTotalDuration = setTotalDuration;
        this.wakeEventCounter = wakeEventCounter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Double fields compare via Double.equals, so NaN matches NaN and 0.0 differs from
            // -0.0; every field, including the flags object, uses its own equals, with null equal
            // only to null.
            return (obj instanceof EnhancedComputedMetricData) && Intrinsics.areEqual(this.availableDataFlags, ((EnhancedComputedMetricData) obj).availableDataFlags) && Intrinsics.areEqual(this.measurementIndex, ((EnhancedComputedMetricData) obj).measurementIndex) && Intrinsics.areEqual(this.equipmentState, ((EnhancedComputedMetricData) obj).equipmentState) && Intrinsics.areEqual(this.cumulativeRepCount, ((EnhancedComputedMetricData) obj).cumulativeRepCount) && Intrinsics.areEqual(this.cumulativeWork, ((EnhancedComputedMetricData) obj).cumulativeWork) && Intrinsics.areEqual(this.currentWeightSetting, ((EnhancedComputedMetricData) obj).currentWeightSetting) && Intrinsics.areEqual(this.realtimeForce, ((EnhancedComputedMetricData) obj).realtimeForce) && Intrinsics.areEqual(this.realtimePower, ((EnhancedComputedMetricData) obj).realtimePower) && Intrinsics.areEqual(this.realtimePosition, ((EnhancedComputedMetricData) obj).realtimePosition) && Intrinsics.areEqual(this.setTimeUnderTension, ((EnhancedComputedMetricData) obj).setTimeUnderTension) && Intrinsics.areEqual(this.loginStatus, ((EnhancedComputedMetricData) obj).loginStatus) && Intrinsics.areEqual(this.displayUnitSetting, ((EnhancedComputedMetricData) obj).displayUnitSetting) && Intrinsics.areEqual(this.setTotalDuration, ((EnhancedComputedMetricData) obj).setTotalDuration) && Intrinsics.areEqual(this.wakeEventCounter, ((EnhancedComputedMetricData) obj).wakeEventCounter);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EnhancedComputedMetricAvailableDataFlags availableDataFlags = this.availableDataFlags;
        int i = 0;
        // The flags object's hash enters first and is multiplied by 31 thirteen times in total, so
        // its contribution wraps around the int range; the wrap is deterministic, so equal objects
        // still hash equally.
        int hashCode = (availableDataFlags != null ? availableDataFlags.hashCode() : 0) * 31;
        Integer measurementIndex = this.measurementIndex;
        int hashCode2 = (hashCode + (measurementIndex != null ? measurementIndex.hashCode() : 0)) * 31;
        EquipmentState equipmentState = this.equipmentState;
        int hashCode3 = (hashCode2 + (equipmentState != null ? equipmentState.hashCode() : 0)) * 31;
        Integer cumulativeRepCount = this.cumulativeRepCount;
        int hashCode4 = (hashCode3 + (cumulativeRepCount != null ? cumulativeRepCount.hashCode() : 0)) * 31;
        Double cumulativeWork = this.cumulativeWork;
        int hashCode5 = (hashCode4 + (cumulativeWork != null ? cumulativeWork.hashCode() : 0)) * 31;
        Double currentWeightSetting = this.currentWeightSetting;
        int hashCode6 = (hashCode5 + (currentWeightSetting != null ? currentWeightSetting.hashCode() : 0)) * 31;
        Integer realtimeForce = this.realtimeForce;
        int hashCode7 = (hashCode6 + (realtimeForce != null ? realtimeForce.hashCode() : 0)) * 31;
        Double realtimePower = this.realtimePower;
        int hashCode8 = (hashCode7 + (realtimePower != null ? realtimePower.hashCode() : 0)) * 31;
        Integer realtimePosition = this.realtimePosition;
        int hashCode9 = (hashCode8 + (realtimePosition != null ? realtimePosition.hashCode() : 0)) * 31;
        Integer setTimeUnderTension = this.setTimeUnderTension;
        int hashCode10 = (hashCode9 + (setTimeUnderTension != null ? setTimeUnderTension.hashCode() : 0)) * 31;
        LoginInfo loginStatus = this.loginStatus;
        int hashCode11 = (hashCode10 + (loginStatus != null ? loginStatus.hashCode() : 0)) * 31;
        DisplayUnit displayUnitSetting = this.displayUnitSetting;
        // Example: with every field null except wakeEventCounter = 7, each earlier step stays 0
        // and the method returns 7.
        int hashCode12 = (hashCode11 + (displayUnitSetting != null ? displayUnitSetting.hashCode() : 0)) * 31;
        Integer setTotalDuration = this.setTotalDuration;
        int hashCode13 = (hashCode12 + (setTotalDuration != null ? setTotalDuration.hashCode() : 0)) * 31;
        Integer wakeEventCounter = this.wakeEventCounter;
        if (wakeEventCounter != null) {
            i = wakeEventCounter.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public String toString() {
        // The flags object is printed through its own toString, nested inside this one.
        return "EnhancedComputedMetricData(availableDataFlags=" + this.availableDataFlags + ", measurementIndex=" + this.measurementIndex + ", equipmentState=" + this.equipmentState + ", cumulativeRepCount=" + this.cumulativeRepCount + ", cumulativeWork=" + this.cumulativeWork + ", currentWeightSetting=" + this.currentWeightSetting + ", realtimeForce=" + this.realtimeForce + ", realtimePower=" + this.realtimePower + ", realtimePosition=" + this.realtimePosition + ", setTimeUnderTension=" + this.setTimeUnderTension + ", loginStatus=" + this.loginStatus + ", displayUnitSetting=" + this.displayUnitSetting + ", setTotalDuration=" + this.setTotalDuration + ", wakeEventCounter=" + this.wakeEventCounter + ")";
    }
}
