/*
 * Maps one-byte codes taken from characteristic values to enum constants for login method,
 * equipment state and display unit, returning null for any code outside each known range. The
 * readers call these after masking a byte to 0 to 255, so negative codes do not occur on those
 * paths.
 */
package app.ble.characteristics;

import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.LoginInfo;

public abstract class EnumMappers {
    /**
     * Codes 0 to 4 give NO_LOGIN, RFID, NFC, QR and BLE; e.g. 5 gives null.
     */
    public static final LoginInfo toLoginInfo(LoginInfo.Companion companion, int code) {
        if (code == 0) {
            return LoginInfo.NO_LOGIN;
        }
        if (code == 1) {
            return LoginInfo.RFID;
        }
        if (code == 2) {
            return LoginInfo.NFC;
        }
        if (code == 3) {
            return LoginInfo.QR;
        }
        if (code != 4) {
            return null;
        }
        return LoginInfo.BLE;
    }

    /**
     * Codes 0 to 8 map in declaration order of the checks below, e.g. 3 gives IN_USE and 9 gives
     * null.
     */
    public static final EquipmentState toEquipmentState(EquipmentState.Companion companion, int code) {
        if (code == 0) {
            return EquipmentState.UNAVAILABLE;
        }
        if (code == 1) {
            return EquipmentState.INACTVIE;
        }
        if (code == 2) {
            return EquipmentState.READY;
        }
        if (code == 3) {
            return EquipmentState.IN_USE;
        }
        if (code == 4) {
            return EquipmentState.FINISHED_PAUSED;
        }
        if (code == 5) {
            return EquipmentState.COMPLETE;
        }
        if (code == 6) {
            return EquipmentState.DEVICE_CALIBRATION_IN_PROGRESS;
        }
        if (code == 7) {
            return EquipmentState.DEVICE_CALIBRATION_COMPLETE;
        }
        if (code != 8) {
            return null;
        }
        return EquipmentState.DEVICE_CONFIGURATION_IN_PROGRESS;
    }

    /**
     * Codes 0 to 3 give INVALID, IMPERIAL, LF_METRIC and TRUE_METRIC; e.g. 255 gives null.
     */
    public static final DisplayUnit toDisplayUnit(DisplayUnit.Companion companion, int code) {
        if (code == 0) {
            return DisplayUnit.INVALID;
        }
        if (code == 1) {
            return DisplayUnit.IMPERIAL;
        }
        if (code == 2) {
            return DisplayUnit.LF_METRIC;
        }
        if (code != 3) {
            return null;
        }
        return DisplayUnit.TRUE_METRIC;
    }
}
