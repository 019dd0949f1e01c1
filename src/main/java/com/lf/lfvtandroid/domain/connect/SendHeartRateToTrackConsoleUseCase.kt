/*
 * Forwards a heart-rate value unchanged to BluetoothRepository.sendHeartRate, adding no logic of
 * its own.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.repository.BluetoothRepository

object SendHeartRateToTrackConsoleUseCase {
    fun execute(heartRate: Int) {
        BluetoothRepository.sendHeartRate(heartRate)
    }
}
