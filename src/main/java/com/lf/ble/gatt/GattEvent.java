/*
 * Plain data holder for one GATT event: type takes one of the TYPE_ codes, characteristic names
 * the UUID involved and value carries any payload bytes; all three are public and mutable.
 */
package com.lf.ble.gatt;

import java.util.UUID;

public class GattEvent
{
        public static final int TYPE_CONNECTED = 0;
        public static final int TYPE_DISCONNECTED = -1;
        public static final int TYPE_SERVICE_DISCOVERED = 1;
        public static final int TYPE_WRITE_SUCCESS = 2;
        public static final int TYPE_WRITE_FAILED = 3;
        public static final int TYPE_CONSOLE_NOTIFY = 4;
        public static final int TYPE_READ_SUCCESS = 5;
        public static final int TYPE_READ_FAILED = 6;
        public static final int TYPE_WRITE_DESCRIPTOR_SUCCESS = 7;
        public UUID characteristic;
        public int type;
        public byte[] value;
}
