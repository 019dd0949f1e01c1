/*
 * Builds the packet that ends an upload: the finish command byte, each item-type code and then the
 * total length and CRC, for the console to check the data it received.
 */
package com.lf.ble.wahoo.command;

import com.lf.ble.wahoo.WahooProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Closes an upload: [0x21, item type..., length (4 bytes), CRC (2 bytes)], little-endian, so the
 * console can check what it received.
 */
public class FinishUploadCommandPacket extends BaseCommandPacket {

    private final BeginUploadCommandPacket.UploadItemTypes[] types;
    private final int length;
    private final short crc;

    public FinishUploadCommandPacket(BeginUploadCommandPacket.UploadItemTypes[] types, int length, short crc) {
        this.types = types;
        this.length = length;
        this.crc = crc;
    }

    @Override
    public byte[] toBytes() {
        // One command byte, one byte per item type, then 4 length bytes and 2 CRC bytes; with two
        // types that is 1 + 2 + 6 = 9 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(1 + types.length + 6).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) WahooProtocol.WAHOO_COMMAND_FINISH_UPLOAD);
        for (BeginUploadCommandPacket.UploadItemTypes type : types) {
            // Each code takes one byte, in the order of the array.
            buffer.put(type.code);
        }
        buffer.putInt(length);
        // Little-endian order puts a CRC of 0x1234 on the wire as 0x34, 0x12.
        buffer.putShort(crc);
        return buffer.array();
    }
}
