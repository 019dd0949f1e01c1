package com.norvedex.shapesense_bluetooth.data

/**
 * @param level Authorization level
 * @param status DeviceAuthorizationStatus enum
 * @param lastUpdatedTimestamp Last updated timestamp from device
 * @param expirationTimestamp Expiration timestamp
 */
data class AuthorizationData(
    val level: Int?,
    val status: DeviceAuthorizationStatus?,
    val lastUpdatedTimestamp: Long?,
    val expirationTimestamp: Long?
) : ShapeSenseData() {
    /**
     * Every field may be null. The empty companion lets helpers be added as Companion extensions.
     */
    companion object {}
}
