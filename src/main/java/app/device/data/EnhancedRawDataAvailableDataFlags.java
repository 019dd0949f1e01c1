/*
 * Immutable set of ten boolean markers whose names match the ten value fields of EnhancedRawData.
 * equals compares them with ==. hashCode folds them into a 31-based polynomial, with true as 1 and
 * false as 0. toString lists them in declaration order.
 */
package app.device.data;

public final class EnhancedRawDataAvailableDataFlags {
    public final boolean measurementIndex;
    public final boolean equipmentState;
    public final boolean loadPin;
    public final boolean loadPinStatus;
    public final boolean lidar;
    public final boolean lidarStatus;
    public final boolean primaryWakeInput;
    public final boolean secondaryWakeInput;
    public final boolean incWeightInput;
    public final boolean timestamp;

    /**
     * Ten positional booleans compile in any order, so callers must follow this sequence, which
     * every method below also uses.
     */
    public EnhancedRawDataAvailableDataFlags(boolean measurementIndex, boolean equipmentState, boolean loadPin, boolean loadPinStatus, boolean lidar, boolean lidarStatus, boolean primaryWakeInput, boolean secondaryWakeInput, boolean incWeightInput, boolean timestamp) {
        this.measurementIndex = measurementIndex;
        this.equipmentState = equipmentState;
        this.loadPin = loadPin;
        this.loadPinStatus = loadPinStatus;
        this.lidar = lidar;
        this.lidarStatus = lidarStatus;
        this.primaryWakeInput = primaryWakeInput;
        this.secondaryWakeInput = secondaryWakeInput;
        this.incWeightInput = incWeightInput;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Uses plain == on primitive fields, so no null handling is needed.
            return (obj instanceof EnhancedRawDataAvailableDataFlags) && this.measurementIndex == ((EnhancedRawDataAvailableDataFlags) obj).measurementIndex && this.equipmentState == ((EnhancedRawDataAvailableDataFlags) obj).equipmentState && this.loadPin == ((EnhancedRawDataAvailableDataFlags) obj).loadPin && this.loadPinStatus == ((EnhancedRawDataAvailableDataFlags) obj).loadPinStatus && this.lidar == ((EnhancedRawDataAvailableDataFlags) obj).lidar && this.lidarStatus == ((EnhancedRawDataAvailableDataFlags) obj).lidarStatus && this.primaryWakeInput == ((EnhancedRawDataAvailableDataFlags) obj).primaryWakeInput && this.secondaryWakeInput == ((EnhancedRawDataAvailableDataFlags) obj).secondaryWakeInput && this.incWeightInput == ((EnhancedRawDataAvailableDataFlags) obj).incWeightInput && this.timestamp == ((EnhancedRawDataAvailableDataFlags) obj).timestamp;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int measurementIndex = this.measurementIndex ? 1 : 0;
        // lastTerm begins at 1 and drops to 0 only when timestamp is false, standing in for the
        // last flag's 1-or-0 value.
        int lastTerm = 1;
        // Keeps the term at exactly 1 whenever the flag is true.
        if (measurementIndex != 0) {
            measurementIndex = 1;
        }
        // The first flag ends up multiplied by 31 nine times, so large contributions wrap in int
        // arithmetic; equal flag sets still produce equal hashes.
        int hashCode = measurementIndex * 31;
        int equipmentState = this.equipmentState ? 1 : 0;
        if (equipmentState != 0) {
            equipmentState = 1;
        }
        int hashCode2 = (hashCode + equipmentState) * 31;
        int loadPin = this.loadPin ? 1 : 0;
        if (loadPin != 0) {
            loadPin = 1;
        }
        int hashCode3 = (hashCode2 + loadPin) * 31;
        int loadPinStatus = this.loadPinStatus ? 1 : 0;
        if (loadPinStatus != 0) {
            loadPinStatus = 1;
        }
        int hashCode4 = (hashCode3 + loadPinStatus) * 31;
        int lidar = this.lidar ? 1 : 0;
        if (lidar != 0) {
            lidar = 1;
        }
        int hashCode5 = (hashCode4 + lidar) * 31;
        int lidarStatus = this.lidarStatus ? 1 : 0;
        if (lidarStatus != 0) {
            lidarStatus = 1;
        }
        int hashCode6 = (hashCode5 + lidarStatus) * 31;
        int primaryWakeInput = this.primaryWakeInput ? 1 : 0;
        if (primaryWakeInput != 0) {
            primaryWakeInput = 1;
        }
        int hashCode7 = (hashCode6 + primaryWakeInput) * 31;
        int secondaryWakeInput = this.secondaryWakeInput ? 1 : 0;
        if (secondaryWakeInput != 0) {
            secondaryWakeInput = 1;
        }
        int hashCode8 = (hashCode7 + secondaryWakeInput) * 31;
        int incWeightInput = this.incWeightInput ? 1 : 0;
        if (incWeightInput != 0) {
            incWeightInput = 1;
        }
        // Example: with only incWeightInput true, (0 + 1) * 31 = 31, and a false timestamp adds 0,
        // giving 31; with timestamp also true the result is 32.
        int hashCode9 = (hashCode8 + incWeightInput) * 31;
        int timestamp = this.timestamp ? 1 : 0;
        if (timestamp == 0) {
            lastTerm = timestamp;
        }
        return hashCode9 + lastTerm;
    }

    @Override
    public String toString() {
        // Prints each flag as true or false, using the field names as labels.
        return "EnhancedRawDataAvailableDataFlags(measurementIndex=" + this.measurementIndex + ", equipmentState=" + this.equipmentState + ", loadPin=" + this.loadPin + ", loadPinStatus=" + this.loadPinStatus + ", lidar=" + this.lidar + ", lidarStatus=" + this.lidarStatus + ", primaryWakeInput=" + this.primaryWakeInput + ", secondaryWakeInput=" + this.secondaryWakeInput + ", incWeightInput=" + this.incWeightInput + ", timestamp=" + this.timestamp + ")";
    }
}
