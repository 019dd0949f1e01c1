/*
 * Sends app events to Firebase Analytics through one lazily created instance. Most methods build a
 * map of string parameters and pass it to logEvent, which writes each pair to Timber and attaches
 * it to the event. The error, screen-view, scan and cardio connect methods set their parameters
 * directly instead. Many short methods only forward their arguments to another method, and the
 * nested enums supply the names sent as parameter values.
 */
package com.lf.lfvtandroid.utils.analytics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import com.lf.lfvtandroid.utils.checkHasPermission
import com.lf.lfvtandroid.utils.checkLocationEnabled
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lf.api.exceptions.CannotFindBleException
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.connect.CardioEquipmentLoginAnalytics
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary
import com.lf.lfvtandroid.utils.Result
import timber.log.Timber

object AnalyticsHelper {
    /**
     * Created on first use, so the Firebase app must be set up before any logging call.
     */
    val firebaseAnalytics by lazy {
        Firebase.analytics
    }

    fun logInternetLoginError(
        errorResult: Result<*>,
        url: String
    ) {
        firebaseAnalytics.logEvent("cardio_internet_login_error") {
            param("url", url)
            // error_code is added only when the error message is non-blank, with every
            // non-alphanumeric character removed, so "Time-out!" is sent as "Timeout". url is
            // always sent.
            val errorMessage = errorResult.error?.Message()
            if (errorMessage.isNullOrBlank().not()) {
                param(
                    "error_code", errorResult.error!!.Message()
                        .replace("[^A-Za-z0-9]".toRegex(), "")
                )
            }
        }
    }

    fun logErrorEvent(
        event: String,
        error: Result<*>
    ) {
        firebaseAnalytics.logEvent(event) {
            // A null error, or any code other than NetworkError and TimeoutError, is reported as
            // unknown.
            param(
                "error_code", when (error.error?.code) {
                    "NetworkError" -> "noNetwork"
                    "TimeoutError" -> "timeout"
                    else -> "unknown"
                }
            )
        }
    }

    fun logCoachResultSaved(
        activityType: String,
        summary: TelsatoWorkoutSummary,
        includeInTrend: Boolean
    ) {
        // Numeric fields are converted to strings because logEvent accepts only string values.
        // Both flags are sent as Y or N.
        logEvent(
            "coach_result_saved", mapOf(
                "activity_type" to activityType,
                "video_title" to summary.ixvoRia.title,
                "video_id" to summary.ixvoRia.id.toString(),
                "instructor" to summary.ixvoRia.instructorName,
                "language" to summary.ixvoRia.language,
                "category" to summary.ixvoRia.categoryId.toString(),
                "base_type" to summary.ixvoRia.equipmentBaseTypeId,
                "difficulty" to summary.ixvoRia.difficulty,
                "include_hr" to if (includeInTrend) YesNoType.Y.name else YesNoType.N.name,
                "cardio_connected" to if (summary.cardioConnected) YesNoType.Y.name else YesNoType.N.name
            )
        )
    }

    fun logCoachWorkoutViewed(
        videoTitle: String,
        videoId: Int
    ) {
        // videoId is sent as its decimal string.
        logEvent(
            "coach_workout_viewed", mapOf(
                "video_title" to videoTitle,
                "video_id" to videoId.toString()
            )
        )
    }

    /**
     * The flag is sent as the strings TRUE or FALSE, unlike the Y/N values in logCoachResultSaved.
     */
    fun logCoachCacheToggled(enabled: Boolean) {
        logEvent(
            "coach_cache_toggled", mapOf(
                "enabled" to if (enabled) "TRUE" else "FALSE"
            )
        )
    }

    fun logGpsRecoverWorkout(action: GpsRecoverWorkoutAction) {
        // action is sent by its enum name, such as RESUME.
        logEvent(
            "gps_recover_workout", mapOf(
                "action" to action.name
            )
        )
    }

    /**
     * map defaults to empty, and a null map also sends the event with no parameters.
     */
    fun logEvent(
        eventName: String,
        map: Map<String, String>? = mapOf()
    ) {
        firebaseAnalytics.logEvent(eventName) {
            map?.forEach {
                Timber.d("${it.key} : ${it.value}")
                param(it.key, it.value)
            }
        }
    }

