package com.lf.ble.wahoo.event;

/**
 * The console's answer to "fetch supported upload item types" (0x0C), sent as event 0x0E:
 * [0xFD, 0x0E, type count, item type..., CSAFE id (2 bytes, little-endian)].
 */
public class SupportedTypesEventPacket extends BaseEventPacket {

    private byte[] supportedTypes = new byte[0];
    private int cSafeId = -1;

    @Override
    public BaseEventPacket fromBytes(byte[] bytes) {
        if (bytes.length < 3) {
            return this;
        }
        int count = bytes[2] & 0xFF;
        if (bytes.length < 3 + count) {
            return this;
        }
        supportedTypes = new byte[count];
        System.arraycopy(bytes, 3, supportedTypes, 0, count);
        int idOffset = 3 + count;
        if (bytes.length >= idOffset + 2) {
            cSafeId = (bytes[idOffset] & 0xFF) | ((bytes[idOffset + 1] & 0xFF) << 8);
        }
        return this;
    }

    public boolean hasValidCSafeId() {
        return cSafeId > 0;
    }

    public int getcSafeId() {
        return cSafeId;
    }
}
