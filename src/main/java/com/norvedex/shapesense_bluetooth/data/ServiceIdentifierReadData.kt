/*
 * Service identifier as read back: service and device types may be null, but the SDK version parts
 * may not.
 */
package com.norvedex.shapesense_bluetooth.data

data class ServiceIdentifierReadData(
    val connectedServiceId: ConnectedServiceType?,
    val connectedDeviceType: ConnectedDeviceType?,
    val sdkMajorVersion: Int,
    val sdkMinorVersion: Int,
    val sdkPatchVersion: Int
): ShapeSenseData() {
    companion object
}
