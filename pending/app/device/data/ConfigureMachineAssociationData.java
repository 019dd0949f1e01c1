/*
 * Carries a machine's association settings as thirteen nullable values: a factory fixture
 * timestamp, seven typed configuration values from manufacturer through display units, two RFID
 * read settings, and three strings for the QR UUID, physical serial and machineAto. The
 * constructor validates nothing, so any field may be null. equals, hashCode and toString all walk
 * the fields in the same declared order, and the hash value depends on that order.
 */
package app.device.data;

import androidx.activity.f_2;
import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.DisplayLanguageConfigurationType;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.IncrementalWeightConfigurationType;
import com.norvedex.shapesense_bluetooth.data.MachineManufacturer;
import com.norvedex.shapesense_bluetooth.data.MachineSeries;
import com.norvedex.shapesense_bluetooth.data.MakeModel;
import com.norvedex.shapesense_bluetooth.data.WeightStackConfigurationType;

/**
 * Machine Configuration
 * @property factoryFixtureConfigTimestamp Timestamp of the factory fixture configuration.
 * @property machineManufacturerId The machine manufacturer.
 * @property machineSeriesId The machine series.
 * @property machineModelId The machine model.
 * @property weightStackConfigId The weight stack configuration.
 * @property incrementalWeightConfigId The incremental weight configuration.
 * @property displayLanguageConfigId The display language configuration.
 * @property displayUnitsConfigId The display units.
 * @property lowFreqRFIDTagReadSetting The LF RFID tag read setting
 * @property highFreqRFIDTagReadSetting The HF RFID tag read setting
 * @property QRUUID The UUID of the machine QR code
 * @property physicalMachineSerial The serial number of the machine
 * @property machineATO The machine ATO
 */
public final class ConfigureMachineAssociationData extends DeviceData {

    /**
     * Boxed Long, so a missing timestamp is held as null; its hash is the standard Long hash, for
     * example 5 for a value of 5.
     */
    public final Long factoryFixtureConfigTimestamp; // Timestamp
    /**
     * The seven configuration values are typed objects; equality and hashing defer to their own
     * equals and hashCode.
     */
    public final MachineManufacturer machineManufacturerId;
    public final MachineSeries machineSeriesId;
    public final MakeModel machineModelId;
    public final WeightStackConfigurationType weightStackConfigId;
    public final IncrementalWeightConfigurationType incrementalWeightConfigId;
    public final DisplayLanguageConfigurationType displayLanguageConfigId;
    public final DisplayUnit displayUnitsConfigId;
    /**
     * Both RFID read settings are boxed Longs and may be null independently of each other.
     */
    public final Long lowFreqRfidTagReadSetting;
    public final Long highFreqRfidTagReadSetting;

    /**
     * These three strings close the field order, so machineAto's hash is added last with no
     * multiplier applied to it.
     */
    public final String qrUuid;
    public final String physicalMachineSerial;
    public final String machineAto;

