/*
 * Turns each batch of BLE scan results from the repository into a list of LFScannedDevice entries.
 * It keeps only devices the helper recognizes, works out an English and a localized name for each,
 * and drops any device left without an English name. Each emission of the scan observable is
 * mapped on its own, with no state kept between batches.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice
import com.lf.lfvtandroid.data.repository.BluetoothRepository
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.LocaleHelper

import io.reactivex.rxjava3.core.Observable

class GetProximityDevicesUseCase(
    private val bluetoothRepository: BluetoothRepository,
    private val bleDeviceHelper: LFBleDeviceHelper = LFBleDeviceHelper
) {

    fun execute(): Observable<List<LFScannedDevice>> {
        return bluetoothRepository.scanBleDevices()
            .map { devices ->
                devices.filter {
                    LFBleDeviceHelper.isLFBleDevice(it)
                }.map {
                    var englishName = ""
                    var consumerName = ""
                    // With no scan record the protocol is null, so the device goes to the else
                    // branch and is named by its advertised name or address.
                    val protocol = it.scanRecord?.let { bleDeviceHelper.detectBleProtocol(it) }
                    if (it.device.name != null && (protocol == 3 || (protocol == 2 && it.device.name.contains("LF")))){
                        // The last three characters of the name are parsed as an int key, so a
                        // name ending in "123" looks up key 123. A non-numeric suffix or an
                        // unknown key leaves both names empty, and the final filter then removes
                        // the device.
                        val deviceTypeId = bleDeviceHelper.deviceTypeMap[it.device.name.takeLast(3).toIntOrNull()]
                        if (deviceTypeId != null) {
                            englishName = LocaleHelper.getDefaultString(LFApplication.mInstance, bleDeviceHelper.getFamilyNameBydeviceType(deviceTypeId))
                            consumerName =  LFApplication.mInstance.getString(bleDeviceHelper.getFamilyNameBydeviceType(deviceTypeId))
                        }
                    } else {
                        // A device with no name falls back to its address for both names, so it
                        // survives the empty-name filter.
                        if (it.device.name == null){
                            englishName = it.device.address
                            consumerName = it.device.address
                        } else {
                            englishName = it.device.name
                            consumerName = bleDeviceHelper.getConsumerTranslatedEquipmentName(it.device.name.toString())
                        }
                    }
                    // The signal strength comes from the scan result, and the last field is always
                    // passed as an empty string.
                    LFScannedDevice(
                        consumerName,
                        it,
                        englishName,
                        it.rssi,
                        ""
                    )
                }.filter { scannedDevice ->
                    // Drop devices without an English name
                    scannedDevice.englishName.isNotEmpty()
                }
            }
    }
}