    fun setAnalyticsUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    fun logScreenView(screenName: String) {
        // Sent directly rather than through logEvent, so nothing is written to Timber.
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", screenName)
        }
    }

    fun logCardioConnectError(
        loginTriggerType: String,
        bleTimedOut: Boolean,
        exception: Exception?
    ) {
        // With bleTimedOut, the code reports BLE_OFF when the adapter is disabled and
        // CONSOLE_BLE_NOT_FOUND otherwise. Without it, a CannotFindBleException gives
        // CONSOLE_BLE_NOT_FOUND and any other or null exception gives DISCONNECT_HANDSHAKE.
        var errorCode =
            if (bleTimedOut) {
                if (BluetoothAdapter.getDefaultAdapter().isEnabled.not()) {
                    CardioConnectErrorType.BLE_OFF.name
                } else {
                    CardioConnectErrorType.CONSOLE_BLE_NOT_FOUND.name
                }
            } else {
                if (exception != null && exception is CannotFindBleException) {
                    CardioConnectErrorType.CONSOLE_BLE_NOT_FOUND.name
                } else {
                    CardioConnectErrorType.DISCONNECT_HANDSHAKE.name
                }
            }

        // Both location checks are sent as the strings TRUE or FALSE.
        val locationPermissionGranted =
            if (LFApplication.mInstance.baseContext.checkHasPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) "TRUE" else "FALSE"
        val locationEnabled =
            if (LFApplication.mInstance.baseContext.checkLocationEnabled()) {
                "TRUE"
            } else {
                "FALSE"
            }
        firebaseAnalytics.logEvent("cardio_connect_error") {
            param(
                "location_permission_allowed", locationPermissionGranted
            )
            param("location_enabled", locationEnabled)
            param("error_code", errorCode)
            param("login_trigger", loginTriggerType)
            // error_message is added only when the exception and its localized message are both
            // non-null.
            if (exception != null) {
                exception.localizedMessage?.let { param("error_message", it) }
            }
        }
    }

    fun logCardioDisconnectError(
        eventType: String,
        exception: Exception?
    ) {
        firebaseAnalytics.logEvent("cardio_disconnect_error") {
            // eventType is sent unchanged as error_code, with none of the mapping done in
            // logCardioConnectError.
            param("error_code", eventType)
            if (exception != null) {
                exception.localizedMessage?.let { param("error_message", it) }
            }
        }
    }

    fun logQrOrNfcScan(
        isNfcScan: Boolean,
        scanType: Int
    ) {
        // No QR URL is available here, so type 4 always resolves to CARDIO_U
        val qrUrl = ""
        // Scan types 5 and 8 give CARDIO_ROW, 6 and 7 give CARDIO_RESULT, and 1 and 2 give
        // STRENGTH. Any value not listed, such as 0 or 9, gives NON_LF.
        val cardioType =
            when (scanType) {
                5, 8 -> "CARDIO_ROW"
                6, 7 -> "CARDIO_RESULT"
                3 -> "CARDIO_S"
                4 -> if (qrUrl.contains("a")) "CARDIO_A" else "CARDIO_U"
                1, 2 -> "STRENGTH"
                else -> "NON_LF"
            }
        Timber.d("type : $cardioType")
        // The event name depends only on isNfcScan, and the type parameter is the same for both.
        firebaseAnalytics.logEvent(if (isNfcScan) "nfc_scanned" else "qr_scanned") {
            param("type", cardioType)
        }
    }

    /**
     * This and the following one-line methods forward their arguments unchanged to the method they
     * call. The five screen-name variants all send the same screen_view event.
     */
    fun logAnalyticsEvent(eventName: String, map: Map<String, String>? = mapOf()) = logEvent(eventName, map)

    fun logSelectContentEvent(eventName: String, map: Map<String, String>? = mapOf()) = logEvent(eventName, map)

    fun logAuthExceptionErrorEvent(event: String, error: Result<*>) = logErrorEvent(event, error)

    fun setUserId(userId: String) = setAnalyticsUserId(userId)

    fun logScreen(screenName: String) = logScreenView(screenName)

    fun logScreenViewEvent(screenName: String) = logScreenView(screenName)

    fun trackScreen(screenName: String) = logScreenView(screenName)

    fun trackScreenView(screenName: String) = logScreenView(screenName)

    fun setCurrentScreenName(screenName: String) = logScreenView(screenName)

    fun logQrNfcScannedEvent(isNfcScan: Boolean, scanType: Int) = logQrOrNfcScan(isNfcScan, scanType)

    fun logWorkout(activityType: String, summary: TelsatoWorkoutSummary, includeInTrend: Boolean) =
        logCoachResultSaved(activityType, summary, includeInTrend)

    fun logCardioLoginFailed(loginTriggerType: String, bleTimedOut: Boolean, exception: Exception?) =
        logCardioConnectError(loginTriggerType, bleTimedOut, exception)

    /**
     * uuid and dateTime are sent exactly as given, with no formatting.
     */
    fun logExerciserImpersonation(uuid: String, dateTime: String) {
        logEvent(
            "exerciser_impersonation", mapOf(
                "uuid" to uuid,
                "date_time" to dateTime
            )
        )
    }

    /**
     * One event per login to a console, with the first scanned devices in scannedDeviceKeys.
     */
    fun logLoginToConsole(analytics: CardioEquipmentLoginAnalytics) {
        // Enum fields are sent by name. url and ble_time_to_discover are added only when non-null.
        val params = mutableMapOf(
            "login_trigger" to analytics.loginTrigger.name,
            "exerciser_id" to analytics.exerciserId,
            "location_permission_allowed" to analytics.locationPermissionAllowed.name,
            "location_enabled" to analytics.locationEnabled.name,
            "telsato" to analytics.telsato.name,
            "ble_login" to analytics.bleLogin.name,
            "ble_error_code" to analytics.bleErrorCode.name,
            "ble_protocol" to analytics.bleProtocol.name,
            "internet_login" to analytics.internetLogin.name,
            "internet_error_code" to analytics.internetErrorCode,
            "activity_name" to analytics.activityName,
            "product_id" to analytics.productId,
            "console_serial" to analytics.consoleSerial,
            "platform" to analytics.platform
        )
        analytics.url?.let { params["url"] = it }
        analytics.bleTimeToDiscover?.let { params["ble_time_to_discover"] = it.toString() }
        // take caps the list at the number of keys, so at most four devices are sent, in list
        // order, and the index never runs past scannedDeviceKeys.
        analytics.scannedDevices.take(scannedDeviceKeys.size).forEachIndexed { index, device ->
            params[scannedDeviceKeys[index]] = device
        }
        logEvent("cardio_login", params)
    }

    /**
     * The length of this array sets how many scanned devices logLoginToConsole reports.
     */
    val scannedDeviceKeys = arrayOf(
        "scanned_devices_1", "scanned_devices_2", "scanned_devices_3", "scanned_devices_4"
    )

    enum class FitnessAppType {
        GOOGLE, SAMSUNG, FITBIT, MFP
    }

    enum class InternetErrorCode {
        INTERNET_TIMED_OUT,
        PUSH_NOTIFICATION_TIMED_OUT,
        INTERNET_NOT_AVAILABLE,
        CONSOLE_NO_INTERNET,
        NA
    }

    enum class BleErrorCode {
        BLE_OFF,
        BLE_NOT_FOUND,
        BLE_SCAN_NO_RESULT,
        BLE_NOT_CONNECTED,
        BLE_NOT_CONNECTED_TIMED_OUT,
        BLE_SERVICE_NOT_DISCOVERED,
        BLE_SERVICE_NOT_DISCOVERED_TIMED_OUT,
        BLE_LOGIN_FAILED,
        BLE_LOGIN_FAILED_TIMED_OUT,
        NA,
        UNKNOWN
    }

    enum class BleProtocol {
        LFOPEN1, LFOPEN2, GYMCONNECT, UNKNOWN
    }

    enum class LoginState {
        SUCCESS, FAIL, NA
    }

    enum class CardioLoginTriggerType {
        QR, NFC, PROXIMITY
    }

    enum class CardioDisconnectErrorType {
        BLE_OFF, DISCONNECT_IN_WORKOUT
    }

    /**
     * Chosen by logCardioConnectError and sent by name as error_code.
     */
    enum class CardioConnectErrorType {
        BLE_OFF, CONSOLE_BLE_NOT_FOUND, DISCONNECT_HANDSHAKE
    }

    /**
     * Sent by name as the action of gps_recover_workout.
     */
    enum class GpsRecoverWorkoutAction {
        DISCARD, RESUME, SAVE
    }

    /**
     * The names Y and N are the values of include_hr and cardio_connected.
     */
    enum class YesNoType {
        Y, N
    }
}
