package com.lf.ble.wahoo.command;

import com.lf.ble.wahoo.WahooProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A reading from a phone-side sensor passed on to the console: [0x23, heart rate (2 bytes),
 * power (2 bytes)], little-endian.
 */
public class SensorInputCommandPacket {

    private final short heartRate;
    private final short power;

    public SensorInputCommandPacket(short heartRate, short power) {
        this.heartRate = heartRate;
        this.power = power;
    }

    public byte[] toByte() {
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) WahooProtocol.WAHOO_WRITE_SENSOR_INPUT)
                .putShort(heartRate)
                .putShort(power)
                .array();
    }
}
