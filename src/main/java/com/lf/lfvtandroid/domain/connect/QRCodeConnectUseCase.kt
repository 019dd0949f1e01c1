/*
 * Connects to the given URL through BluetoothRepository and returns the subject that reports
 * connection states. Each call writes one debug log line.
 */
package com.lf.lfvtandroid.domain.connect

import android.util.Log

import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.repository.BluetoothRepository

import io.reactivex.rxjava3.subjects.PublishSubject

object QRCodeConnectUseCase {

    fun execute(url: String): PublishSubject<CardioConnectionState> {
        Log.d("AAA", "QR connect function get called once")
        return BluetoothRepository.connect(url)
    }
}
