package com.lf.api.controller.usb;

import java.util.ArrayList;
import java.util.List;

/**
 * One console command: its id and its data bytes (each 0..255). On the wire a command is 0xF1,
 * the data length as 2 bytes big-endian, the id, then the data; the checksum byte is added by
 * {@link DeviceReaderWriter#CalculateChecksum(byte[])}.
 */
public class ProtocolCommand {

    public byte mProtocolId;
    public int[] mProtocolMessage;

    public ProtocolCommand(byte protocolId, int[] protocolMessage) {
        mProtocolId = protocolId;
        mProtocolMessage = protocolMessage;
    }

    /**
     * Frames the command in packets of at most maxPacketSize bytes, the checksum byte included.
     * Data too long for one packet is split over several packets with the same id.
     */
    public static List<byte[]> buildCommand(ProtocolCommand cmd, int maxPacketSize) {
        List<byte[]> packets = new ArrayList<>();
        int room = Math.max(1, maxPacketSize - 5);
        int offset = 0;
        do {
            int length = Math.min(room, cmd.mProtocolMessage.length - offset);
            byte[] packet = new byte[4 + length];
            packet[0] = (byte) 0xF1;
            packet[1] = (byte) (length >> 8);
            packet[2] = (byte) length;
            packet[3] = cmd.mProtocolId;
            for (int i = 0; i < length; i++) {
                packet[4 + i] = (byte) cmd.mProtocolMessage[offset + i];
            }
            packets.add(packet);
            offset += length;
        } while (offset < cmd.mProtocolMessage.length);
        return packets;
    }
}
