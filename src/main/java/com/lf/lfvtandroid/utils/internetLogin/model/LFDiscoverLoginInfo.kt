package com.lf.lfvtandroid.utils.internetLogin.model

import com.lf.lfvtandroid.utils.internetLogin.LFQR

/**
 * Open, so it can be subclassed. Every property starts as false or null, so readers must handle a
 * missing security id, MAC address, serial or uuid.
 */
open class LFDiscoverLoginInfo : LFQR() {
    /////////////////////////////////////////////////////////////////////////
    // Declaration of class level properties.
    /////////////////////////////////////////////////////////////////////////

    /** [Boolean] that indicates whether a device is Online or not.*/
    var isOnline: Boolean = false
    /** [String] that indicates the Security ID. */
    var securityId: String? = null
    /** [String] that indicates the Bluetooth Classic MAC address of the QR Code Device */
    var bluetoothClassicMac: String? = null
    /** [String] that indicates the Serial Number of the discover device. */
    var bodySerial: String? = null
    var uuid: String? = null
}
