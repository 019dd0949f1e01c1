/*
 * Reports whether a default Bluetooth adapter exists and is enabled.
 */
package com.lf.lfvtandroid.utils

import android.bluetooth.BluetoothAdapter

object BluetoothHelper {

    fun checkBluetoothEnable() : Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
    }
}
