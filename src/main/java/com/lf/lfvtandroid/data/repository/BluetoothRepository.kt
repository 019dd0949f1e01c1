/*
 * Fronts two Bluetooth sources. BleDataSource scans for equipment and for heart rate monitors, and
 * each scan has its own stop call. LFOpenDataSource connects to equipment, publishes connection
 * states, workout streams and results, and forwards heart rate readings.
 */
package com.lf.lfvtandroid.data.repository

import android.bluetooth.le.ScanResult
import com.lf.api.WorkoutResult
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.data.bluetooth.BleDataSource
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object BluetoothRepository {

    fun scanBleDevices(): Observable<List<ScanResult>> =
        BleDataSource.startScan()

    fun stopScan() {
        BleDataSource.stopScan()
    }

    fun scanHeartRateBleDevices(): Observable<List<ScanResult>> =
        BleDataSource.startHeartRateMonitorScan()

    fun stopHeartRateScan() {
        BleDataSource.stopHeartRateMonitorScan()
    }

    /**
     * A PublishSubject replays nothing, so subscribers see only states emitted after they
     * subscribe.
     */
    fun connect(scanResult: ScanResult): PublishSubject<CardioConnectionState> =
        LFOpenDataSource.connect(scanResult)

    /**
     * A custom getter reads LFOpenDataSource each time it is accessed, so it always returns
     * whatever subject the source currently holds.
     */
    val stream: PublishSubject<WorkoutStream>
        get() = LFOpenDataSource.streams

    fun getWorkoutSummary(): PublishSubject<WorkoutResult> =
        LFOpenDataSource.workoutResults

    val cardioConnectionState: PublishSubject<CardioConnectionState>
        get() = LFOpenDataSource.connectionStates

    fun disconnect() {
        LFOpenDataSource.disconnect()
    }

    /**
     * Overload of connect that targets a URL string instead of a BLE scan result, and returns the
     * same kind of connection state subject.
     */
    fun connect(url: String): PublishSubject<CardioConnectionState> =
        LFOpenDataSource.connect(url)

    fun sendHeartRate(heartRate: Int) {
        LFOpenDataSource.sendHeartRateToTrackConsole(heartRate)
    }

}
