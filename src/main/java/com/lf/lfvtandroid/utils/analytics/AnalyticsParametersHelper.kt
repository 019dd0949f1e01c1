/*
 * Turns app ids, codes and states into the string values sent as analytics parameters. Equipment
 * and activity ids go through LFBleDeviceHelper to string resources, are read with
 * LocaleHelper.getDefaultString and are uppercased with Locale.ENGLISH, so the case conversion
 * does not depend on the device language. Other methods map QR keys, goal ids, auth errors, cardio
 * connection failures and location checks to fixed strings. The object keeps no state, but several
 * methods read LFApplication.mInstance, so the application instance must already exist when they
 * are called.
 */
package com.lf.lfvtandroid.utils.analytics

import android.Manifest
import com.lf.api.exceptions.CannotFindBleException
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.utils.BluetoothHelper
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_ARC_TRAINER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_BIKES
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_CROSS_TRAINER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_FLEX_STRIDER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_GSC_TRAINER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_POWERMILL_CLIMBER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_ROWER_GX
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_TREADMILL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_CALORIES
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_CLIMB
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_DISTANCE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_HEAR_RATE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_INTERVAL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_TIME
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_TIME_IN_ZONE
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.checkHasPermission
import com.lf.lfvtandroid.utils.checkLocationEnabled
import java.util.Locale

object AnalyticsParametersHelper {
    /**
     * The location checks below report their boolean results as these two strings.
     */
    const val VALUE_ANALYTICS_TRUE = "TRUE"
    const val VALUE_ANALYTICS_FALSE = "FALSE"

    /**
     * An unmapped device gives R.string.unknown_equipment and is reported with its raw id, e.g.
     * device 42 becomes "UNKNOWN (42)", so unknown devices can still be told apart.
     */
    fun getCardioActivityNameFromDeviceId(device: Int): String {
        val deviceNameId = LFBleDeviceHelper.getDeviceNameResourceByDevice(device)
        return if (deviceNameId == R.string.unknown_equipment) {
            "UNKNOWN ($device)"
        } else {
            LocaleHelper
                    .getDefaultString(LFApplication.mInstance.baseContext, deviceNameId)
                    .uppercase(Locale.ENGLISH)
        }
    }

    /**
     * Same pattern as the cardio lookup above, e.g. activity 7 with no string becomes "UNKNOWN
     * (7)".
     */
    fun getStrengthActivityNameFromActivityId(activityId: Int): String {
        val activityNameId = LFBleDeviceHelper.getStrengthStringResFromActivityId(activityId)
        return if (activityNameId == R.string.unknown_activity) {
            "UNKNOWN ($activityId)"
        } else {
            LocaleHelper.getDefaultString(LFApplication.mInstance.baseContext, activityNameId)
                    .uppercase(Locale.ENGLISH)
        }
    }

    /**
     * Unlike the two lookups above, any unmatched id falls back to the custom cardio label instead
     * of an UNKNOWN marker that carries the raw id.
     */
    fun getCardioActivityNameFromActivityId(activityId: Int): String {
        val activityNameId = when (activityId) {
            ACTIVITY_ID_TREADMILL -> R.string.treadmill
            ACTIVITY_ID_BIKES -> R.string.bikes
            ACTIVITY_ID_CROSS_TRAINER -> R.string.cross_trainer
            ACTIVITY_ID_FLEX_STRIDER -> R.string.flex_strider
            ACTIVITY_ID_POWERMILL_CLIMBER -> R.string.power_mill_climber
            ACTIVITY_ID_ROWER_GX -> R.string.rower
            ACTIVITY_ID_GSC_TRAINER -> R.string.gsc_trainer
            ACTIVITY_ID_ARC_TRAINER -> R.string.arc_trainer
            else -> R.string.custom_cardio
        }
        return LocaleHelper.getDefaultString(LFApplication.mInstance.baseContext, activityNameId)
                .uppercase(Locale.ENGLISH)
    }

