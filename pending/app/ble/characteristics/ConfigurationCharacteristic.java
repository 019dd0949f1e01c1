package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.DisplayLanguageConfigurationType;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.IncrementalWeightConfigurationType;
import com.norvedex.shapesense_bluetooth.data.MachineManufacturer;
import com.norvedex.shapesense_bluetooth.data.MachineSeries;
import com.norvedex.shapesense_bluetooth.data.MakeModel;
import com.norvedex.shapesense_bluetooth.data.WeightStackConfigurationType;

import e.ByteBufferCreator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.device.data.ConfigurationData;
import app.device.data.ConfigureMachineAssociationData;

import support.CommonUtils;

public final class ConfigurationCharacteristic implements ReadableCharacteristic {

    // 0 decodes the machine association data, any other value the configuration data.
    public final int mode;
    public final BluetoothGattCharacteristic characteristic;

    public ConfigurationCharacteristic(BluetoothGattCharacteristic characteristic, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.characteristic = characteristic;
            return;
        }
        this.characteristic = characteristic;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        switch (this.mode) {
            case 0:
                return this.characteristic;
            default:
                return this.characteristic;
        }
    }

    @Override
    public Object read() {
        switch (this.mode) {
            case 0:
                byte[] data = this.getCharacteristic().getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(data, "characteristic.value");
                ByteBuffer bb2 = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                CollectionUtilsKt.checkNotNullExpressionValue(bb2, "bb");
                long utcDateTimeMillis = (((long) bb2.getInt()) & 0xFFFFFFFFL) * 1000; // Unsigned 32-bit seconds.
                // MachineManufacturer
                MachineManufacturer machineManufacturer;
                switch (bb2.get() & 0xFF) {
                    case 0:
                        machineManufacturer = MachineManufacturer.GENERIC;
                        break;
                    case 1:
                        machineManufacturer = MachineManufacturer.LIFE_FITNESS;
                        break;
                    case 2:
                        machineManufacturer = MachineManufacturer.NORVEDEX;
                        break;
                    case 3:
                        machineManufacturer = MachineManufacturer.RESERVED;
                        break;
                    default:
                        machineManufacturer = null;
                }
                // MachineSeries
                MachineSeries machineSeries;
                switch (bb2.get() & 0xFF) {
                    case 0:
                        machineSeries = MachineSeries.GENERIC;
                        break;
                    case 1:
                        machineSeries = MachineSeries.INSIGNIA;
                        break;
                    case 2:
                        machineSeries = MachineSeries.RESERVED;
                        break;
                    default:
                        machineSeries = null;
                }
                // MakeModel
                MakeModel makeModel = CommonUtils.toMakeModel(MakeModel.Companion, bb2.get() & 0xFF);
                // WeightStackConfigurationType
                WeightStackConfigurationType weightStackConfigurationType;
                switch (bb2.get() & 0xFF) {
                    case 0:
                        weightStackConfigurationType = WeightStackConfigurationType.C_TYPE;
                        break;
                    case 1:
                        weightStackConfigurationType = WeightStackConfigurationType.X_TYPE;
                        break;
                    case 2:
                        weightStackConfigurationType = WeightStackConfigurationType.P_TYPE;
                        break;
                    default:
                        weightStackConfigurationType = null;
                        break;
                    case 255:
                        weightStackConfigurationType = WeightStackConfigurationType.RESERVED;
                        break;
                }
                // IncrementalWeightConfigurationType
                IncrementalWeightConfigurationType incrementalWeightConfigurationType;
                switch (bb2.get() & 0xFF) {
                    case 0:
                        incrementalWeightConfigurationType = IncrementalWeightConfigurationType.NONE_CONFIGURED;
                        break;
                    case 1:
                        incrementalWeightConfigurationType = IncrementalWeightConfigurationType.ROTARY_DUAL_ADDER_SYSTEM;
                        break;
                    case 2:
                        incrementalWeightConfigurationType = IncrementalWeightConfigurationType.PUSH_PULL_SINGLE_ADDER_SYSTEM;
                        break;
                    case 3:
                        incrementalWeightConfigurationType = IncrementalWeightConfigurationType.DROP_DOWN_DUAL_ADDER_SYSTEM;
                        break;
                    default:
                        incrementalWeightConfigurationType = null;
                        break;
                    case 255:
                        incrementalWeightConfigurationType = IncrementalWeightConfigurationType.RESERVED;
                        break;
                }
                // DisplayLanguageConfigurationType
                DisplayLanguageConfigurationType displayLanguageConfigurationType;
                switch (bb2.get() & 0xFF) {
                    case 0:
                        displayLanguageConfigurationType = DisplayLanguageConfigurationType.ENGLISH;
                        break;
                    case 1:
                        displayLanguageConfigurationType = DisplayLanguageConfigurationType.FRENCH;
                        break;
                    case 2:
                        displayLanguageConfigurationType = DisplayLanguageConfigurationType.PORTUGUESE;
                        break;
                    case 3:
                        displayLanguageConfigurationType = DisplayLanguageConfigurationType.PORTUGUESE_BRAZIL;
                        break;
                    default:
                        displayLanguageConfigurationType = null;
                        break;
                    case 255:
                        displayLanguageConfigurationType = DisplayLanguageConfigurationType.RESERVED;
                        break;
                }
                // DisplayUnit
                DisplayUnit displayUnit = EnumMappers.toDisplayUnit(DisplayUnit.Companion, bb2.get() & 0xFF);
                long lowFrequencyRfidTagReadSetting = (long) bb2.getInt() & 0xFFFFFFFFL; // Unsigned 32-bit value.
                long highFrequencyRfidTagReadSetting = (long) bb2.getInt() & 0xFFFFFFFFL; // Unsigned 32-bit value.
                // QR UUID
                byte[] qrUuidArray = new byte[32];
                bb2.get(qrUuidArray);
                String qrUuid = ff.h_2.E(new String(qrUuidArray, ff.a_2.c), String.valueOf('\u0000'), "", false, 4);
                // Secondary Identifier
                byte[] secondaryIdentifierArray = new byte[17];
                bb2.get(secondaryIdentifierArray);
                String secondaryIdentifier = ff.h_2.E(new String(secondaryIdentifierArray, ff.a_2.c), String.valueOf('\u0000'), "", false, 4);
                // Physical machine serial
                byte[] physicalMachineSerialArray = new byte[50];
                bb2.get(physicalMachineSerialArray);
                String physicalMachineSerial = ff.h_2.E(new String(physicalMachineSerialArray, ff.a_2.c), String.valueOf('\u0000'), "", false, 4);

                return new ConfigureMachineAssociationData(
                        utcDateTimeMillis,
                        machineManufacturer,
                        machineSeries,
                        makeModel,
                        weightStackConfigurationType,
                        incrementalWeightConfigurationType,
                        displayLanguageConfigurationType,
                        displayUnit,
                        lowFrequencyRfidTagReadSetting,
                        highFrequencyRfidTagReadSetting,
                        qrUuid,
                        secondaryIdentifier,
                        physicalMachineSerial);
            default:
                ByteBufferCreator byteBufferCreator2 = ConfigurationData.CREATOR;
                byte[] bytes = this.getCharacteristic().getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
                ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                CollectionUtilsKt.checkNotNullExpressionValue(bb, "bb");
                bb.get(); // Leading byte (not used)
                // Unsigned fields read 0xFFFF as 0, signed fields read -1 as 0.
                int staticWeightOneRaw = bb.getShort() & 0xFFFF;
                double staticWeightOne = (double)((staticWeightOneRaw > 0xFFFE) ? 0 : staticWeightOneRaw);
                int staticWeightTwoRaw = bb.getShort() & 0xFFFF;
                double staticWeightTwo = (double)((staticWeightTwoRaw > 0xFFFE) ? 0 : staticWeightTwoRaw) * 0.1;
                int seatAdjustmentStaticCalibrationValueOneRaw = bb.getShort() & 0xFFFF;
                int seatAdjustmentStaticCalibrationValueOne = (seatAdjustmentStaticCalibrationValueOneRaw > 0xFFFE) ? 0 : seatAdjustmentStaticCalibrationValueOneRaw;
                int seatAdjustmentStaticCalibrationValueTwoRaw = bb.getShort() & 0xFFFF;
                double seatAdjustmentStaticCalibrationValueTwo = (double)((seatAdjustmentStaticCalibrationValueTwoRaw > 0xFFFE) ? 0 : seatAdjustmentStaticCalibrationValueTwoRaw) * 0.1;
                int incrementalWeightCalibrationAdderOneFactorRaw = bb.getShort() & 0xFFFF;
                double incrementalWeightCalibrationAdderOneFactor = (double)((incrementalWeightCalibrationAdderOneFactorRaw > 0xFFFE) ? 0 : incrementalWeightCalibrationAdderOneFactorRaw) * 0.1;
                int incrementalConfigurationSettingsRaw = bb.getShort() & 0xFFFF;
                double incrementalConfigurationSettings = (double)((incrementalConfigurationSettingsRaw > 0xFFFE) ? 0 : incrementalConfigurationSettingsRaw);
                double seatAdjustmentSlopeRaw = bb.getShort();
                double seatAdjustmentSlopeValue = (seatAdjustmentSlopeRaw == -1.0 ? 0.0 : seatAdjustmentSlopeRaw) * 0.1;
                double cableStretchSlopeRaw = bb.getShort();
                double cableStretchSlope = cableStretchSlopeRaw == -1.0 ? 0.0 : cableStretchSlopeRaw;
                double angleBasedAdjustmentsRaw = bb.getShort();
                double angleBasedAdjustments = angleBasedAdjustmentsRaw != -1.0 ? angleBasedAdjustmentsRaw : 0.0;

                return new ConfigurationData(
                        (double)staticWeightOne,
                        (double)staticWeightTwo,
                        seatAdjustmentStaticCalibrationValueOne,
                        (double)seatAdjustmentStaticCalibrationValueTwo,
                        (double)incrementalWeightCalibrationAdderOneFactor,
                        incrementalConfigurationSettings,
                        (double)seatAdjustmentSlopeValue,
                        cableStretchSlope,
                        angleBasedAdjustments
                );
        }
    }
}
