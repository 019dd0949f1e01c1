/*
 * Holds one full set of device settings: seven mode and threshold values, three weight-estimation
 * adjustment objects, stack rounding, and ANT transmit channel and cadence. Only the three
 * adjustment objects go through CollectionUtilsKt.checkNotNullParameter, and the other ten fields
 * are stored as given. hashCode, toString and equals each walk the thirteen fields in declaration
 * order, so a new field must be added to the constructor and to all three.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.ANTTransmitCadence;
import com.norvedex.shapesense_bluetooth.data.ANTTransmitChannel;
import com.norvedex.shapesense_bluetooth.data.BLEWeightEstimate;
import com.norvedex.shapesense_bluetooth.data.BatteryCount;
import com.norvedex.shapesense_bluetooth.data.DeveloperMode;
import com.norvedex.shapesense_bluetooth.data.FormFactor;
import com.norvedex.shapesense_bluetooth.data.OperatingMode;
import com.norvedex.shapesense_bluetooth.data.RepTravelThreshold;
import com.norvedex.shapesense_bluetooth.data.RepWeightTriggerThreshold;
import com.norvedex.shapesense_bluetooth.data.WeightEstimator$StackRounding;
import creators.LongCreator;
import serializers.ByteBufferCreator;
import serializers.IntSerializer;

public final class SettingData extends ReadData {

    public static final IntSerializer DEFAULT = new IntSerializer(0);

    public final OperatingMode operatingMode;
    public final FormFactor formFactor;
    public final BLEWeightEstimate bleWeightEstimate;
    public final RepTravelThreshold repTravelThreshold;
    public final RepWeightTriggerThreshold repWeightTriggerThreshold;
    public final BatteryCount batteryCount;
    public final DeveloperMode developerMode;
    /**
     * These three adjustment fields are the only ones the constructor passes to a parameter check.
     */
    public final FixedPreAdjustment weightEstFixedPreAdjustment;
    public final ScalingFactor weightEstScalingFactor;
    public final FixedPostAdjustment weightEstFixedPostAdjustment;
    public final WeightEstimator$StackRounding weightEstStackRounding;
    public final ANTTransmitChannel antTransmitChannel;
    public final ANTTransmitCadence antTransmitCadence;

    static {
        OperatingMode operatingMode = OperatingMode.BLE;
        FormFactor formFactor = FormFactor.CABLE;
        BLEWeightEstimate bLEWeightEstimate = BLEWeightEstimate.END_USER_AFTER_2ND_REP;

        RepTravelThreshold repTravelThreshold = RepTravelThreshold.ONE_HUNDRED_MILLI;
        RepWeightTriggerThreshold repWeightTriggerThreshold = RepWeightTriggerThreshold.TWELVE_LBS;
        BatteryCount batteryCount = BatteryCount.TWO_BATTERIES;

        DeveloperMode developerMode = DeveloperMode.OFF;
        // Reading these companion fields forces their classes to initialise before their default
        // values are used below.
        LongCreator preAdjustmentCompanion = FixedPreAdjustment.COMPANION;
        FixedPreAdjustment fixedPreAdjustment = FixedPreAdjustment.DEFAULT;
        androidx.lifecycle.d0_2 scalingFactorCompanion = ScalingFactor.serializer;
        ScalingFactor scalingFactor = ScalingFactor.ONE;
        ByteBufferCreator postAdjustmentCompanion = FixedPostAdjustment.COMPANION;
        // Runs the constructor once during class initialisation, with these defaults. If one of
        // its three parameter checks threw here, loading SettingData would fail with
        // ExceptionInInitializerError.
        new SettingData(operatingMode, formFactor, bLEWeightEstimate, repTravelThreshold, repWeightTriggerThreshold, batteryCount, developerMode, fixedPreAdjustment, scalingFactor, FixedPostAdjustment.DEFAULT, WeightEstimator$StackRounding.FIVE_LB, ANTTransmitChannel.CHANNEL_57, ANTTransmitCadence.EIGHT_HZ);
    }

    /**
     * Arguments are stored by position. The three weightEst adjustment arguments go through
     * CollectionUtilsKt.checkNotNullParameter, each labelled with its name, before any field is
     * assigned.
     */
    public SettingData(OperatingMode operatingMode, FormFactor formFactor, BLEWeightEstimate bleWeightEstimate, RepTravelThreshold repTravelThreshold, RepWeightTriggerThreshold repWeightTriggerThreshold, BatteryCount batteryCount, DeveloperMode developerMode, FixedPreAdjustment weightEstFixedPreAdjustment, ScalingFactor weightEstScalingFactor, FixedPostAdjustment weightEstFixedPostAdjustment, WeightEstimator$StackRounding weightEstStackRounding, ANTTransmitChannel antTransmitChannel, ANTTransmitCadence antTransmitCadence) {
        super();
        CollectionUtilsKt.checkNotNullParameter(weightEstFixedPreAdjustment, "weightEstFixedPreAdjustment");
        CollectionUtilsKt.checkNotNullParameter(weightEstScalingFactor, "weightEstScalingFactor");
        CollectionUtilsKt.checkNotNullParameter(weightEstFixedPostAdjustment, "weightEstFixedPostAdjustment");

        // The other ten fields are not checked and may be null. hashCode and toString already cope
        // with that.
        this.operatingMode = operatingMode;
        this.formFactor = formFactor;
        this.bleWeightEstimate = bleWeightEstimate;
        this.repTravelThreshold = repTravelThreshold;
        this.repWeightTriggerThreshold = repWeightTriggerThreshold;
        this.batteryCount = batteryCount;
        this.developerMode = developerMode;
        this.weightEstFixedPreAdjustment = weightEstFixedPreAdjustment;
        this.weightEstScalingFactor = weightEstScalingFactor;
        this.weightEstFixedPostAdjustment = weightEstFixedPostAdjustment;
        this.weightEstStackRounding = weightEstStackRounding;
        this.antTransmitChannel = antTransmitChannel;
        this.antTransmitCadence = antTransmitCadence;
    }

    @Override
    public int hashCode() {
        OperatingMode operatingMode = this.operatingMode;

        // A thirteen-field 31-based polynomial in which null counts as 0. operatingMode ends up
        // multiplied by 31 twelve times, and int overflow wraps. Example: if only
        // antTransmitCadence is set, the result equals its own hashCode. If only
        // antTransmitChannel is set, the result is that hash times 31.
        int hashCode = (operatingMode != null ? operatingMode.hashCode() : 0) * 31;
        FormFactor formFactor = this.formFactor;
        int hashCode2 = (hashCode + (formFactor != null ? formFactor.hashCode() : 0)) * 31;
        BLEWeightEstimate bLEWeightEstimate = this.bleWeightEstimate;
        int hashCode3 = (hashCode2 + (bLEWeightEstimate != null ? bLEWeightEstimate.hashCode() : 0)) * 31;
        RepTravelThreshold repTravelThreshold = this.repTravelThreshold;
        int hashCode4 = (hashCode3 + (repTravelThreshold != null ? repTravelThreshold.hashCode() : 0)) * 31;
        RepWeightTriggerThreshold repWeightTriggerThreshold = this.repWeightTriggerThreshold;
        int hashCode5 = (hashCode4 + (repWeightTriggerThreshold != null ? repWeightTriggerThreshold.hashCode() : 0)) * 31;
        BatteryCount batteryCount = this.batteryCount;
        int hashCode6 = (hashCode5 + (batteryCount != null ? batteryCount.hashCode() : 0)) * 31;
        DeveloperMode developerMode = this.developerMode;
        int hashCode7 = (hashCode6 + (developerMode != null ? developerMode.hashCode() : 0)) * 31;
        FixedPreAdjustment fixedPreAdjustment = this.weightEstFixedPreAdjustment;
        int hashCode8 = (hashCode7 + (fixedPreAdjustment != null ? fixedPreAdjustment.hashCode() : 0)) * 31;
        ScalingFactor scalingFactor = this.weightEstScalingFactor;
        int hashCode9 = (hashCode8 + (scalingFactor != null ? scalingFactor.hashCode() : 0)) * 31;
        FixedPostAdjustment fixedPostAdjustment = this.weightEstFixedPostAdjustment;
        int hashCode10 = (hashCode9 + (fixedPostAdjustment != null ? fixedPostAdjustment.hashCode() : 0)) * 31;
        WeightEstimator$StackRounding weightEstimator$StackRounding = this.weightEstStackRounding;
        int hashCode11 = (hashCode10 + (weightEstimator$StackRounding != null ? weightEstimator$StackRounding.hashCode() : 0)) * 31;
        ANTTransmitChannel aNTTransmitChannel = this.antTransmitChannel;
        int hashCode12 = (hashCode11 + (aNTTransmitChannel != null ? aNTTransmitChannel.hashCode() : 0)) * 31;
        ANTTransmitCadence aNTTransmitCadence = this.antTransmitCadence;
        return hashCode12 + (aNTTransmitCadence != null ? aNTTransmitCadence.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each field goes through StringBuilder.append(Object), so a null prints as null and the
        // adjustment objects print through their own toString.
        return new StringBuilder("SettingData(operatingMode=").append(this.operatingMode).append(", formFactor=").append(this.formFactor).append(", bleWeightEstimate=").append(this.bleWeightEstimate).append(", repTravelThreshold=").append(this.repTravelThreshold).append(", repWeightTriggerThreshold=").append(this.repWeightTriggerThreshold).append(", batteryCount=").append(this.batteryCount).append(", developerMode=").append(this.developerMode).append(", weightEstFixedPreAdjustment=").append(this.weightEstFixedPreAdjustment).append(", weightEstScalingFactor=").append(this.weightEstScalingFactor).append(", weightEstFixedPostAdjustment=").append(this.weightEstFixedPostAdjustment).append(", weightEstStackRounding=").append(this.weightEstStackRounding).append(", antTransmitChannel=").append(this.antTransmitChannel).append(", antTransmitCadence=").append(this.antTransmitCadence).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        // Checks for the same reference first, then requires another SettingData, which is the
        // exact class because it is final. All thirteen fields must then be equal under
        // CollectionUtilsKt.areEqual, starting from operatingMode, and the chain stops at the
        // first mismatch.
        if (this != other) {
            if (other instanceof SettingData) {
                SettingData settingData = (SettingData) other;
                if (CollectionUtilsKt.areEqual(this.operatingMode, settingData.operatingMode) && CollectionUtilsKt.areEqual(this.formFactor, settingData.formFactor) && CollectionUtilsKt.areEqual(this.bleWeightEstimate, settingData.bleWeightEstimate) && CollectionUtilsKt.areEqual(this.repTravelThreshold, settingData.repTravelThreshold) && CollectionUtilsKt.areEqual(this.repWeightTriggerThreshold, settingData.repWeightTriggerThreshold) && CollectionUtilsKt.areEqual(this.batteryCount, settingData.batteryCount) && CollectionUtilsKt.areEqual(this.developerMode, settingData.developerMode) && CollectionUtilsKt.areEqual(this.weightEstFixedPreAdjustment, settingData.weightEstFixedPreAdjustment) && CollectionUtilsKt.areEqual(this.weightEstScalingFactor, settingData.weightEstScalingFactor) && CollectionUtilsKt.areEqual(this.weightEstFixedPostAdjustment, settingData.weightEstFixedPostAdjustment) && CollectionUtilsKt.areEqual(this.weightEstStackRounding, settingData.weightEstStackRounding) && CollectionUtilsKt.areEqual(this.antTransmitChannel, settingData.antTransmitChannel) && CollectionUtilsKt.areEqual(this.antTransmitCadence, settingData.antTransmitCadence)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