    /**
     * Two lookups: the device type maps to a family through deviceTypeMap, then the family maps to
     * a presets activity id.
     */
    fun getActivityIdFromDeviceId(connectedDeviceType: Int): Int {
        // A device type with no map entry gives activity id 0.
        val family = LFBleDeviceHelper.deviceTypeMap[connectedDeviceType]
        return family?.let {
            LFBleDeviceHelper.getPresetsActivityIdBydeviceType(it)
        } ?: 0
    }

    /**
     * qrUrl is read only for key 4, where any lowercase "a" anywhere in it gives CARDIO_A and
     * anything else gives CARDIO_U; all other unlisted keys, including 0 and negative values, give
     * NON_LF.
     */
    fun getQrTypeFromQrKey(qrKey: Int, qrUrl: String = ""): String = when (qrKey) {
        1, 2 -> "STRENGTH"
        3 -> "CARDIO_S"
        4 -> if (qrUrl.contains("a")) {
            "CARDIO_A"
        } else {
            "CARDIO_U"
        }
        5, 8 -> "CARDIO_ROW"
        6, 7 -> "CARDIO_RESULT"
        else -> "NON_LF"
    }

    /**
     * Removes every character that is not an ASCII letter or digit, e.g. "E-102 / x" becomes
     * "E102x"; input made only of symbols gives an empty string.
     */
    fun generateErrorCode(errorCode: String): String = errorCode.replace("[^A-Za-z0-9]".toRegex(), "")

    /**
     * Only the error's code string is checked, so a result with no error also maps to "unknown".
     */
    fun getAuthExceptionErrorType(result: Result<AuthStatus>): String =
            when (result.error?.code) {
                "NetworkError" -> "noNetwork"
                "TimeoutError" -> "timeout"
                else -> "unknown"
            }

    /**
     * A timeout is split by Bluetooth state: with Bluetooth on, the console was not found, and
     * with it off, the value is BLE_OFF. Without a timeout, a CannotFindBleException means the
     * console was not found, and any other error, null included, counts as a handshake disconnect.
     */
    fun getCardioConnectErrorCode(isTimeout: Boolean, error: Exception?) =
            if (isTimeout) {
                if (BluetoothHelper.checkBluetoothEnable()) {
                    AnalyticsHelper.CardioConnectErrorType.CONSOLE_BLE_NOT_FOUND.name
                } else {
                    AnalyticsHelper.CardioConnectErrorType.BLE_OFF.name
                }
            } else {
                if (error is CannotFindBleException) {
                    AnalyticsHelper.CardioConnectErrorType.CONSOLE_BLE_NOT_FOUND.name
                } else {
                    AnalyticsHelper.CardioConnectErrorType.DISCONNECT_HANDSHAKE.name
                }
            }

    /**
     * TRUE here means fine location permission is granted.
     */
    fun getLocationPermissionError(): String =
            if (LFApplication.mInstance.baseContext.checkHasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                VALUE_ANALYTICS_TRUE
            } else {
                VALUE_ANALYTICS_FALSE
            }

    /**
     * TRUE here means location is enabled on the device.
     */
    fun getLocationEnabledError(): String =
            if (LFApplication.mInstance.baseContext.checkLocationEnabled()) {
                VALUE_ANALYTICS_TRUE
            } else {
                VALUE_ANALYTICS_FALSE
            }

    fun getProximitySelectedType(): String = "CARDIO"

    /**
     * Any goal id outside the seven listed constants gives UNKNOWN_GOAL.
     */
    fun getWorkoutGoalFromGoalId(goalId: Int): String {
        return when (goalId) {
            GOAL_TYPE_TIME -> "TIME"
            GOAL_TYPE_DISTANCE -> "DISTANCE"
            GOAL_TYPE_CALORIES -> "CALORIES"
            GOAL_TYPE_TIME_IN_ZONE -> "TIME_IN_ZONE"
            GOAL_TYPE_CLIMB -> "CLIMB"
            GOAL_TYPE_INTERVAL -> "INTERVAL"
            GOAL_TYPE_HEAR_RATE -> "HEART_RATE"
            else -> "UNKNOWN_GOAL"
        }
    }
}
