/*
 * Wraps a software revision string as a ShapeSenseData payload, with an empty companion available
 * for extensions.
 */
package com.norvedex.shapesense_bluetooth.data

data class SoftwareRevData(val softwareRevision: String) : ShapeSenseData() {
    companion object
}
