/*
 * Wraps a device model number string as ShapeSenseData.
 */
package com.norvedex.shapesense_bluetooth.data

data class ModelData(
    val modelNumber: String
): ShapeSenseData() {
    companion object
}
