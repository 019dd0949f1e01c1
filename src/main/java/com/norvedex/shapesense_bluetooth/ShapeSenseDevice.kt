package com.norvedex.shapesense_bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context

/**
 * Class representing a ShapeSense Bluetooth device
 */
public class ShapeSenseDevice private constructor(public val device: BluetoothDevice) {
    /**
     * The constructor is private, so every instance comes from build and wraps a device whose name
     * passed the NorveDex check.
     */
    public companion object {

        /**
         * Method to build a shapesense device instance. Returns a ShapeSense device only when the
         * given Bluetooth device's name contains "NorveDex" (case-insensitive), otherwise null.
         *
         * @param device The bluetooth device from a Bluetooth scan
         */
        public fun build(device: BluetoothDevice): ShapeSenseDevice? {
            // A null name gives null. The match is case-insensitive and can be anywhere in the
            // name, so "myshapelog-01" passes.
            return if(device.name?.contains("NorveDex", true) == true) ShapeSenseDevice(device) else null
        }
    }

    /**
     * Connects to the ShapeSense device and begins serial communication.
     *
     * @param autoConnect Pauses connection awaiting availability of device.
     * @param callback Connection callback. Receive RX/TX connections and all RX messages from
     * device (assuming either tx or rx is null)
     *
     * @return ShapeSenseConnection object to communicate with connected device
     */
    public fun connect(
        context: Context,
        autoConnect: Boolean,
        callback: ShapeSenseConnection.ShapeSenseConnectionCallback
    ): ShapeSenseConnection {
        // Hands off to ShapeSenseConnection. The returned object is the only handle the caller
        // gets for talking to the device.
        return ShapeSenseConnection.connect(device, context, autoConnect, callback)
    }
}
