/*
 * Turns each list emitted by the heart rate BLE scan into a list of LFScannedDevice. Devices
 * rejected by HeartRateMonitorHelper are dropped, so downstream receives a new filtered list on
 * every emission.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.model.bluetooth.LFScannedDevice
import com.lf.lfvtandroid.data.repository.BluetoothRepository
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import com.lf.lfvtandroid.utils.orDefault

import io.reactivex.rxjava3.core.Observable

object GetHeartRateMonitorsUseCase {

    fun execute(): Observable<List<LFScannedDevice>> =
            BluetoothRepository.scanHeartRateBleDevices()
                    .map { cardioDevices ->
                        cardioDevices
                                .filter { HeartRateMonitorHelper.checkIsHeartRateMonitor(it) }
                                .map {
                                    // orDefault supplies the device address as the fallback for
                                    // the name. The resulting name fills both name parameters of
                                    // LFScannedDevice.
                                    val name = it.device.name.orDefault(it.device.address)
                                    LFScannedDevice(name, it, name, it.rssi, it.device.address)
                                }
                    }
}
