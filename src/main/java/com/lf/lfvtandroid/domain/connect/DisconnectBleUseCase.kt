/*
 * Hands the Bluetooth disconnect to BluetoothRepository with no added logic.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.repository.BluetoothRepository

object DisconnectBleUseCase {

    fun execute() = BluetoothRepository.disconnect()
}
