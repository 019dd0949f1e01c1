/*
 * Holds the analytics record for one cardio equipment login attempt. Trigger, exerciser and
 * location flags are fixed when the record is built. The var fields start at NA, UNKNOWN, null or
 * an empty list, and can be overwritten as Bluetooth and internet login results arrive. Platform
 * is always reported as ANDROID.
 */
package com.lf.lfvtandroid.data.model.connect

import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import java.util.ArrayList

data class CardioEquipmentLoginAnalytics(
    val loginTrigger: AnalyticsHelper.CardioLoginTriggerType,
    val exerciserId: String,
    val locationPermissionAllowed: AnalyticsHelper.YesNoType,
    val locationEnabled: AnalyticsHelper.YesNoType,
    val telsato: AnalyticsHelper.YesNoType,
    var bleLogin: AnalyticsHelper.LoginState = AnalyticsHelper.LoginState.NA,
    var bleErrorCode: AnalyticsHelper.BleErrorCode = AnalyticsHelper.BleErrorCode.NA,
    var bleProtocol: AnalyticsHelper.BleProtocol = AnalyticsHelper.BleProtocol.UNKNOWN,
    var internetLogin: AnalyticsHelper.LoginState = AnalyticsHelper.LoginState.NA,
    var internetErrorCode: String = "NA",
    var activityName: String = UNKNOWN,
    var productId: String = UNKNOWN,
    var consoleSerial: String = UNKNOWN,
    val platform: String = "ANDROID",
    var url: String? = null,
    var bleTimeToDiscover: Int? = null,
    var scannedDevices: ArrayList<String> = ArrayList()
) {
    companion object {
        /**
         * Default for activityName, productId and consoleSerial, so they read UNKNOWN until a
         * value is set.
         */
        private const val UNKNOWN = "UNKNOWN"
    }
}
