/*
 * Service identifier to write: the caller picks the service, the device type is fixed to ANDROID
 * and the version parts come from sdkVersion.
 */
package com.norvedex.shapesense_bluetooth.data

data class ServiceIdentifierWriteData(
    val connectedServiceId: ConnectedServiceType
): ShapeSenseData() {
    val connectedDeviceType: ConnectedDeviceType = ConnectedDeviceType.ANDROID
    val sdkMajorVersion: Int
    val sdkMinorVersion: Int
    val sdkPatchVersion: Int

    init {
        // SDK version string is "major.minor.patch"
        val parts = sdkVersion.split(".")
        // Fewer than three parts or a non-number part throws here; "2.4.1" gives 2, 4, 1.
        sdkMajorVersion = parts[0].toInt()
        sdkMinorVersion = parts[1].toInt()
        sdkPatchVersion = parts[2].toInt()
    }

    companion object
}
