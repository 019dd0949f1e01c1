/*
 * Hands callers the cardio connection-state subject held by BluetoothRepository. As a
 * PublishSubject, it delivers only the states emitted after a caller subscribes.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.repository.BluetoothRepository

import io.reactivex.rxjava3.subjects.PublishSubject

object ObserveCardioConnectionStateUseCase {

    fun execute(): PublishSubject<CardioConnectionState> {
        return BluetoothRepository.cardioConnectionState
    }
}
