package com.norvedex.shapesense_bluetooth

import android.bluetooth.le.ScanResult
import com.norvedex.shapesense_bluetooth.data.AdvertisementData
import com.norvedex.shapesense_bluetooth.internal.decode

/**
 * Object representing a scan result from shapesense bluetooth scan
 */
public class ShapeSenseScanResult private constructor(
    public val scanResult: ScanResult,
    public val shapeSenseDevice: ShapeSenseDevice,
    public val advertisementData: AdvertisementData?
) {
    public companion object {
		/**
		 * Attempts to create a ShapeSenseScanResult object from the given result
		 * @param scanResult Scan result that was discovered (or rediscovered) via a filter
		 * @return ShapeSenseScanResult that has combined scan result into manageable info,
		 * or null if the scanned device is not a ShapeSense device
		 */
        public fun build(scanResult: ScanResult): ShapeSenseScanResult? {
            // Devices that are not ShapeSense return null before any advertisement data is read.
            val device = ShapeSenseDevice.build(scanResult.device) ?: return null
            // Looks up manufacturer data under identifier 2026. If there is no record or no entry,
            // ad stays null, but a result is still returned.
            val ad = scanResult.scanRecord?.getManufacturerSpecificData(2026)?.let {
                // A payload that fails to decode becomes null instead of discarding the whole scan
                // result.
                try {
                    AdvertisementData.decode(it)
                } catch(_:Exception) {
                    null
                }
            }
            return ShapeSenseScanResult(scanResult, device, ad)
        }
    }
}
