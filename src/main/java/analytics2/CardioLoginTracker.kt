/*
 * Collects the facts for one login-to-console analytics event and sends it once.
 * startLoginTracking creates the pending record, and the on* callbacks fill in BLE, product, URL
 * and internet results. reportLoginAnalytics then logs the record and resets the shared state.
 * Both the pending record and bleDeviceFound are object-level vars, so only one login attempt can
 * be tracked at a time. Callbacks made before start or after report change nothing.
 */
package analytics2

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.barcode.datamatrix.AppUtils
import app.locale.EnglishLabels
import com.lf.lfvtandroid.utils.internetLogin.LFQR
import com.lf.lfvtandroid.utils.internetLogin.model.LFDiscoverLoginInfo
import com.lf.lfvtandroid.utils.internetLogin.model.LFQRBellusLoginInfo
import app.tasks2.RegexReplacer
import app.util.ValueUtilsKt
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.connect.CardioEquipmentLoginAnalytics
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

object CardioLoginTracker {

    // Holds temporary session data during login flow
    var pendingLoginAnalytics: CardioEquipmentLoginAnalytics? = null

    /**
     * Set from outside and read only when an INIT failure is classified; reportLoginAnalytics
     * resets it to false.
     */
    var bleDeviceFound = false


    /**
     * Capture data for Login to console event
     *
     */

     fun startLoginTracking(
        loginTriggerType: AnalyticsHelper.CardioLoginTriggerType,
        isTelsato: Boolean,
        context: Context,

    ) {
        // A safe cast, so any auth state that is not an Exerciser gives null here, and a null
        // userId is passed on.
        val authState = ExerciserRepository.getInstance().authState.value as? Exerciser
            // Replaces any earlier pending record, so starting again drops data from an attempt
            // that was never reported.
            pendingLoginAnalytics =
                CardioEquipmentLoginAnalytics(
                    loginTrigger = loginTriggerType,
                    exerciserId = ValueUtilsKt.stringOrEmpty(authState?.userId, null, 1),
                    locationPermissionAllowed = if (AppUtils.hasPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) AnalyticsHelper.YesNoType.Y else AnalyticsHelper.YesNoType.N,
                    locationEnabled = if (AppUtils.isGpsEnabled(context)) AnalyticsHelper.YesNoType.Y else AnalyticsHelper.YesNoType.N,
                    telsato =  if (isTelsato) AnalyticsHelper.YesNoType.Y else AnalyticsHelper.YesNoType.N
                )
        }

    /**
     * Fire analytics event when login is complete (success or failure)
     */
    fun reportLoginAnalytics() {
        // With no pending record nothing is logged, but the reset below still runs.
        pendingLoginAnalytics?.let { data ->
            AnalyticsHelper.logEvent(
                "login_to_console", buildMap {
                    // These keys are always sent; enum fields are sent by name, and the others are
                    // sent as stored.
                    putAll(
                        arrayOf(
                            "login_trigger" to data.loginTrigger.name,
                            "ble_login" to data.bleLogin.name,
                            "internet_login" to data.internetLogin.name,
                            "ble_protocol" to data.bleProtocol.name,
                            "ble_error_code" to data.bleErrorCode.name,
                            "internet_error_code" to data.internetErrorCode,
                            "activity_name" to data.activityName,
                            "product_id" to data.productId,
                            "location_permission_allowed" to data.locationPermissionAllowed.name,
                            "location_enabled" to data.locationEnabled.name,
                            "console_serial" to data.consoleSerial,
                            "exerciser_id" to data.exerciserId,
                            "platform" to data.platform,
                            "telsato" to data.telsato.name,
                        )
                    )

                    // Optional keys are added only when their value is non-null, so the event
                    // leaves them out rather than sending an empty value.
                    data.bleTimeToDiscover?.let { put("ble_time_to_discover", it.toString()) }
                    data.url?.let { put("url", it) }

                    // Handle scanned device chunks: group names so each joined group stays within 101 characters
                    if (data.scannedDevices.isNotEmpty()) {
                        val chunks = ArrayList<Array<String>>()
                        var current = ArrayList<String>()
                        var currentLength = 0
                        for (device in data.scannedDevices) {
                            // The extra 1 counts the comma separator that joinToString adds later.
                            val deviceLength = device.length + 1
                            // Example: 30-character names count 31 each, giving 31, 62, 93; a
                            // fourth would reach 124, so the chunk closes with three names, joined
                            // to 92 characters.
                            if (currentLength + deviceLength > 101) {
                                chunks.add(current.toTypedArray())
                                current = ArrayList()
                                currentLength = 0
                            }
                            current.add(device)
                            currentLength += deviceLength
                        }
                        // Flushes the final, partly filled group that the loop never closed.
                        if (current.isNotEmpty()) {
                            chunks.add(current.toTypedArray())
                        }
                        // Each chunk goes under its own key in order, and chunks beyond the number
                        // of scannedDeviceKeys are dropped.
                        chunks.forEachIndexed { index, chunk ->
                            if (index < AnalyticsHelper.scannedDeviceKeys.size) {
                                put(AnalyticsHelper.scannedDeviceKeys[index], chunk.joinToString(","))
                            }
                        }
                    }
                }
            )
        }
        // Clear the pending data
        pendingLoginAnalytics = null
        // Cleared together with the record so the next attempt starts with no device found.
        bleDeviceFound = false
    }