    /**
     * Arguments are assigned to the fields of the same name in declaration order; none is checked
     * or defaulted.
     */
    public ConfigureMachineAssociationData(Long factoryFixtureConfigTimestamp, MachineManufacturer machineManufacturerId, MachineSeries machineSeriesId, MakeModel machineModelId, WeightStackConfigurationType weightStackConfigId, IncrementalWeightConfigurationType incrementalWeightConfigId, DisplayLanguageConfigurationType displayLanguageConfigId, DisplayUnit displayUnitsConfigId, Long lowFreqRfidTagReadSetting, Long highFreqRfidTagReadSetting, String qrUuid, String physicalMachineSerial, String machineAto) {
        this.factoryFixtureConfigTimestamp = factoryFixtureConfigTimestamp;
        this.machineManufacturerId = machineManufacturerId;
        this.machineSeriesId = machineSeriesId;
        this.machineModelId = machineModelId;
        this.weightStackConfigId = weightStackConfigId;
        this.incrementalWeightConfigId = incrementalWeightConfigId;
        this.displayLanguageConfigId = displayLanguageConfigId;
        this.displayUnitsConfigId = displayUnitsConfigId;
        this.lowFreqRfidTagReadSetting = lowFreqRfidTagReadSetting;
        this.highFreqRfidTagReadSetting = highFreqRfidTagReadSetting;
        this.qrUuid = qrUuid;
        this.physicalMachineSerial = physicalMachineSerial;
        this.machineAto = machineAto;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, and the instanceof test rejects null and other types
        // before the cast.
        if (this == other) return true;
        if (!(other instanceof ConfigureMachineAssociationData)) return false;
        ConfigureMachineAssociationData that = (ConfigureMachineAssociationData) other;
        // Returns true only when all thirteen pairs match through CollectionUtilsKt.areEqual; the
        // chain stops at the first mismatch.
        return CollectionUtilsKt.areEqual(this.factoryFixtureConfigTimestamp, that.factoryFixtureConfigTimestamp)
                && CollectionUtilsKt.areEqual(this.machineManufacturerId, that.machineManufacturerId)
                && CollectionUtilsKt.areEqual(this.machineSeriesId, that.machineSeriesId)
                && CollectionUtilsKt.areEqual(this.machineModelId, that.machineModelId)
                && CollectionUtilsKt.areEqual(this.weightStackConfigId, that.weightStackConfigId)
                && CollectionUtilsKt.areEqual(this.incrementalWeightConfigId, that.incrementalWeightConfigId)
                && CollectionUtilsKt.areEqual(this.displayLanguageConfigId, that.displayLanguageConfigId)
                && CollectionUtilsKt.areEqual(this.displayUnitsConfigId, that.displayUnitsConfigId)
                && CollectionUtilsKt.areEqual(this.lowFreqRfidTagReadSetting, that.lowFreqRfidTagReadSetting)
                && CollectionUtilsKt.areEqual(this.highFreqRfidTagReadSetting, that.highFreqRfidTagReadSetting)
                && CollectionUtilsKt.areEqual(this.qrUuid, that.qrUuid)
                && CollectionUtilsKt.areEqual(this.physicalMachineSerial, that.physicalMachineSerial)
                && CollectionUtilsKt.areEqual(this.machineAto, that.machineAto);
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold: each field's hash, or 0 for null, is added after the running
        // total is multiplied by 31. With every field null the hash is 0; with only
        // factoryFixtureConfigTimestamp set to h, it is h times 31 to the twelfth power, wrapped
        // to int; with only machineAto set, it is machineAto's own hash.
        int result = this.factoryFixtureConfigTimestamp != null ? this.factoryFixtureConfigTimestamp.hashCode() : 0;
        result = 31 * result + (this.machineManufacturerId != null ? this.machineManufacturerId.hashCode() : 0);
        result = 31 * result + (this.machineSeriesId != null ? this.machineSeriesId.hashCode() : 0);
        result = 31 * result + (this.machineModelId != null ? this.machineModelId.hashCode() : 0);
        result = 31 * result + (this.weightStackConfigId != null ? this.weightStackConfigId.hashCode() : 0);
        result = 31 * result + (this.incrementalWeightConfigId != null ? this.incrementalWeightConfigId.hashCode() : 0);
        result = 31 * result + (this.displayLanguageConfigId != null ? this.displayLanguageConfigId.hashCode() : 0);
        result = 31 * result + (this.displayUnitsConfigId != null ? this.displayUnitsConfigId.hashCode() : 0);
        result = 31 * result + (this.lowFreqRfidTagReadSetting != null ? this.lowFreqRfidTagReadSetting.hashCode() : 0);
        result = 31 * result + (this.highFreqRfidTagReadSetting != null ? this.highFreqRfidTagReadSetting.hashCode() : 0);
        result = 31 * result + (this.qrUuid != null ? this.qrUuid.hashCode() : 0);
        result = 31 * result + (this.physicalMachineSerial != null ? this.physicalMachineSerial.hashCode() : 0);
        result = 31 * result + (this.machineAto != null ? this.machineAto.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Most labels repeat field names, but the RFID, QR and ATO entries print as
        // lowFreqRFIDTagReadSetting, highFreqRFIDTagReadSetting, QRUUID and machineATO, so log
        // searches must use those spellings.
        StringBuilder sb = new StringBuilder("ConfigureMachineAssociationData(factoryFixtureConfigTimestamp=");
        // A null field prints as the text null, because StringBuilder.append writes that for a
        // null reference.
        sb.append(factoryFixtureConfigTimestamp);
        sb.append(", machineManufacturerId=");
        sb.append(machineManufacturerId);
        sb.append(", machineSeriesId=");
        sb.append(machineSeriesId);
        sb.append(", machineModelId=");
        sb.append(machineModelId);
        sb.append(", weightStackConfigId=");
        sb.append(weightStackConfigId);
        sb.append(", incrementalWeightConfigId=");
        sb.append(incrementalWeightConfigId);
        sb.append(", displayLanguageConfigId=");
        sb.append(displayLanguageConfigId);
        sb.append(", displayUnitsConfigId=");
        sb.append(displayUnitsConfigId);
        sb.append(", lowFreqRFIDTagReadSetting=");
        sb.append(lowFreqRfidTagReadSetting);
        sb.append(", highFreqRFIDTagReadSetting=");
        sb.append(highFreqRfidTagReadSetting);
        sb.append(", QRUUID=");
        sb.append(qrUuid);
        sb.append(", physicalMachineSerial=");
        sb.append(physicalMachineSerial);
        sb.append(", machineATO=");
        // The builder, machineAto and the closing parenthesis go to f_2.a, and its result is
        // returned as the string.
        return f_2.a(sb, machineAto, ")");
    }

}
