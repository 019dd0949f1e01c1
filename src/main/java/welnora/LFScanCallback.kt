package welnora

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.android.lfopensdk.LFEquipment
import com.android.lfopensdk.LFOpenSDK
import com.norvedex.shapesense_bluetooth.ShapeSenseDevice

/**
 * The SDK's scan callback: every ShapeSense sensor the scan sees is reported once per scan result
 * as [OnEquipmentFound]. The advertised name is the sensor's serial number.
 */
class LFScanCallback(private val sdk: LFOpenSDK) : ScanCallback() {

    @SuppressLint("MissingPermission")
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val device = ShapeSenseDevice.build(result.device) ?: return
        val name = device.device.name ?: ""
        val equipment = LFEquipment(
            name = name,
            macAddress = device.device.address,
            rssi = result.rssi,
            scanRecord = result.scanRecord,
            sensorSerialNumber = name
        )
        if (sdk.devices.none { (it as? LFEquipment)?.macAddress == equipment.macAddress }) {
            sdk.devices.add(equipment)
        }
        sdk.log("found ${equipment.name}")
        sdk.lfOpenEventListener.onEvent(OnEquipmentFound(equipment))
    }
}
