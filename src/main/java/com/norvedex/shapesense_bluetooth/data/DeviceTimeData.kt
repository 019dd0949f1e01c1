package com.norvedex.shapesense_bluetooth.data

/**
 * DeviceTime
 *
 * [rtcStatus] is defined in
 * [RTCStatus],
 * [rtcTimestamp] is the device RTC timestamp,
 * [rtcLocalTimeOffset] is the offset value for the mobile device local time zone.
 *
 */
data class DeviceTimeData(
    val rtcStatus: RTCStatus? = null,
    val rtcTimestamp: Long? = null,
    val rtcLocalTimeOffset: Long? = null,
    val currentTime: Long? = null,
    val authorizationToken: Long? = null
) : ShapeSenseData() {
    /**
     * Empty, but declaring it lets companion extension functions be called on DeviceTimeData
     * itself.
     */
    companion object {
    }
}
