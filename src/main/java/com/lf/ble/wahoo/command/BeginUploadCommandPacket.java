/*
 * Builds the begin-upload command: one command id byte followed by one code byte for each
 * requested item type, in array order.
 */
package com.lf.ble.wahoo.command;

import com.lf.ble.wahoo.WahooProtocol;

/**
 * Opens an upload: [0x1F, item type...].
 */
public class BeginUploadCommandPacket extends BaseCommandPacket {

    public enum UploadItemTypes {
        WORKOUT_PROGRAM((byte) 0x01);

        public final byte code;

        UploadItemTypes(byte code) {
            this.code = code;
        }
    }

    private final UploadItemTypes[] types;

    public BeginUploadCommandPacket(UploadItemTypes[] types) {
        this.types = types;
    }

    @Override
    public byte[] toBytes() {
        // Example: {WORKOUT_PROGRAM} gives two bytes, the id and then 0x01; an empty array gives
        // the id byte alone.
        byte[] bytes = new byte[1 + types.length];
        bytes[0] = (byte) WahooProtocol.WAHOO_COMMAND_BEGIN_UPLOAD;
        for (int i = 0; i < types.length; i++) {
            bytes[i + 1] = types[i].code;
        }
        return bytes;
    }
}
