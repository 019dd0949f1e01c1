package com.lf.ble.wahoo.command;

import com.lf.ble.wahoo.WahooProtocol;

import java.util.Arrays;

/**
 * One piece of an upload: [0x20, sequence number, data...]. The console acks it with
 * [0xFE, 0x20, status, sequence number, result].
 */
public class UploadChunkCommandPacket extends BaseCommandPacket {

    /**
     * Data bytes per chunk, so that a chunk with its two header bytes fits the 20-byte payload of
     * the smallest Bluetooth MTU.
     */
    public static final int CHUNK_DATA_SIZE = 18;

    private final int sequenceNumber;
    private final byte[] data;

    public UploadChunkCommandPacket(int sequenceNumber, byte[] data) {
        this.sequenceNumber = sequenceNumber;
        this.data = data;
    }

    /**
     * Splits the bytes to upload into numbered chunks, in order; sequence numbers wrap after 255.
     */
    public static UploadChunkCommandPacket[] splitIntoChunks(byte[] bytes) {
        int count = (bytes.length + CHUNK_DATA_SIZE - 1) / CHUNK_DATA_SIZE;
        UploadChunkCommandPacket[] packets = new UploadChunkCommandPacket[count];
        for (int i = 0; i < count; i++) {
            int from = i * CHUNK_DATA_SIZE;
            packets[i] = new UploadChunkCommandPacket(i & 0xFF,
                    Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + CHUNK_DATA_SIZE)));
        }
        return packets;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[2 + data.length];
        bytes[0] = (byte) WahooProtocol.WAHOO_COMMAND_SEND_UPLOAD_CHUNK;
        bytes[1] = (byte) sequenceNumber;
        System.arraycopy(data, 0, bytes, 2, data.length);
        return bytes;
    }
}
