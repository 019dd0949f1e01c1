/*
 * Adds a read that decodes a held characteristic's value into an object.
 */
package app.ble.characteristics;

public interface ReadableCharacteristic extends CharacteristicHolder {
    Object read();
}
