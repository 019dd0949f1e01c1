package com.lf.ble.wahoo.command;

/**
 * A command written to the console's user-data characteristic: the command id, then its
 * parameters. The console answers with 0xFE, the same id and a result code.
 */
public abstract class BaseCommandPacket {

    public abstract byte[] toBytes();
}
