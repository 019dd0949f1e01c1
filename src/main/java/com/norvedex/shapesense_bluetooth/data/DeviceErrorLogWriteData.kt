package com.norvedex.shapesense_bluetooth.data

/**
 * DeviceErrorLogWriteData is to be written to "Device Error Log (Write)" characteristic.
 * Clear the error log.
 */
data class DeviceErrorLogWriteData(
    val clearErrorLog: Boolean,
) : ShapeSenseData() {
    /**
     * Empty, but declaring it lets companion extension functions be called on
     * DeviceErrorLogWriteData.
     */
    companion object {
    }
}
