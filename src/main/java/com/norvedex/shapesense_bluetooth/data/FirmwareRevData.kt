/*
 * Wraps a firmware revision string as a ShapeSenseData data-class value.
 */
package com.norvedex.shapesense_bluetooth.data

data class FirmwareRevData(
    val firmwareRevision: String
) : ShapeSenseData() {
    companion object {
    }
}
