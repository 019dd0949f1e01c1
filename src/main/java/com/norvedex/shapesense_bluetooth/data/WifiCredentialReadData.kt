/*
 * Holds a Wi-Fi SSID, a password length and a MAC string as ShapeSenseData.
 */
package com.norvedex.shapesense_bluetooth.data

data class WifiCredentialReadData(
    val ssid: String,
    val passwordLength: Int,
    val mac: String
) : ShapeSenseData() {
    companion object
}
