package com.lf.lfvtandroid.data.local

import android.Manifest
import android.content.Context

import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.connect.CardioEquipmentLoginAnalytics
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.BluetoothHelper
import com.lf.lfvtandroid.utils.checkHasPermission
import com.lf.lfvtandroid.utils.checkLocationEnabled
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper.BleErrorCode
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper.BleProtocol
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper.CardioLoginTriggerType
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper.InternetErrorCode
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper.LoginState
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper.YesNoType
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.internetLogin.LFQR
import com.lf.lfvtandroid.utils.internetLogin.model.LFDiscoverLoginInfo
import com.lf.lfvtandroid.utils.internetLogin.model.LFQRBellusLoginInfo

/**
 * Holds the analytics of one console login attempt at a time. Every update is a no-op until
 * initCardioAnalytics runs, and again after triggerAnalyticsEvent resets it.
 */
object CardioEquipmentLoginAnalyticsLocalSource {

    private var cardioEquipmentLoginAnalytics: CardioEquipmentLoginAnalytics? = null

    /**
     * Assign analytics values at the start of the LF console login process
     *
     * @param loginTrigger to store the trigger type of the login
     * @param isFromCoach set true if the login was started from coach else false
     * @param context to check if location permission and location settings are enabled or not
     */
    fun initCardioAnalytics(loginTrigger: CardioLoginTriggerType, isFromCoach: Boolean, context: Context) {
        // Init analytics object
        cardioEquipmentLoginAnalytics = CardioEquipmentLoginAnalytics(
            loginTrigger = loginTrigger,
            exerciserId = ExerciserRepository.getInstance().currentExerciser.value?.userId.orDefault(),
            locationPermissionAllowed = if (context.checkHasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) YesNoType.Y else YesNoType.N,
            locationEnabled = if (context.checkLocationEnabled()) YesNoType.Y else YesNoType.N,
            telsato = if (isFromCoach) YesNoType.Y else YesNoType.N,
        )
    }

    /**
     * Assign analytics values for Product id and Activity Name
     * once we receive the device id from console
     *
     * @param csafeId to store the product id
     */
    fun updateCardioEquipmentDetails(csafeId: Int) {
        cardioEquipmentLoginAnalytics?.apply {
            // Stored as a decimal string, e.g. 25 becomes "25".
            productId = csafeId.toString()
            activityName = AnalyticsParametersHelper.getCardioActivityNameFromDeviceId(csafeId)
        }
    }

    /**
     * Assign analytics value for Console Serial once we scan the
     * QR code
     *
     * @param url to determine if the QR is LF QR and fetch console serial value from it
     */
    fun updateCardioEquipmentSerial(url: String) {
        cardioEquipmentLoginAnalytics?.apply {
            // Decode the url value to get Serial
            val loginInfo = LFQR.extractLfcode(url)
            // Any other result from extractLfcode records an empty serial.
            consoleSerial = when (loginInfo) {
                is LFDiscoverLoginInfo -> loginInfo.bodySerial.orDefault()
                is LFQRBellusLoginInfo -> loginInfo.serial.orDefault()
                else -> ""
            }
        }
    }

    /**
     * Assign analytics value for the protocol of the ble device console
     *
     * @param protocolId to store the protocol for ble device console
     */
    fun updateBleProtocol(protocolId: Int) {
        cardioEquipmentLoginAnalytics?.apply {
            // Only 1, 2 and 3 are known. Any other id, including 0, records UNKNOWN.
            bleProtocol = when (protocolId) {
                1 -> BleProtocol.LFOPEN1
                2 -> BleProtocol.GYMCONNECT
                3 -> BleProtocol.LFOPEN2
                else -> BleProtocol.UNKNOWN
            }
        }
    }

