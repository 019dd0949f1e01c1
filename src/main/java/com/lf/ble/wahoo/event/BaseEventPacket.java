package com.lf.ble.wahoo.event;

/**
 * An event the console sends unasked on the user-data characteristic: 0xFD, the event id, then
 * its values.
 */
public abstract class BaseEventPacket {

    public abstract BaseEventPacket fromBytes(byte[] bytes);
}
