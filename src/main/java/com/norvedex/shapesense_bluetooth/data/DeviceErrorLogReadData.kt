package com.norvedex.shapesense_bluetooth.data

/**
 * Both fields may be null; nothing here ties logLength to logData's length.
 */
data class DeviceErrorLogReadData(
    val logLength: Int?,
    val logData: String?
) : ShapeSenseData() {
    companion object {

    }
}
