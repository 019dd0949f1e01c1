/*
 * Read-only adapter that turns the characteristic's cached value bytes into
 * EnhancedComputedMetricData each time read is called.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.EnhancedComputedMetricData

internal class EnhancedComputedMetricCharacteristic(override val characteristic: BluetoothGattCharacteristic) : ShapeSenseReadableCharacteristic<EnhancedComputedMetricData> {

    override fun read(): EnhancedComputedMetricData {
        return EnhancedComputedMetricData.decode(characteristic.value)
    }
}
