/*
 * Holds Bluetooth heart rate constants and helpers: broadcast action and label keys, 16-bit GATT
 * ids expanded to full UUIDs, a connection state enum parsed from strings, a scan result check and
 * a saved-device check. checkIsHeartRateMonitor relies on convertIntegerBytesToUuid to build the
 * full heart rate service UUID that it compares against.
 */
package com.lf.lfvtandroid.utils.heartRateMonitor

import android.bluetooth.le.ScanResult
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import java.util.UUID

object HeartRateMonitorHelper {
    const val HEART_RATE_MONITOR_BROADCAST_ACTION = "heartRateMonitorBroadcastAction"
    const val HEART_RATE_MONITOR_BROADCAST_LABEL = "heartRateMonitorBroadcastLabel"
    const val HEART_RATE_BROADCAST_ACTION = "HEART_RATE_ACTION"
    const val HEART_RATE_BROADCAST_LABEL = "HEART_RATE_VALUE"

    const val HEART_RATE_SERVICE_UUID = 0x180D
    const val HEART_RATE_MEASUREMENT_UUID = 0x2A37
    const val HEART_RATE_CHARACTERISTIC_CONFIG_UUID = 0x2902

    private const val MSB = 0x00001000L
    private const val LSB = -0x7fffff7fa064cb05L

    /**
     * The id is shifted into the upper 32 bits of the most significant half and ORed with MSB,
     * e.g. 0x180D gives 0x0000180D00001000, and the low half is always LSB.
     */
    fun convertIntegerBytesToUuid(intValue: Int): UUID = UUID(MSB or (intValue.toLong() and -0x1L shl 32), LSB)

    enum class HeartRateMonitorConnectionState {
        DISCONNECTED, CONNECTING, CONNECTED;

        companion object {
            /**
             * Only an exact DISCONNECTED or CONNECTING name matches; null or any other string
             * gives CONNECTED.
             */
            fun getConnectionStateFromString(name: String?): HeartRateMonitorConnectionState {
                return when (name) {
                    DISCONNECTED.name -> DISCONNECTED
                    CONNECTING.name -> CONNECTING
                    else -> CONNECTED
                }
            }
        }
    }

    /**
     * The device must have a non-null name, and only the first advertised service UUID is
     * compared, so a device that lists the heart rate service later is not matched.
     */
    fun checkIsHeartRateMonitor(scanRecord: ScanResult): Boolean {
        return if (scanRecord.device != null && scanRecord.device.name != null) {
            if (scanRecord.scanRecord?.serviceUuids != null
                    && !(scanRecord.scanRecord?.serviceUuids?.isEmpty() == true)) {
                val firstUUID = scanRecord.scanRecord?.serviceUuids?.get(0)?.uuid
                firstUUID == HeartRateMonitorHelper.convertIntegerBytesToUuid(HEART_RATE_SERVICE_UUID)
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Returns true only when a non-empty address is stored; a null or empty address both count as
     * no saved monitor.
     */
    fun hasSavedHeartRateMonitor(): Boolean = !SharedPreferencesHelper.getHeartRateMonitorAddress().isNullOrEmpty()
}
