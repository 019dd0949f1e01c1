/*
 * Describes a scanned device that, unlike LFScannedDevice, forwards its own QR code and image to
 * the base. Equality first defers to the base comparison, then rechecks every property here; rssi
 * is included, so a change in signal strength changes both equality and hash.
 */
package com.lf.lfvtandroid.data.model.bluetooth

import android.bluetooth.le.ScanResult

data class WelnoRaDevice(
    override var name: String,
    override var scanResult: ScanResult?,
    override var englishName: String,
    override var qrCode: String?,
    override var rssi: Int,
    override var address: String?,
    override var image: String? = null,
) : LfBleDevice(name, englishName, scanResult, qrCode, rssi, address, image) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means only another WelnoRaDevice can
        // match; an LFScannedDevice with identical fields returns false.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The javaClass check does not smart-cast, so this explicit cast lets the following lines
        // read other's properties.
        other as WelnoRaDevice

        if (name != other.name) return false
        if (scanResult != other.scanResult) return false
        if (englishName != other.englishName) return false
        if (qrCode != other.qrCode) return false
        if (rssi != other.rssi) return false
        if (address != other.address) return false
        if (image != other.image) return false
        return true
    }

    // Includes the base device's hash before this class's own fields
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (scanResult?.hashCode() ?: 0)
        result = 31 * result + englishName.hashCode()
        result = 31 * result + (qrCode?.hashCode() ?: 0)
        result = 31 * result + rssi
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
