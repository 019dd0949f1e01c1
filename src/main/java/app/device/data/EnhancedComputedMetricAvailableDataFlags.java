/*
 * Immutable set of eleven boolean markers, each named after a field of a computed measurement
 * sample. equals compares all eleven with ==. hashCode folds them into a 31-based polynomial, with
 * a true flag counting as 1 and a false flag as 0. toString lists them in declaration order.
 */
package app.device.data;

public final class EnhancedComputedMetricAvailableDataFlags {
    public final boolean measurementIndex;
    public final boolean equipmentState;
    public final boolean cumulativeRepCount;
    public final boolean cumulativeWork;
    public final boolean currentWeightSetting;
    public final boolean realtimeForce;
    public final boolean realtimePower;
    public final boolean realtimePosition;
    public final boolean setTimeUnderTension;
    public final boolean loginStatus;
    public final boolean displayUnitSetting;

    /**
     * Eleven positional booleans in a row are easy to transpose, since any order compiles; this
     * order is the one equals, hashCode and toString rely on.
     */
    public EnhancedComputedMetricAvailableDataFlags(boolean measurementIndex, boolean equipmentState, boolean cumulativeRepCount, boolean cumulativeWork, boolean currentWeightSetting, boolean realtimeForce, boolean realtimePower, boolean realtimePosition, boolean setTimeUnderTension, boolean loginStatus, boolean displayUnitSetting) {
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
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Primitive booleans compare directly with ==, so there is no null case to handle.
            return (obj instanceof EnhancedComputedMetricAvailableDataFlags) && this.measurementIndex == ((EnhancedComputedMetricAvailableDataFlags) obj).measurementIndex && this.equipmentState == ((EnhancedComputedMetricAvailableDataFlags) obj).equipmentState && this.cumulativeRepCount == ((EnhancedComputedMetricAvailableDataFlags) obj).cumulativeRepCount && this.cumulativeWork == ((EnhancedComputedMetricAvailableDataFlags) obj).cumulativeWork && this.currentWeightSetting == ((EnhancedComputedMetricAvailableDataFlags) obj).currentWeightSetting && this.realtimeForce == ((EnhancedComputedMetricAvailableDataFlags) obj).realtimeForce && this.realtimePower == ((EnhancedComputedMetricAvailableDataFlags) obj).realtimePower && this.realtimePosition == ((EnhancedComputedMetricAvailableDataFlags) obj).realtimePosition && this.setTimeUnderTension == ((EnhancedComputedMetricAvailableDataFlags) obj).setTimeUnderTension && this.loginStatus == ((EnhancedComputedMetricAvailableDataFlags) obj).loginStatus && this.displayUnitSetting == ((EnhancedComputedMetricAvailableDataFlags) obj).displayUnitSetting;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 1 or 0; the check that follows only ever sets a nonzero value to 1, so
        // every term stays in that range.
        int measurementIndex = this.measurementIndex ? 1 : 0;
        // lastTerm starts at 1 and becomes 0 only when displayUnitSetting is false, giving the
        // final flag the same 1-or-0 weight as the others without a trailing multiply.
        int lastTerm = 1;
        if (measurementIndex != 0) {
            measurementIndex = 1;
        }
        // The first flag is multiplied by 31 ten times in total, so with measurementIndex true the
        // result passes the int range and wraps; equal flag sets still hash equally.
        int hashCode = measurementIndex * 31;
        int equipmentState = this.equipmentState ? 1 : 0;
        if (equipmentState != 0) {
            equipmentState = 1;
        }
        int hashCode2 = (hashCode + equipmentState) * 31;
        int cumulativeRepCount = this.cumulativeRepCount ? 1 : 0;
        if (cumulativeRepCount != 0) {
            cumulativeRepCount = 1;
        }
        int hashCode3 = (hashCode2 + cumulativeRepCount) * 31;
        int cumulativeWork = this.cumulativeWork ? 1 : 0;
        if (cumulativeWork != 0) {
            cumulativeWork = 1;
        }
        int hashCode4 = (hashCode3 + cumulativeWork) * 31;
        int currentWeightSetting = this.currentWeightSetting ? 1 : 0;
        if (currentWeightSetting != 0) {
            currentWeightSetting = 1;
        }
        int hashCode5 = (hashCode4 + currentWeightSetting) * 31;
        int realtimeForce = this.realtimeForce ? 1 : 0;
        if (realtimeForce != 0) {
            realtimeForce = 1;
        }
        int hashCode6 = (hashCode5 + realtimeForce) * 31;
        int realtimePower = this.realtimePower ? 1 : 0;
        if (realtimePower != 0) {
            realtimePower = 1;
        }
        int hashCode7 = (hashCode6 + realtimePower) * 31;
        int realtimePosition = this.realtimePosition ? 1 : 0;
        if (realtimePosition != 0) {
            realtimePosition = 1;
        }
        int hashCode8 = (hashCode7 + realtimePosition) * 31;
        int setTimeUnderTension = this.setTimeUnderTension ? 1 : 0;
        if (setTimeUnderTension != 0) {
            setTimeUnderTension = 1;
        }
        int hashCode9 = (hashCode8 + setTimeUnderTension) * 31;
        int loginStatus = this.loginStatus ? 1 : 0;
        if (loginStatus != 0) {
            loginStatus = 1;
        }
        // Worked example: with only loginStatus and displayUnitSetting true, the result is (0 + 1)
        // * 31 + 1 = 32; with every flag false it is 0.
        int hashCode10 = (hashCode9 + loginStatus) * 31;
        int displayUnitSetting = this.displayUnitSetting ? 1 : 0;
        if (displayUnitSetting == 0) {
            lastTerm = displayUnitSetting;
        }
        return hashCode10 + lastTerm;
    }

    @Override
    public String toString() {
        // Prints each flag as true or false in declaration order.
        return "EnhancedComputedMetricAvailableDataFlags(measurementIndex=" + this.measurementIndex + ", equipmentState=" + this.equipmentState + ", cumulativeRepCount=" + this.cumulativeRepCount + ", cumulativeWork=" + this.cumulativeWork + ", currentWeightSetting=" + this.currentWeightSetting + ", realtimeForce=" + this.realtimeForce + ", realtimePower=" + this.realtimePower + ", realtimePosition=" + this.realtimePosition + ", setTimeUnderTension=" + this.setTimeUnderTension + ", loginStatus=" + this.loginStatus + ", displayUnitSetting=" + this.displayUnitSetting + ")";
    }
}
