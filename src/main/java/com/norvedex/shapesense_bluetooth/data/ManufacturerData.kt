/*
 * Wraps a manufacturer name string as a ShapeSenseData data-class value.
 */
package com.norvedex.shapesense_bluetooth.data

data class ManufacturerData(
    val manufacturerName: String
) : ShapeSenseData() {
    companion object {
    }
}
