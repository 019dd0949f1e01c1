package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import callbacks.CategoryClickHandler;

/**
 * A readable characteristic that hands all decoding to the supplied decoder. The decoder receives
 * the raw value bytes on every read.
 */
public abstract class DecodingCharacteristic implements ReadableCharacteristic {
    public final BluetoothGattCharacteristic characteristic;
    public final CategoryClickHandler decoder;

    public DecodingCharacteristic(BluetoothGattCharacteristic characteristic, CategoryClickHandler decoder) {
        CollectionUtilsKt.checkNotNullParameter(decoder, "decoder");
        this.characteristic = characteristic;
        this.decoder = decoder;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        return this.characteristic;
    }

    @Override
    public Object read() {
        CategoryClickHandler decoder = this.decoder;
        byte[] bytes = this.characteristic.getValue();
        CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
        // Nothing is cached between calls; each read decodes the current bytes again.
        return decoder.invoke(bytes);
    }
}
