/*
 * Translates between the raw value bytes of one Bluetooth GATT characteristic and app data
 * objects, with the behaviour chosen by the kind given at construction. For kind 0, read decodes a
 * length-prefixed text value into StringData. For any other kind, read unpacks a fixed 12-byte
 * settings record into a SettingData made of enums and scaled numbers. For those kinds, write
 * packs a SettingData back into the same 12-byte layout and stores it as the characteristic's
 * value. Byte codes with no match decode to each enum's IGNORE constant rather than failing, and
 * write emits the codes 15 or 255 where read turns them back into IGNORE.
 */
package app.ble.characteristics;

import checks.TypeChecks;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.lifecycle.d0_2;

import app.device.data.FixedPostAdjustment;
import app.device.data.FixedPreAdjustment;
import app.device.data.ScalingFactor;
import app.device.data.SettingData;
import app.device.data.StringData;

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

import serialization.ByteBufferCreator;
import serialization.IntSerializer;

import mapping.ErrorMapper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import kotlin.NoWhenBranchMatchedException;

import creation.LongCreator;

import text.Charsets;

public final class DeviceSettingsCharacteristic implements ReadableCharacteristic, WritableCharacteristic {
    // 0 reads a length-prefixed string; any other value handles the device settings
    public final int kind;
    /**
     * Shared by both kinds: read takes its current value bytes, and for the settings kind write
     * replaces them.
     */
    public final BluetoothGattCharacteristic characteristic;

