/*
 * Adds a write that encodes an object into a held characteristic.
 */
package app.ble.characteristics;

public interface WritableCharacteristic extends CharacteristicHolder {
    void write(Object value);
}
