/*
 * Wraps a Bluetooth device that was accepted by its name, and opens LFSense connections to it
 * through LFSenseConnection's factory.
 */
package com.android.lfopensdk

import android.bluetooth.BluetoothDevice
import android.content.Context

class LFSenseDevice private constructor(private val device: BluetoothDevice) {
    fun connect(context: Context, autoConnect: Boolean, callback: LFSenseConnection.LFSenseConnectionCallback): LFSenseConnection? {
        return LFSenseConnection().connect(device, context, autoConnect, callback)
    }

    companion object{
        /**
         * This is the only way to create instances; a null name, or one that lacks the search key
         * (matched case-insensitively), returns null.
         */
        fun build(device: BluetoothDevice): LFSenseDevice?{
            val name = device.name
            if(name != null && name.contains("LFDeviceNameSearchKey", ignoreCase = true)) return LFSenseDevice(device)

            return null
        }
    }
}
