package com.norvedex.shapesense_bluetooth.data

/**
 * @param level Authorization level
 * @param status DeviceAuthorizationStatus enum
 * @param lastUpdatedTimestamp Last updated timestamp from device
 * @param expirationTimestamp Expiration timestamp
 */
data class AuthorizationData(
    val level: Int? = null,
    val status: DeviceAuthorizationStatus? = null,
    val lastUpdatedTimestamp: Long? = null,
    val expirationTimestamp: Long? = null,
    val returnCode: Int? = null,
    val whiteListStatus: DeviceAuthorizationStatus? = null,
    val whiteListTime: Long? = null,
    val blackListTime: Long? = null
) : ShapeSenseData() {
    /**
     * Every field may be null. The empty companion lets helpers be added as Companion extensions.
     */
    companion object {}
}
