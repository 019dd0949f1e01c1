package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.repository.BluetoothRepository

/**
 * Stops scanning for devices advertising a HeartRate Service.
 */
object StopScanningHeartRateMonitorUseCase {
    /**
     * Stops only the heart-rate scan; the general device scan has its own stop call.
     */
    fun execute() {
        BluetoothRepository.stopHeartRateScan()
    }
}
