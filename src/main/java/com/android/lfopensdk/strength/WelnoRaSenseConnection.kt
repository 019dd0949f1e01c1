/*
 * Pairs a device name and address with a nullable connection and connected flag.
 */
package com.android.lfopensdk.strength

import androidx.annotation.Keep
import com.norvedex.shapesense_bluetooth.ShapeSenseConnection

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class WelnoRaSenseConnection(
    val shapeSenseConnection: ShapeSenseConnection?,
    val deviceName: String,
    val deviceAddress: String,
    val isConnected: Boolean? = false
)
