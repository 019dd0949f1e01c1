/*
 * Base class for read-only characteristics whose decoding comes from a supplied function rather
 * than hand-written parsing. The constructor stores the characteristic and a decoder. Every read
 * passes the characteristic's current value bytes straight to the decoder and returns its result
 * unchanged, so decoding happens afresh on each call.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function1;

public abstract class DecodingCharacteristic implements ReadableCharacteristic {
    public final BluetoothGattCharacteristic characteristic;
    public final Function1 decoder;

    public DecodingCharacteristic(BluetoothGattCharacteristic characteristic, Function1 decoder) {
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
        Function1 decoder = this.decoder;
        byte[] bytes = this.characteristic.getValue();
        CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
        return decoder.invoke(bytes);
    }
}