    /**
     * Assign analytics values for Ble Login success or error state and error type
     *
     * @param connectionState to determine if the Ble Login succeeded and which error type applies
     * @param isTimeOut to store the timeout scenario
     */
    fun updateBleLoginState(connectionState: ConnectionState = ConnectionState.CONNECTED, isTimeOut: Boolean = false) {

        // Called with no arguments, this records a successful BLE login.
        cardioEquipmentLoginAnalytics?.apply {
            // Save Ble Login state
            if (connectionState == ConnectionState.CONNECTED) {
                bleLogin = LoginState.SUCCESS
            } else {
                // Init Ble Error Type
                // This contains the error type if Ble Login fails
                var bleErrorType = BleErrorCode.UNKNOWN

                bleLogin = LoginState.FAIL
                // States not listed below leave the error code as UNKNOWN.
                when (connectionState) {
                    ConnectionState.INIT -> {
                        // Bluetooth is checked at reporting time, not when the scan failed. A
                        // device turned off afterwards is therefore reported as BLE_OFF.
                        bleErrorType = if (BluetoothHelper.checkBluetoothEnable()) {
                            BleErrorCode.BLE_NOT_FOUND
                        } else {
                            BleErrorCode.BLE_OFF
                        }
                    }
                    ConnectionState.BLE_FOUND -> {
                        bleErrorType = if (isTimeOut) {
                            BleErrorCode.BLE_NOT_CONNECTED_TIMED_OUT
                        } else {
                            BleErrorCode.BLE_NOT_CONNECTED
                        }
                    }
                    // Wahoo states map to the same codes as the LF state reached at the same
                    // stage.
                    ConnectionState.BLE_CONNECTED, ConnectionState.WAHOO_BLE_CONNECTED -> {
                        bleErrorType = if (isTimeOut) {
                            BleErrorCode.BLE_SERVICE_NOT_DISCOVERED_TIMED_OUT
                        } else {
                            BleErrorCode.BLE_SERVICE_NOT_DISCOVERED
                        }
                    }
                    // Reaching this stage means services were discovered, so the failure is
                    // counted as a login failure.
                    ConnectionState.PRESETS_FETCHED, ConnectionState.WAHOO_BLE_DISCOVERED -> {
                        bleErrorType = if (isTimeOut) {
                            BleErrorCode.BLE_LOGIN_FAILED_TIMED_OUT
                        } else {
                            BleErrorCode.BLE_LOGIN_FAILED
                        }
                    }
                    else -> {
                    }
                }

                // Save BLE error type
                bleErrorCode = bleErrorType
            }
        }
    }

    /**
     * Assign analytics values once the internet login is successful
     */
    fun updateInternetLoginSuccessState() {
        cardioEquipmentLoginAnalytics?.apply {
            // Save Internet Login state
            internetLogin = LoginState.SUCCESS
        }
    }

    /**
     * Assign analytics values for Internet Login Error Type if it fails
     * @param errorMessage to store the error message which will further be stored to one of the internet error codes
     * @param errorCode the error code of the failed login; no error type is stored when it is empty
     */
    fun updateInternetLoginFailedState(errorMessage: String, errorCode: String) {
        cardioEquipmentLoginAnalytics?.apply {
            // Save Internet Login state
            internetLogin = LoginState.FAIL
            // An empty errorCode records the failure but leaves any earlier internetErrorCode
            // untouched.
            if (errorCode.isNotEmpty()) {
                // Init Internet Error Type
                // This contains the error type if Cloud Login fails
                var internetErrorType = InternetErrorCode.NA.name

                // Known codes win over the message. An unrecognised code with an empty message
                // stores the NA name.
                when {
                    errorCode == "NetworkError" -> internetErrorType = InternetErrorCode.INTERNET_NOT_AVAILABLE.name
                    errorCode == "TimeoutError" -> internetErrorType = InternetErrorCode.INTERNET_TIMED_OUT.name
                    // Keeps only ASCII letters, digits and spaces, e.g. "Can't log in!" becomes
                    // "Cant log in".
                    errorMessage.isNotEmpty() -> internetErrorType = errorMessage.replace("[^A-Za-z0-9 ]".toRegex(), "")
                }

                // Save Internet error type
                internetErrorCode = internetErrorType
            }
        }
    }

    /**
     * Assign analytics values for Internet Login Error Type if it fails
     * @param error to store the error message received from push notification login
     */
    fun updatePushNotificationLoginFailedState(error: String) {
        cardioEquipmentLoginAnalytics?.apply {
            // Save Internet Login state
            internetLogin = LoginState.FAIL
            // An empty error is taken to mean no push reply arrived in time. Otherwise the same
            // character filter as for internet errors applies.
            internetErrorCode = if (error.isEmpty()) {
                InternetErrorCode.PUSH_NOTIFICATION_TIMED_OUT.name
            } else {
                error.replace("[^A-Za-z0-9 ]".toRegex(), "")
            }
        }
    }

    /**
     * Log the collected console login analytics and reset them
     */
    fun triggerAnalyticsEvent() {
        // Log Console Login event
        cardioEquipmentLoginAnalytics?.apply {
            // An event is logged only if initCardioAnalytics ran since the last trigger. Clearing
            // afterwards means updates arriving before the next init are dropped.
            AnalyticsHelper.logLoginToConsole(this)
        }
        // Reset analytics object
        cardioEquipmentLoginAnalytics = null
    }
}
