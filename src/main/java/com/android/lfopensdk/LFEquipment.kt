/*
 * Mutable record of equipment seen in a Bluetooth LE scan: name, address, type, signal strength,
 * raw scan record and serial number.
 */
package com.android.lfopensdk

import android.bluetooth.le.ScanRecord
import androidx.annotation.Keep
import com.android.lfopensdk.shared.LFEquipmentType

@Keep data class LFEquipment(
    var name: String = "",
    var icon: Int? = null,
    var macAddress: String? = null,
    var type: LFEquipmentType? = null,
    var rssi: Int? = null,
    var scanRecord: ScanRecord? = null,
    var sensorSerialNumber: String? = null
)
