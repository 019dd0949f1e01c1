/*
 * Thin wrapper that starts a Bluetooth connection to a scanned device. It returns the subject on
 * which BluetoothRepository publishes CardioConnectionState updates.
 */
package com.lf.lfvtandroid.domain.connect

import android.bluetooth.le.ScanResult

import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.repository.BluetoothRepository

import io.reactivex.rxjava3.subjects.PublishSubject

object ConnectProximityUseCase {

    /**
     * Triggers the Bluetooth connection process.
     */
    fun execute(scanResult: ScanResult): PublishSubject<CardioConnectionState> =
            BluetoothRepository.connect(scanResult)
}