    /**
     * Only CONNECTED counts as success. Any other state is a failure, and the state reached shows
     * how far the connection got before it stopped.
     */
    fun onBleConnectionState(connectionState: ConnectionState,didTimeout: Boolean) {
        pendingLoginAnalytics?.apply {

            when (connectionState) {
                ConnectionState.CONNECTED -> {
                    bleLogin = AnalyticsHelper.LoginState.SUCCESS
                }

                else -> {
                    bleLogin = AnalyticsHelper.LoginState.FAIL
                    bleErrorCode = when (connectionState) {
                        ConnectionState.INIT -> {
                            // At INIT the cause depends on the adapter and the scan: enabled with
                            // a device found gives BLE_NOT_FOUND, enabled with nothing found gives
                            // BLE_SCAN_NO_RESULT, and otherwise BLE_OFF.
                            if (BluetoothAdapter.getDefaultAdapter().isEnabled && bleDeviceFound) {
                                AnalyticsHelper.BleErrorCode.BLE_NOT_FOUND
                            } else if (BluetoothAdapter.getDefaultAdapter().isEnabled && !bleDeviceFound ) {
                                AnalyticsHelper.BleErrorCode.BLE_SCAN_NO_RESULT
                            }
                            else {
                                AnalyticsHelper.BleErrorCode.BLE_OFF
                            }
                        }

                        // From here on, didTimeout picks the TIMED_OUT variant of the code for
                        // each stage.
                        ConnectionState.BLE_FOUND -> {
                            if (didTimeout)
                                AnalyticsHelper.BleErrorCode.BLE_NOT_CONNECTED_TIMED_OUT
                            else
                                AnalyticsHelper.BleErrorCode.BLE_NOT_CONNECTED
                        }

                        ConnectionState.BLE_CONNECTED, ConnectionState.WAHOO_BLE_CONNECTED-> {
                            if (didTimeout)
                                AnalyticsHelper.BleErrorCode.BLE_SERVICE_NOT_DISCOVERED_TIMED_OUT
                            else
                                AnalyticsHelper.BleErrorCode.BLE_SERVICE_NOT_DISCOVERED
                        }

                        ConnectionState.PRESETS_FETCHED, ConnectionState.WAHOO_BLE_DISCOVERED -> {
                            if (didTimeout)
                                AnalyticsHelper.BleErrorCode.BLE_LOGIN_FAILED_TIMED_OUT
                            else
                                AnalyticsHelper.BleErrorCode.BLE_LOGIN_FAILED
                        }

                        else -> {
                            // States with no mapping above are reported as UNKNOWN instead of
                            // causing an error.
                            AnalyticsHelper.BleErrorCode.UNKNOWN
                        }
                    }
                }
            }

        }
    }


    /**
     * Maps the numeric protocol: 1, 2 and 3 map to named values, and any other number maps to
     * UNKNOWN.
     */
    fun onBleProtocol(protocol: Int) {
        pendingLoginAnalytics?.apply {
            bleProtocol = when (protocol) {
                1 -> AnalyticsHelper.BleProtocol.LFOPEN1
                2 -> AnalyticsHelper.BleProtocol.GYMCONNECT
                3 -> AnalyticsHelper.BleProtocol.LFOPEN2
                else -> AnalyticsHelper.BleProtocol.UNKNOWN
            }
        }
    }

    /**
     * Stores the id as text and also its English equipment name as the activity name.
     */
    fun onProductId(productId: Int) {
        pendingLoginAnalytics?.apply {
            this.productId = productId.toString()
            this.activityName = EnglishLabels.INSTANCE.getEquipmentName(productId)
        }
    }

    fun onConsoleUrl(url: String) {
        pendingLoginAnalytics?.apply {
            // Works on the scanned console URL; the raw URL is kept as well as the label.
            val parsed = LFQR.extractLfcode(url)
            // The label is the first non-null of serial, uuid and MAC address. A result of any
            // other type leaves consoleSerial empty.
            val label = when (parsed) {
                is LFDiscoverLoginInfo -> listOfNotNull(parsed.bodySerial, parsed.uuid, parsed.bluetoothClassicMac).firstOrNull()
                is LFQRBellusLoginInfo -> parsed.serial
                else -> null
            }
            consoleSerial = ValueUtilsKt.stringOrEmpty(label, null, 1)
            // The qualifier is needed because the url parameter hides the record's url property
            // inside apply.
            this@apply.url=url
        }
    }


    /**
     * Always marks the internet login as failed. An empty code leaves internetErrorCode unchanged.
     */
    fun onInternetLoginError(httpCode: String, code: String) {
        pendingLoginAnalytics?.apply {
            internetLogin = AnalyticsHelper.LoginState.FAIL
            if (code.isNotEmpty()) {
                // Three known codes map to fixed strings. For any other code, httpCode is passed
                // to a pattern that matches characters other than letters, digits and spaces, with
                // an empty replacement; an empty httpCode gives "NA".
                internetErrorCode = when (code) {
                    "NetworkError" -> "INTERNET_NOT_AVAILABLE"
                    "TimeoutError" -> "INTERNET_TIMED_OUT"
                    "InternetLoginConsoleNotOnlineError" -> "CONSOLE_NO_INTERNET"
                    else -> if (httpCode.isNotEmpty()) RegexReplacer.replace("[^A-Za-z0-9 ]", httpCode, "") else "NA"
                }
            }
        }
    }

}
