/*
 * Interface for anything that wraps a single Android BluetoothGattCharacteristic and exposes it.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicHolder {
    BluetoothGattCharacteristic getCharacteristic();
}
