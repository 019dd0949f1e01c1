package com.lf.api.utils;

import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.SparseIntArray;

import com.lf.api.WorkoutManager;
import com.lf.api.models.LFDeviceInfo;
import com.lf.ble.lfopen2.ftms.Constants;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LFHelper {

    private static final String KEY_MIN_START_DATE_RESULT = "KEY_START_DATE_RESULT";
    private static final String KEY_MAX_END_DATE_RESULT = "KEY_END_DATE_RESULT";
    public static final int DEVICE_NAME_LENGTH = 18;
    private static final int DEVICE_NET_STATUS_INDEX = 2;
    private static final int DEVICE_TYPE_INDEX = 15;
    private static final String ConsumerBleBikeName = "Bike";
    private static final String ConsumerBleTreadMillName = "Treadmill";
    private static final String ConsumerBleCrossTrainerName = "CrossTrainer";

    /**
     * Equip ID for unknown equipment.
     */
    public static final int UNKNOWN = -1;

    /**
     * Equip ID for cross trainer.
     */
    public static final int CROSS_TRAINER = 1001;

    /**
     * Equip ID for recumbent bike.
     */
    public static final int RECUMBENT_BIKE = 1002;

    /**
     * Equip ID for upright bike.
     */
    public static final int UPRIGHT_BIKE = 1003;
    public static final int CONSUMER_LIFECYCLE = 1004;
    public static final int T3_TREADMIL = 1005;
    public static final int T5_TREADMIL = 1006;
    public static final int CONSUMER_CROSSTAINER = 1007;
    public static final int F1_TREADMIL = 1008;
    public static final int SUMMIT_TRAINER = 1009;
    public static final int STAIR_CLIMBER = 1010;
    public static final int F3_TREADMILL = 1011;
    public static final int FLEX_STRIDER = 1012;
    public static final int POWER_MILL = 1013;
    public static final int ARC_TRAINER = 1014;
    public static final int ROWER = 1015;
    public static final int SMART_LIFE_CYCLE = 1016;
    public static final int SMART_CROSS_TRAINER = 1017;

    /**
     * Equip ID for Treadmill.
     */
    public static final int TREADMILL = 1000;

    /**
     * mosca id for treadmill engage
     */
    public static final int TREADMILL_ENGAGE_DEVICE_TYPE = 23;
    /**
     * mosca id for crosstrainer achieve
     */
    public static final int CROSSTRAINER_ACHEIVE_DEVICE_TYPE = 24;
    /**
     * mosca id for crosstrainer inspire
     */
    public static final int CROSSTRAINER_INSPIRE_DEVICE_TYPE = 25;
    /**
     * mosca id for crosstrainer engage
     */
    public static final int CROSSTRAINER_ENGAGE_DEVICE_TYPE = 26;
    /**
     * mosca id for upright bike achieve
     */
    public static final int UPRIGHTBIKE_ACHEIVE_DEVICE_TYPE = 27;
    /**
     * mosca id for upright bike inspire
     */
    public static final int UPRIGHTBIKE_INSPIRE_DEVICE_TYPE = 28;
    /**
     * mosca id for upright bike engage
     */
    public static final int UPRIGHTBIKE_ENGAGE_DEVICE_TYPE = 29;
    /**
     * mosca id for recumbentbike achieve
     */
    public static final int RECUMBENTBIKE_ACHEIVE_DEVICE_TYPE = 30;
    /**
     * mosca id for recumbentbike inspire
     */
    public static final int RECUMBENTBIKE_INSPIRE_DEVICE_TYPE = 31;
    /**
     * mosca id for recumbentbike engage
     */
    public static final int RECUMBENTBIKE_ENGAGE_DEVICE_TYPE = 32;
    /**
     * mosca id for recumbentbike discover engage
     */
    public static final int RECUMBENTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE = 52;
    /**
     * mosca id for Treadmill discover engage
     */
    public static final int TREADMILL_DISCOVER_ENGAGE_DEVICE_TYPE = 49;
    /**
     * mosca id for Upright Bike discover engage
     */
    public static final int UPRIGHTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE = 51;
    /**
     * mosca id for Cross Trainer discover engage
     */
    public static final int CROSSTRAINER_DISCOVER_ENGAGE_DEVICE_TYPE = 50;
    /**
     * mosca id for Treadmill discover inspire
     */
    public static final int TREADMILL_DISCOVER_INSPIRE_DEVICE_TYPE = 53;
    /**
     * mosca id for Upright Bike discover inspire
     */
    public static final int UPRIGHTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE = 55;
    /**
     * mosca id for Recumbent bike discover inspire
     */
    public static final int RECUMBENTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE = 56;
    /**
     * mosca id for Cross Trainer discover inspire
     */
    public static final int CROSSTRAINER_DISCOVER_INSPIRE_DEVICE_TYPE = 54;
    /**
     * mosca id for Treadmill integrity classic
     */
    public static final int INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE = 41;
    /**
     * mosca id for Integrity line
     */
    public static final int[] integrity_equipments = {41, 42, 43, 44, 45, 46, 47, 48, 62, 63};
    /**
     * mosca id for Bike integrity classic
     */
    public static final int INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE = 42;
    /**
     * mosca id for Cross Trainer integrity classic
     */
    public static final int INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE = 43;
    /**
     * mosca id for Step integrity classic
     */
    public static final int INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE = 44;
    /**
     * mosca id for Summit Trainer integrity classic
     */
    public static final int INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE = 45;
    /**
     * mosca id for Summit Trainer led
     */
    public static final int SUMMITTRAINER_LED = 10;
    /**
     * mosca id for Summit Trainer LCD
     */
    public static final int SUMMITTRAINER_INTEGRATED_LCD = 20;
    /**
     * mosca id for CrossTrainer
     */
    public static final int CONSUMER_CROSSTRAINER_DEVICE_TYPE = 260;
    /**
     * mosca id for Consumer Treadmill T3
     */
    public static final int CONSUMER_TREADMILL_T3_DEVICE_TYPE = 262;
    /**
     * mosca id for Consumer Treadmill F3
     */
    public static final int CONSUMER_TREADMILL_F3_DEVICE_TYPE = 265;
    /**
     * mosca id for POWER MILL
     */
    public static final int POWER_MILL_ACHIEVE = 63;
    /**
     * mosca id for POWER MILL INTEGRITY
     */
    public static final int INTEGRITY_POWERMILL = 62;
    /**
     * mosca id for POWER MILL DISCOVER ENGAGE
     */
    public static final int POWER_MILL_DISCOVER_ENGAGE = 60;
    /**
     * mosca id for POWER MILL DISCOVER INSPIRE
     */
    public static final int POWER_MILL_DISCOVER_INSPIRE = 61;
    /**
     * mosca id for Flex Stride Integrity
     */
    public static final int DISCOVER_FLEX_STRIDER_INTEGRITY = 58;
    /**
     * mosca id for Flex Stride Engage
     */
    public static final int DISCOVER_FLEX_STRIDER_ENGAGE = 57;
    /**
     * mosca id for Flex Stride Achieve
     */
    public static final int ACHIEVE_FLEX_STRIDER = 59;
    /**
     * mosca id for Consumer Treadmill T5
     */
    public static final int CONSUMER_TREADMILL_T5_DEVICE_TYPE = 266;
    /**
     * mosca id for CONSUMER Lifecycle
     */
    public static final int CONSUMER_LIFECYCLE_DEVICE_TYPE = 261;
    /**
     * mosca id for CONSUMER Recumbent bike
     */
    public static final int CONSUMER_RECUMBENT_DEVICE_TYPE = 267;
    /**
     * mosca id for ARC trainer falabella
     */
    public static final int ARC_TRAINER_FALABELLA = 83;
    /**
     * mosca id for CONSUMER Smart CrossTrainer
     */
    public static final int CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE = 263;
    /**
     * mosca id for CONSUMER Smart Lifecycle
     */
    public static final int CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE = 264;
    /**
     * mosca id for CONSUMER Smart Recumbent Bike
     */
    public static final int CONSUMER_SMART_RECUMBENT_DEVICE_TYPE = 268;
    /**
     * These are the duplo ids of the devices
     */
    public static final int DUPLO_UPRIGHTBIKE_NOMSGCENTER = 84;
    public static final int DUPLO_RECUMBENTBIKE_NOMSGCENTER = 85;
    public static final int DUPLO_TREAD_NOMSGCENTER = 86;
    public static final int DUPLO_FLEXSTRIDER_NOMSGCENTER = 87;
    /**
     * ARC Trainer equipment id
     */
    public static final int HERCULES_ARCTRAINER_T2 = 88;
    /**
     * These are the superman ids of the devices
     */
    public static final int SUPERMAN_UPRIGHTBIKE = 90;
    public static final int SUPERMAN_RECUMBENTBIKE = 91;
    public static final int SUPERMAN_TREADMILL = 94;
    public static final int SUPERMAN_FLEXSTRIDER = 92;
    public static final int SUPERMAN_POWERMILL = 95;
    public static final int SUPERMAN_ARC_TRAINER = 93;
    public static final int SUPERMAN_CROSSTRAINER = 89;

    /**
     * Mosca IDs/ Consumer Hercules IDs
     */
    public static final int HERCULES_FIXEDSTRIDEBASE_CROSSTRAINER = 74;
    public static final int HERCULES_ADJUSTABLESTRIDEBASE_CROSSTRAINER = 75;
    public static final int HERCULES_SIDEENTRYBASE_CROSSTRAINER = 76;
    public static final int HERCULES_UPRIGHTBIKE_BASE = 77;
    public static final int HERCULES_RECUMBENTBIKE_BASE = 78;
    public static final int HERCULES_SIMPLEBASE_TREADMILL = 79;
    public static final int HERCULES_FEATUREDBASE_TREADMILL = 80;
    public static final int HERCULES_FLEXSTRIDER = 81;
    public static final int HERCULES_POWERMILL = 82;
    public static final int MODEL_95Ce_DISCOVER_2 = 70;
    public static final int MODEL_95Re_DISCOVER_2 = 71;
    public static final int MODEL_95Fe_DISCOVER_2 = 72;
    public static final int MODEL_95Pe_DISCOVER_2 = 73;
    //95T Equip ID 1000 (treadmill)
    public static final byte MODEL_95Te_DISCOVER_2 = 68;
    public static final int MODEL_95Xe_DISCOVER_2 = 69;
    public static final int ACTIVATE_BIKE = 47;
    public static final int ACTIVATE_CROSS = 48;
    public static final int ACTIVATE_TREAD = 46;
    public static final int ACHIEVE_CROSS = 65;
    public static final int ACHIEVE_TREADMILL = 64;
    public static final int ACHIEVE_RECUMBENT = 67;
    public static final int ACHIEVE_upright = 66;
    public static final int ACHIEVE_POWERMILLL = 63;

    /**
     * For BatMan Treadmill Suite
     */
    public static final int BATMAN_TREADMILL = 166;

    public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    public static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static SparseIntArray activityMap;
    public static SparseIntArray deviceTypeMap;

    static {
        activityMap = new SparseIntArray();
        activityMap.put(0x01, TREADMILL);
        activityMap.put(0x02, UPRIGHT_BIKE);
        activityMap.put(0x03, RECUMBENT_BIKE);
        activityMap.put(0x04, CROSS_TRAINER);
        activityMap.put(0x05, F1_TREADMIL);
        activityMap.put(0x06, CONSUMER_LIFECYCLE);
        activityMap.put(0x07, CONSUMER_CROSSTAINER);
        activityMap.put(0x08, T3_TREADMIL);
        activityMap.put(0x09, F3_TREADMILL);
        activityMap.put(0x0A, SMART_LIFE_CYCLE); //Smart Life Cycle
        activityMap.put(0x0B, SMART_CROSS_TRAINER); //Smart Cross Trainer
        activityMap.put(0x0C, SUMMIT_TRAINER); //Summit Trainer
        activityMap.put(0x0D, STAIR_CLIMBER); //Stair Climber
        activityMap.put(0x0E, T5_TREADMIL); //T5 Treadmill
        activityMap.put(0x0F, FLEX_STRIDER); //Flex Strider
        activityMap.put(0x10, POWER_MILL); //Power Mill
        activityMap.put(0x11, ROWER); //Rower
        activityMap.put(0x12, ARC_TRAINER); //Arc Trainer Falabella
    }

    static {
        deviceTypeMap = new SparseIntArray();
        deviceTypeMap.put(0x10, CROSS_TRAINER);
        deviceTypeMap.put(INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE, TREADMILL);
        deviceTypeMap.put(INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE, UPRIGHT_BIKE);
        deviceTypeMap.put(INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE, CROSS_TRAINER);
        deviceTypeMap.put(INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE, STAIR_CLIMBER);
        deviceTypeMap.put(INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE, SUMMIT_TRAINER);
        deviceTypeMap.put(SUMMITTRAINER_INTEGRATED_LCD, SUMMIT_TRAINER);
        deviceTypeMap.put(SUMMITTRAINER_LED, SUMMIT_TRAINER);
        deviceTypeMap.put(DISCOVER_FLEX_STRIDER_ENGAGE, FLEX_STRIDER);
        deviceTypeMap.put(DISCOVER_FLEX_STRIDER_INTEGRITY, FLEX_STRIDER);
        deviceTypeMap.put(ACHIEVE_FLEX_STRIDER, FLEX_STRIDER);
        deviceTypeMap.put(POWER_MILL_DISCOVER_INSPIRE, POWER_MILL);
        deviceTypeMap.put(POWER_MILL_DISCOVER_ENGAGE, POWER_MILL);
        deviceTypeMap.put(INTEGRITY_POWERMILL, POWER_MILL);
        deviceTypeMap.put(POWER_MILL_ACHIEVE, POWER_MILL);
        deviceTypeMap.put(ARC_TRAINER_FALABELLA, ARC_TRAINER);
        deviceTypeMap.put(TREADMILL_ENGAGE_DEVICE_TYPE, TREADMILL);
        deviceTypeMap.put(TREADMILL_DISCOVER_ENGAGE_DEVICE_TYPE, TREADMILL);
        deviceTypeMap.put(TREADMILL_DISCOVER_INSPIRE_DEVICE_TYPE, TREADMILL);
        deviceTypeMap.put(ACHIEVE_TREADMILL, TREADMILL);
        deviceTypeMap.put(CONSUMER_TREADMILL_T3_DEVICE_TYPE, T3_TREADMIL);
        deviceTypeMap.put(CONSUMER_TREADMILL_F3_DEVICE_TYPE, F3_TREADMILL);
        deviceTypeMap.put(CROSSTRAINER_ACHEIVE_DEVICE_TYPE, CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_INSPIRE_DEVICE_TYPE, CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_ENGAGE_DEVICE_TYPE, CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_DISCOVER_ENGAGE_DEVICE_TYPE, CROSS_TRAINER);
        deviceTypeMap.put(CROSSTRAINER_DISCOVER_INSPIRE_DEVICE_TYPE, CROSS_TRAINER);
        deviceTypeMap.put(CONSUMER_CROSSTRAINER_DEVICE_TYPE, CONSUMER_CROSSTAINER);
        deviceTypeMap.put(CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE, SMART_CROSS_TRAINER);
        deviceTypeMap.put(UPRIGHTBIKE_ACHEIVE_DEVICE_TYPE, UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_INSPIRE_DEVICE_TYPE, UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_ENGAGE_DEVICE_TYPE, UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE, UPRIGHT_BIKE);
        deviceTypeMap.put(UPRIGHTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE, UPRIGHT_BIKE);
        deviceTypeMap.put(CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE, SMART_LIFE_CYCLE);
        deviceTypeMap.put(RECUMBENTBIKE_ACHEIVE_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_INSPIRE_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_ENGAGE_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(RECUMBENTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(CONSUMER_RECUMBENT_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(CONSUMER_SMART_RECUMBENT_DEVICE_TYPE, RECUMBENT_BIKE);
        deviceTypeMap.put(CONSUMER_LIFECYCLE_DEVICE_TYPE, CONSUMER_LIFECYCLE);
        deviceTypeMap.put(CONSUMER_TREADMILL_T5_DEVICE_TYPE, T5_TREADMIL);
        deviceTypeMap.put(13, STAIR_CLIMBER);
        deviceTypeMap.put(INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE, STAIR_CLIMBER);
        deviceTypeMap.put(ACHIEVE_CROSS, CROSS_TRAINER);
        deviceTypeMap.put(ACHIEVE_upright, UPRIGHT_BIKE);
        deviceTypeMap.put(ACHIEVE_RECUMBENT, RECUMBENT_BIKE);
        deviceTypeMap.put(MODEL_95Te_DISCOVER_2, TREADMILL);
        deviceTypeMap.put(MODEL_95Xe_DISCOVER_2, CROSS_TRAINER);
        deviceTypeMap.put(MODEL_95Ce_DISCOVER_2, UPRIGHT_BIKE);
        deviceTypeMap.put(MODEL_95Re_DISCOVER_2, RECUMBENT_BIKE);
        deviceTypeMap.put(MODEL_95Fe_DISCOVER_2, FLEX_STRIDER);
        deviceTypeMap.put(MODEL_95Pe_DISCOVER_2, POWER_MILL);
        deviceTypeMap.put(HERCULES_FIXEDSTRIDEBASE_CROSSTRAINER, CROSS_TRAINER);
        deviceTypeMap.put(HERCULES_ADJUSTABLESTRIDEBASE_CROSSTRAINER, CROSS_TRAINER);
        deviceTypeMap.put(HERCULES_SIDEENTRYBASE_CROSSTRAINER, CROSS_TRAINER);
        deviceTypeMap.put(HERCULES_UPRIGHTBIKE_BASE, UPRIGHT_BIKE);
        deviceTypeMap.put(HERCULES_RECUMBENTBIKE_BASE, RECUMBENT_BIKE);
        deviceTypeMap.put(HERCULES_SIMPLEBASE_TREADMILL, TREADMILL);
        deviceTypeMap.put(HERCULES_FEATUREDBASE_TREADMILL, TREADMILL);
        deviceTypeMap.put(HERCULES_FLEXSTRIDER, FLEX_STRIDER);
        deviceTypeMap.put(HERCULES_POWERMILL, POWER_MILL);
        deviceTypeMap.put(HERCULES_ARCTRAINER_T2, ARC_TRAINER);
        deviceTypeMap.put(DUPLO_FLEXSTRIDER_NOMSGCENTER, FLEX_STRIDER);
        deviceTypeMap.put(DUPLO_RECUMBENTBIKE_NOMSGCENTER, RECUMBENT_BIKE);
        deviceTypeMap.put(DUPLO_TREAD_NOMSGCENTER, TREADMILL);
        deviceTypeMap.put(DUPLO_UPRIGHTBIKE_NOMSGCENTER, UPRIGHT_BIKE);
        deviceTypeMap.put(SUPERMAN_POWERMILL, POWER_MILL);
        deviceTypeMap.put(SUPERMAN_ARC_TRAINER, ARC_TRAINER);
        deviceTypeMap.put(SUPERMAN_CROSSTRAINER, CROSS_TRAINER);
        deviceTypeMap.put(SUPERMAN_FLEXSTRIDER, FLEX_STRIDER);
        deviceTypeMap.put(SUPERMAN_UPRIGHTBIKE, UPRIGHT_BIKE);
        deviceTypeMap.put(SUPERMAN_RECUMBENTBIKE, RECUMBENT_BIKE);
        deviceTypeMap.put(SUPERMAN_TREADMILL, TREADMILL);
        deviceTypeMap.put(BATMAN_TREADMILL, TREADMILL);
    }

    /**
     * Returns a detected devices technology protocol
     *
     * @param advertisedUUIs the service UUIDs advertised by the device
     * @param deviceName     the advertised device name, may be null
     * @return 2 for a Wahoo device without "LF" in its name, 3 for FTMS or an "LF" Wahoo device, 1 otherwise
     */
    public static int detectBleProtocol(List<ParcelUuid> advertisedUUIs, String deviceName) {
        boolean foundWahoo = false;
        boolean foundFTMS = false;
        for (ParcelUuid uuid : advertisedUUIs != null ? advertisedUUIs : Collections.<ParcelUuid>emptyList()) {
            if (uuid.getUuid().equals(WorkoutManager.UUID_WAHOO)) {
                foundWahoo = true;
            } else if (uuid.getUuid().equals(Constants.uuidServiceFTMS)) {
                foundFTMS = true;
            }
        }
        if (foundWahoo) {
            if (deviceName != null) {
                if (deviceName.contains("LF")) {
                    return 3;
                }
            }
            return 2;
        } else if (foundFTMS) {
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * Gets the information related to the {@link LFDeviceInfo}
     *
     * @param scanResult Here is  the scanned result which has  required details
     * @return The equipment type and internet status read from the advertised device name
     */
    public static LFDeviceInfo getBLEDeviceInformation(ScanResult scanResult) {
        String deviceName = scanResult.getScanRecord().getDeviceName();
        LFDeviceInfo.INTERNET_STATUS connState = LFDeviceInfo.INTERNET_STATUS.UNKNOWN;
        int protocol = detectBleProtocol(scanResult.getScanRecord().getServiceUuids(), deviceName);
        LFDeviceInfo.EQUIPMENT_TYPE deviceType = LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_UNKNOWN;
        // A name not laid out as a console's (none, too short, or no digits where the type and the
        // network status sit) leaves the type or status it lacks unknown.
        try {
            switch (protocol) {
                case 1: {
                    connState = getConnectivityStatus(Integer.parseInt(deviceName.substring(DEVICE_NET_STATUS_INDEX, DEVICE_NET_STATUS_INDEX + 1)));
                    break;
                }
                case 2: {
                    if (deviceName.equalsIgnoreCase(ConsumerBleBikeName)) {
                        deviceType = LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_CONSUMERBIKE;
                    } else if (deviceName.equalsIgnoreCase(ConsumerBleCrossTrainerName)) {
                        deviceType = LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_CONSUMERXTRAINER;
                    } else if (deviceName.equalsIgnoreCase(ConsumerBleTreadMillName)) {
                        deviceType = LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_TREADMILL;
                    }
                    break;
                }
                case 3: {
                    int deviceTypeVal = Integer.parseInt(deviceName.substring(DEVICE_TYPE_INDEX, DEVICE_TYPE_INDEX + 3));
                    deviceType = LFHelper.getBLEDeviceType(deviceTypeVal);
                    connState = getConnectivityStatus(Integer.parseInt(deviceName.substring(DEVICE_NET_STATUS_INDEX, DEVICE_NET_STATUS_INDEX + 1)));
                    break;
                }
                default: {
                    //Can't identify type of equipment.
                    break;
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e) {
            //Can't identify type of equipment.
        }

        return new LFDeviceInfo(deviceType, connState);
    }

    /**
     * Converts Mosca device type to {@link com.lf.api.models.LFDeviceInfo} device type
     *
     * @param moscaDeviceType The device type coming from Mosca
     * @return The {@link com.lf.api.models.LFDeviceInfo} type
     */
    public static LFDeviceInfo.EQUIPMENT_TYPE getBLEDeviceType(int moscaDeviceType) {
        switch (deviceTypeMap.get(moscaDeviceType, UNKNOWN)) {
            case CROSS_TRAINER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_XTRAINER;
            }
            case RECUMBENT_BIKE: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_RECUMBENT;
            }
            case UPRIGHT_BIKE: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_UPRIKEBIKE;
            }
            case TREADMILL: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_TREADMILL;
            }
            case CONSUMER_CROSSTAINER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_CONSUMERXTRAINER;
            }
            case SMART_CROSS_TRAINER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_SMARTXTRAINER;
            }
            case T3_TREADMIL: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_T3TREADMILL;
            }
            case F3_TREADMILL: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_F3TREADMILL;
            }
            case CONSUMER_LIFECYCLE: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_CONSUMERBIKE;
            }
            case SMART_LIFE_CYCLE: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_SMARTBIKE;
            }
            case T5_TREADMIL: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_T5TREADMILL;
            }
            case STAIR_CLIMBER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_STAIRCLIMBER;
            }
            case SUMMIT_TRAINER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_SUMMITTRAINER;
            }
            case F1_TREADMIL: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_F1TREADMILL;
            }
            case FLEX_STRIDER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_FLEXSTRIDER;
            }
            case POWER_MILL: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_POWERMILL;
            }
            case ARC_TRAINER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_ARCTRAINER;
            }
            case ROWER: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_FAMILY_ROWER;
            }
            default: {
                return LFDeviceInfo.EQUIPMENT_TYPE.EQUIPMENT_UNKNOWN;
            }
        }
    }

    public static LFDeviceInfo.INTERNET_STATUS getConnectivityStatus(int digit) {

        switch (digit) {
            case 0x00: {
                return LFDeviceInfo.INTERNET_STATUS.UNAVAILABLE;
            }

            case 0x01: {
                return LFDeviceInfo.INTERNET_STATUS.AVAILABLE;
            }

            default: {
                return LFDeviceInfo.INTERNET_STATUS.UNKNOWN;
            }
        }
    }
}
