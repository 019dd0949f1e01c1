/*
 * Wraps the wake mode to write, and unlike the read data, wakeMode is required and non-null.
 */
package com.norvedex.shapesense_bluetooth.data

data class DeviceBehaviorWriteData(
    val wakeMode: DeviceWakeMode,
): ShapeSenseData() {
    companion object {

    }
}
