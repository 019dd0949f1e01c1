/*
 * Holds one scanned device as an LfBleDevice, passing an empty QR code to the base, and defines
 * equality over the base fields plus its own. Because rssi is compared, two scans of the same
 * address at -60 and -61 are not equal.
 */
package com.lf.lfvtandroid.data.model.bluetooth

import android.bluetooth.le.ScanResult

data class LFScannedDevice(
    override var name: String,
    override var scanResult: ScanResult?,
    override var englishName: String,
    override var rssi: Int,
    override var address: String?,
) : LfBleDevice(name, englishName, scanResult, "", rssi, address) {

    /**
     * These explicit equals and hashCode replace the data-class versions, and super.equals is
     * checked before this class's own fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LFScannedDevice) return false
        if (!super.equals(other)) return false
        if (name != other.name) return false
        if (scanResult != other.scanResult) return false
        if (englishName != other.englishName) return false
        if (rssi != other.rssi) return false
        if (address != other.address) return false
        return true
    }

    // Includes the base device's hash before this class's own fields
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        // A null scanResult or address adds 0, so it matches only another null.
        result = 31 * result + (scanResult?.hashCode() ?: 0)
        result = 31 * result + englishName.hashCode()
        result = 31 * result + rssi
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }
}
