package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.repository.BluetoothRepository

/**
 * Stops scanning for any bluetooth devices.
 */
object StopScanningBleUseCase {
    /**
     * Stops the general device scan; heart-rate monitor scanning has its own stop call.
     */
    fun execute() {
        BluetoothRepository.stopScan()
    }
}
