/*
 * Holds a Wi-Fi SSID and password, both non-null strings, as ShapeSenseData.
 */
package com.norvedex.shapesense_bluetooth.data

data class WifiCredentialWriteData(
    val ssid: String,
    val password: String
) : ShapeSenseData() {
    companion object
}