    /**
     * Both branches store the same characteristic, so kind changes only how read and write treat
     * its bytes, never which object is used.
     */
    public DeviceSettingsCharacteristic(BluetoothGattCharacteristic characteristic, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.characteristic = characteristic;
            return;
        }
        this.characteristic = characteristic;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        // Every kind returns the stored characteristic, and read and write reach the bytes through
        // it.
        switch (this.kind) {
            case 0:
                return this.characteristic;
            default:
                return this.characteristic;
        }
    }

    @Override
    public Object read() {
        switch (this.kind) {
            case 0: {
                ByteBufferCreator decoder = StringData.serializer;
                byte[] bytes = this.getCharacteristic().getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
                // Only single bytes are read in this branch, so the little-endian order does not
                // affect the result.
                ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                CollectionUtilsKt.checkNotNullExpressionValue(bb, "bb");
                // length byte followed by the text; NUL padding is stripped
                int length = 0xff & bb.get();
                // The prefix is taken as unsigned, so the text can be 0 to 255 bytes. An empty
                // value already fails on the prefix read. A prefix larger than the bytes that
                // follow makes bb.get(text) throw BufferUnderflowException, and bytes after the
                // text are ignored.
                byte[] text = new byte[length];
                bb.get(text);
                Charset charset = Charsets.DEFAULT;
                // Every NUL character is removed wherever it occurs, not just at the end, so
                // decoded text "ab" followed by two NULs becomes "ab".
                String value = kotlin.text.StringsKt.replace(new String(text, charset), String.valueOf('\0'), "", false);
                // The stored length is the prefix, not the length after stripping: value bytes [4,
                // 'a', 'b', 0, 0] give StringData(4, "ab").
                return new StringData(length, value);
            }
            default: {
                IntSerializer decoder = SettingData.DEFAULT;
                byte[] bytes = this.characteristic.getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
                // The record is consumed strictly in this order, one byte per field: mode and form
                // factor, weight estimate, rep travel, rep weight trigger, battery count,
                // developer mode, pre-adjustment, scaling factor, post-adjustment, stack rounding,
                // ANT channel, ANT cadence. A value shorter than 12 bytes throws
                // BufferUnderflowException at the first missing field, and bytes past the twelfth
                // are ignored. Write produces the same order, so the two must change together.
                ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);

                OperatingMode operatingMode;
                FormFactor formFactor;
                BLEWeightEstimate bleWeightEstimate;
                RepTravelThreshold repTravelThreshold;
                RepWeightTriggerThreshold repWeightTriggerThreshold;
                BatteryCount batteryCount;
                DeveloperMode developerMode;
                FixedPreAdjustment weightEstFixedPreAdjustment;
                ScalingFactor weightEstScalingFactor;
                FixedPostAdjustment weightEstFixedPostAdjustment;
                WeightEstimator$StackRounding weightEstStackRounding;
                ANTTransmitChannel antTransmitChannel;
                ANTTransmitCadence antTransmitCadence;


                // low nibble: operating mode, high nibble: form factor
                byte modeByte = bb.get();
                // Only 0 and 1 are mapped; any other low-nibble value, including the 15 that write
                // uses, gives IGNORE.
                int modeValue = modeByte & 15;

                OperatingMode operatingMode_0;
                if (modeValue != 0) {
                    if (modeValue != 1) {
                        operatingMode_0 = OperatingMode.IGNORE;


                    } else {
                        operatingMode_0 = OperatingMode.BLE;

                    }
                } else {
                    operatingMode_0 = OperatingMode.GYM;


                }

                operatingMode = operatingMode_0;
                // The shift binds tighter than the mask, and the mask drops the sign bits that >>
                // copies from a negative byte. So 0x10 gives mode 0 (GYM) and form 1 (TOWER),
                // while 0xFF gives 15 and 15, both IGNORE.
                int formFactorValue = modeByte >> 4 & 15;

                FormFactor formFactor_0;
                if (formFactorValue != 0) {
                    if (formFactorValue != 1) {
                        formFactor_0 = FormFactor.IGNORE;


                    } else {
                        formFactor_0 = FormFactor.TOWER;

                    }
                } else {
                    formFactor_0 = FormFactor.CABLE;


                }

                formFactor = formFactor_0;
                byte estimateByte = bb.get();
                // The full unsigned byte is compared, so write's 255 and any code above 3 fall to
                // IGNORE.
                int estimateValue = estimateByte & 255;

                BLEWeightEstimate bleWeightEstimate_0;
                switch (estimateValue) {
                    case 0:
                        bleWeightEstimate_0 = BLEWeightEstimate.END_USER_AFTER_2ND_REP;
                        break;
                    case 1:
                        bleWeightEstimate_0 = BLEWeightEstimate.END_USER_BEFORE_2ND_REP;
                        break;
                    case 2:
                        bleWeightEstimate_0 = BLEWeightEstimate.DEV_SET_LEVEL;
                        break;
                    case 3:
                        bleWeightEstimate_0 = BLEWeightEstimate.DEV_REP_LEVEL;
                        break;
                    default:
                        bleWeightEstimate_0 = BLEWeightEstimate.IGNORE;

                }

                bleWeightEstimate = bleWeightEstimate_0;
                byte travelByte = bb.get();
                // Codes 0 to 3 are mapped; every other unsigned value, including 255 from write,
                // gives IGNORE.
                int travelValue = travelByte & 255;

                RepTravelThreshold repTravelThreshold_0;
                if (travelValue != 0) {
                    if (travelValue != 1) {
                        if (travelValue != 2) {
                            if (travelValue != 3) {
                                repTravelThreshold_0 = RepTravelThreshold.IGNORE;


                            } else {
                                repTravelThreshold_0 = RepTravelThreshold.TWO_HUNDRED_MILLI;

                            }
                        } else {
                            repTravelThreshold_0 = RepTravelThreshold.ONE_HUNDRED_FIFTY_MILLI;


                        }
                    } else {
                        repTravelThreshold_0 = RepTravelThreshold.ONE_HUNDRED_MILLI;


                    }
                } else {
                    repTravelThreshold_0 = RepTravelThreshold.FIFTY_MILLI;


                }

                repTravelThreshold = repTravelThreshold_0;
                byte triggerByte = bb.get();
                // Same scheme as rep travel: 0 to 3 are mapped and any other byte gives IGNORE.
                int triggerValue = triggerByte & 255;

                RepWeightTriggerThreshold repWeightTriggerThreshold_0;
                if (triggerValue != 0) {
                    if (triggerValue != 1) {
                        if (triggerValue != 2) {
                            if (triggerValue != 3) {
                                repWeightTriggerThreshold_0 = RepWeightTriggerThreshold.IGNORE;


                            } else {
                                repWeightTriggerThreshold_0 = RepWeightTriggerThreshold.THIRTY_LBS;

                            }
                        } else {
                            repWeightTriggerThreshold_0 = RepWeightTriggerThreshold.EIGHTEEN_LBS;


                        }
                    } else {
                        repWeightTriggerThreshold_0 = RepWeightTriggerThreshold.TWELVE_LBS;


                    }
                } else {
                    repWeightTriggerThreshold_0 = RepWeightTriggerThreshold.SIX_LBS;


                }

                repWeightTriggerThreshold = repWeightTriggerThreshold_0;
                byte batteryByte = bb.get();
                // Only the low nibble counts. Write fills the high nibble with ones, so 0xF3 reads
                // as 3, which is THREE_BATTERIES. Codes start at 2, so 0, 1 and 5 to 15 give
                // IGNORE.
                int batteryValue = batteryByte & 15;

                BatteryCount batteryCount_0;
                if (batteryValue != 2) {
                    if (batteryValue != 3) {
                        if (batteryValue != 4) {
                            batteryCount_0 = BatteryCount.IGNORE;


                        } else {
                            batteryCount_0 = BatteryCount.FOUR_BATTERIES;

                        }
                    } else {
                        batteryCount_0 = BatteryCount.THREE_BATTERIES;


                    }
                } else {
                    batteryCount_0 = BatteryCount.TWO_BATTERIES;


                }

                batteryCount = batteryCount_0;
                byte developerByte = bb.get();
                // Low nibble only: 0 is OFF, 14 is ON, and anything else, such as 15 from write,
                // is IGNORE. For example, 0xFE gives 14 and so ON.
                int developerValue = developerByte & 15;

                DeveloperMode developerMode_0;
                if (developerValue != 0) {
                    if (developerValue != 14) {
                        developerMode_0 = DeveloperMode.IGNORE;


                    } else {
                        developerMode_0 = DeveloperMode.ON;

                    }
                } else {
                    developerMode_0 = DeveloperMode.OFF;


                }

                developerMode = developerMode_0;
                LongCreator decoder_0 = FixedPreAdjustment.serializer;
                byte preByte = bb.get();
                int minPreByte = -128;
                double preAdjustment = -12.8;

                if (preByte >= minPreByte && preByte <= 127) {
                    // The signed byte counts tenths, so the result spans -12.8 to 12.7; for
                    // example, 0xF6 is -10 and gives -1.0.
                    preAdjustment = (double) preByte / (double) 10;
                }

                weightEstFixedPreAdjustment = new FixedPreAdjustment(preAdjustment);
                d0_2 decoder_1 = ScalingFactor.serializer;
                // Masked to unsigned, the byte counts hundredths and spans 0.0 to 2.55; for
                // example, 150 gives 1.5.
                int scalingRaw = bb.get() & 255;
                byte minScalingRaw = 0;
                double scaling = 2.55;

                if (scalingRaw >= minScalingRaw && scalingRaw <= 255) {
                    scaling = (double) scalingRaw / (double) 100;
                }

                weightEstScalingFactor = new ScalingFactor(scaling);
                ByteBufferCreator decoder_2 = FixedPostAdjustment.serializer;
                byte postByte = bb.get();
                int minPostByte = -128;
                double postAdjustment = -12.8;

                if (postByte >= minPostByte && postByte <= 127) {
                    // Same signed-tenths rule as the pre-adjustment: 25 gives 2.5 and 0x80 gives
                    // -12.8.
                    postAdjustment = (double) postByte / (double) 10;
                }

                weightEstFixedPostAdjustment = new FixedPostAdjustment(postAdjustment);
                // Low nibble only, matching how write sets the high nibble: 0xF2 gives 2 and so
                // SEVEN_POINT_FIVE_LB, and codes above 4 give IGNORE.
                int roundingValue = bb.get() & 15;

                WeightEstimator$StackRounding weightEstStackRounding_0;
                switch (roundingValue) {
                    case 0:
                        weightEstStackRounding_0 = WeightEstimator$StackRounding.ONE_LB;
                        break;
                    case 1:
                        weightEstStackRounding_0 = WeightEstimator$StackRounding.FIVE_LB;
                        break;
                    case 2:
                        weightEstStackRounding_0 = WeightEstimator$StackRounding.SEVEN_POINT_FIVE_LB;
                        break;
                    case 3:
                        weightEstStackRounding_0 = WeightEstimator$StackRounding.FIFTEEN_LB;
                        break;
                    case 4:
                        weightEstStackRounding_0 = WeightEstimator$StackRounding.POINT_ONE_LB;
                        break;
                    default:
                        weightEstStackRounding_0 = WeightEstimator$StackRounding.IGNORE;
                }

                weightEstStackRounding = weightEstStackRounding_0;
                byte channelByte = bb.get();
                // Codes 0, 1 and 2 map, in that order, to CHANNEL_57, CHANNEL_25 and CHANNEL_50,
                // so the code is not the channel number; any other byte gives IGNORE.
                int channelValue = channelByte & 255;

                ANTTransmitChannel antTransmitChannel_0;
                if (channelValue != 0) {
                    if (channelValue != 1) {
                        if (channelValue != 2) {
                            antTransmitChannel_0 = ANTTransmitChannel.IGNORE;


                        } else {
                            antTransmitChannel_0 = ANTTransmitChannel.CHANNEL_50;

                        }
                    } else {
                        antTransmitChannel_0 = ANTTransmitChannel.CHANNEL_25;


                    }
                } else {
                    antTransmitChannel_0 = ANTTransmitChannel.CHANNEL_57;


                }

                antTransmitChannel = antTransmitChannel_0;
                // Codes 0 to 3 are mapped; any other byte, including 255 from write, gives IGNORE.
                int cadenceValue = bb.get() & 255;

                ANTTransmitCadence antTransmitCadence_0;
                if (cadenceValue != 0) {
                    if (cadenceValue != 1) {
                        if (cadenceValue != 2) {
                            if (cadenceValue != 3) {
                                antTransmitCadence_0 = ANTTransmitCadence.IGNORE;


                            } else {
                                antTransmitCadence_0 = ANTTransmitCadence.TWENTY_HZ;

                            }
                        } else {
                            antTransmitCadence_0 = ANTTransmitCadence.TEN_HZ;


                        }
                    } else {
                        antTransmitCadence_0 = ANTTransmitCadence.EIGHT_HZ;


                    }
                } else {
                    antTransmitCadence_0 = ANTTransmitCadence.FOUR_HZ;


                }

                antTransmitCadence = antTransmitCadence_0;
                // Arguments follow the order in which the bytes were read. Each field is decoded
                // on its own, with no checks across fields.
                return new SettingData(operatingMode, formFactor, bleWeightEstimate, repTravelThreshold, repWeightTriggerThreshold, batteryCount, developerMode, weightEstFixedPreAdjustment, weightEstScalingFactor, weightEstFixedPostAdjustment, weightEstStackRounding, antTransmitChannel, antTransmitCadence);
            }
        }
    }

    @Override
    public void write(Object data) {
        switch (this.kind) {
            case 0: {
                TypeChecks.checkValue(data);
                CollectionUtilsKt.checkNotNullParameter(null, "data");
                NullPointerException exception = new NullPointerException(CollectionUtilsKt.parameterNullMessage("$this$encode"));
                CollectionUtilsKt.sanitizeStackTrace(exception, CollectionUtilsKt.class.getName());
                throw exception;
            }
            default: {
                // The settings kind accepts only SettingData; any other object makes this cast
                // throw ClassCastException before anything is written.
                SettingData value = (SettingData) data;
                CollectionUtilsKt.checkNotNullParameter(value, "data");
                BluetoothGattCharacteristic characteristic = this.getCharacteristic();
                // Exactly 12 puts follow, one per byte of the layout that read decodes. Adding a
                // put without raising the size throws BufferOverflowException, and fewer puts
                // would leave trailing zero bytes.
                ByteBuffer bb = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
                OperatingMode operatingMode_0 = value.operatingMode;
                CollectionUtilsKt.checkNotNullParameter(operatingMode_0, "$this$encode");
                int operatingMode = -1;
                // The code is picked by ordinal(), so reordering or inserting enum constants
                // changes the bytes written without any compile error. An ordinal not listed here
                // throws NoWhenBranchMatchedException. Read turns the 15 code back into IGNORE.
                switch (operatingMode_0.ordinal()) {
                    case 0:
                        operatingMode = 0;
                        break;
                    case 1:
                        operatingMode = 1;
                        break;
                    case 2:
                        operatingMode = 15;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                FormFactor formFactor_0 = value.formFactor;
                CollectionUtilsKt.checkNotNullParameter(formFactor_0, "$this$encode");
                int formFactor = -1;
                switch (formFactor_0.ordinal()) {
                    case 0:
                        formFactor = 0;
                        break;
                    case 1:
                        formFactor = 1;
                        break;
                    case 2:
                        formFactor = 15;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Operating mode goes in the low nibble and form factor in the high one: codes 0
                // and 1 give 0x10, and 15 and 15 give 0xFF. The byte cast keeps the low eight
                // bits.
                bb.put((byte) (operatingMode | formFactor << 4));
                BLEWeightEstimate bleWeightEstimate_0 = value.bleWeightEstimate;
                CollectionUtilsKt.checkNotNullParameter(bleWeightEstimate_0, "$this$encode");
                int bleWeightEstimate = -1;
                switch (bleWeightEstimate_0.ordinal()) {
                    case 0:
                        bleWeightEstimate = 0;
                        break;
                    case 1:
                        bleWeightEstimate = 1;
                        break;
                    case 2:
                        bleWeightEstimate = 2;
                        break;
                    case 3:
                        bleWeightEstimate = 3;
                        break;
                    case 4:
                        // 255 is the code that read maps to IGNORE; the cast stores it as -1.
                        bleWeightEstimate = 255;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                bb.put((byte) bleWeightEstimate);
                RepTravelThreshold repTravelThreshold_0 = value.repTravelThreshold;
                CollectionUtilsKt.checkNotNullParameter(repTravelThreshold_0, "$this$encode");
                int repTravelThreshold = -1;
                switch (repTravelThreshold_0.ordinal()) {
                    case 0:
                        repTravelThreshold = 0;
                        break;
                    case 1:
                        repTravelThreshold = 1;
                        break;
                    case 2:
                        repTravelThreshold = 2;
                        break;
                    case 3:
                        repTravelThreshold = 3;
                        break;
                    case 4:
                        repTravelThreshold = 255;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                bb.put((byte) repTravelThreshold);
                RepWeightTriggerThreshold repWeightTriggerThreshold_0 = value.repWeightTriggerThreshold;
                CollectionUtilsKt.checkNotNullParameter(repWeightTriggerThreshold_0, "$this$encode");
                int repWeightTriggerThreshold = -1;
                switch (repWeightTriggerThreshold_0.ordinal()) {
                    case 0:
                        repWeightTriggerThreshold = 0;
                        break;
                    case 1:
                        repWeightTriggerThreshold = 1;
                        break;
                    case 2:
                        repWeightTriggerThreshold = 2;
                        break;
                    case 3:
                        repWeightTriggerThreshold = 3;
                        break;
                    case 4:
                        repWeightTriggerThreshold = 255;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                bb.put((byte) repWeightTriggerThreshold);
                BatteryCount batteryCount_0 = value.batteryCount;
                CollectionUtilsKt.checkNotNullParameter(batteryCount_0, "$this$encode");
                int batteryCount = -1;
                switch (batteryCount_0.ordinal()) {
                    case 0:
                        batteryCount = 2;
                        break;
                    case 1:
                        batteryCount = 3;
                        break;
                    case 2:
                        batteryCount = 4;
                        break;
                    case 3:
                        batteryCount = 15;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // ORing with 240 sets the high nibble to ones, which read discards, so code 3 is
                // stored as 0xF3.
                bb.put((byte) (batteryCount | 240));
                DeveloperMode developerMode_0 = value.developerMode;
                CollectionUtilsKt.checkNotNullParameter(developerMode_0, "$this$encode");
                int developerMode = -1;
                switch (developerMode_0.ordinal()) {
                    case 0:
                        developerMode = 0;
                        break;
                    case 1:
                        developerMode = 14;
                        break;
                    case 2:
                        developerMode = 15;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Code 14 is the value read turns into ON, and 240 fills the high nibble as for
                // the battery byte.
                bb.put((byte) (developerMode | 240));
                FixedPreAdjustment weightEstFixedPreAdjustment_0 = value.weightEstFixedPreAdjustment;
                CollectionUtilsKt.checkNotNullParameter(weightEstFixedPreAdjustment_0, "$this$encode");
                // The value is multiplied by 10, turned into an int by ErrorMapper.roundToInt and
                // narrowed to a byte, which read divides by 10 again. So -1.0 becomes -10, stored
                // as 0xF6. Results outside -128 to 127 wrap, because the cast keeps only the low
                // eight bits.
                bb.put((byte) ErrorMapper.roundToInt(weightEstFixedPreAdjustment_0.value * (double) 10));
                ScalingFactor weightEstScalingFactor_0 = value.weightEstScalingFactor;
                CollectionUtilsKt.checkNotNullParameter(weightEstScalingFactor_0, "$this$encode");
                // Hundredths again: 1.5 becomes 150, which the signed cast stores as -106 and read
                // masks back to 150. Results above 255 wrap.
                bb.put((byte) ErrorMapper.roundToInt(weightEstScalingFactor_0.value * 100));
                FixedPostAdjustment weightEstFixedPostAdjustment_0 = value.weightEstFixedPostAdjustment;
                CollectionUtilsKt.checkNotNullParameter(weightEstFixedPostAdjustment_0, "$this$encode");
                // Same tenths encoding as the pre-adjustment; for example, 2.5 becomes 25.
                bb.put((byte) ErrorMapper.roundToInt(weightEstFixedPostAdjustment_0.value * (double) 10));
                WeightEstimator$StackRounding weightEstStackRounding_0 = value.weightEstStackRounding;
                CollectionUtilsKt.checkNotNullParameter(weightEstStackRounding_0, "$this$encode");
                int weightEstStackRounding = -1;
                switch (weightEstStackRounding_0.ordinal()) {
                    case 0:
                        weightEstStackRounding = 0;
                        break;
                    case 1:
                        weightEstStackRounding = 1;
                        break;
                    case 2:
                        weightEstStackRounding = 2;
                        break;
                    case 3:
                        weightEstStackRounding = 3;
                        break;
                    case 4:
                        weightEstStackRounding = 4;
                        break;
                    case 5:
                        weightEstStackRounding = 15;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // High nibble set to ones and the stack rounding code in the low nibble, so code 2
                // is stored as 0xF2.
                bb.put((byte) (240 | weightEstStackRounding));
                ANTTransmitChannel antTransmitChannel_0 = value.antTransmitChannel;
                CollectionUtilsKt.checkNotNullParameter(antTransmitChannel_0, "$this$encode");
                int antTransmitChannel = -1;
                switch (antTransmitChannel_0.ordinal()) {
                    case 0:
                        antTransmitChannel = 0;
                        break;
                    case 1:
                        antTransmitChannel = 1;
                        break;
                    case 2:
                        antTransmitChannel = 2;
                        break;
                    case 3:
                        antTransmitChannel = 255;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Channel codes are 0 to 2 plus 255, matching read's mapping.
                bb.put((byte) antTransmitChannel);
                ANTTransmitCadence antTransmitCadence_0 = value.antTransmitCadence;
                CollectionUtilsKt.checkNotNullParameter(antTransmitCadence_0, "$this$encode");
                int antTransmitCadence = -1;
                switch (antTransmitCadence_0.ordinal()) {
                    case 0:
                        antTransmitCadence = 0;
                        break;
                    case 1:
                        antTransmitCadence = 1;
                        break;
                    case 2:
                        antTransmitCadence = 2;
                        break;
                    case 3:
                        antTransmitCadence = 3;
                        break;
                    case 4:
                        antTransmitCadence = 255;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                bb.put((byte) antTransmitCadence);
                // A buffer from allocate has an accessible backing array, so array() returns the
                // 12 bytes just put.
                byte[] bytes = bb.array();
                CollectionUtilsKt.checkNotNullExpressionValue(bytes, "bb.array()");
                // setValue only updates the local copy held by this characteristic object; nothing
                // here sends the bytes to the device.
                characteristic.setValue(bytes);
                return;
            }
        }
    }
}
