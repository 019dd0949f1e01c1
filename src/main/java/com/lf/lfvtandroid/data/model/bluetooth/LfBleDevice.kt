/*
 * Base record for a Bluetooth LE device from a scan: display names, optional scan result, QR code,
 * signal strength, address and image. Equality and hashing both cover all seven properties, so
 * equal devices always hash alike.
 */
package com.lf.lfvtandroid.data.model.bluetooth

import android.bluetooth.le.ScanResult

open class LfBleDevice(
    open var name: String,
    open var englishName: String,
    open var scanResult: ScanResult?,
    open var qrCode: String?,
    open var rssi: Int,
    open var address: String?,
    open var image: String? = null
) {

    /**
     * Any LfBleDevice subtype is accepted as other, so the result depends only on these seven
     * property values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LfBleDevice) return false
        if (name != other.name) return false
        if (englishName != other.englishName) return false
        if (scanResult != other.scanResult) return false
        if (qrCode != other.qrCode) return false
        if (rssi != other.rssi) return false
        if (address != other.address) return false
        if (image != other.image) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with a null
     * field adding 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + englishName.hashCode()
        result = 31 * result + (scanResult?.hashCode() ?: 0)
        result = 31 * result + (qrCode?.hashCode() ?: 0)
        result = 31 * result + rssi
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
