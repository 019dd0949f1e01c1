/*
 * Wraps a device serial number string as ShapeSenseData.
 */
package com.norvedex.shapesense_bluetooth.data

data class SerialData(
    val serialNumber: String
): ShapeSenseData() {
    companion object
}
