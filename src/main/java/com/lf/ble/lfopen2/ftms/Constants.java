package com.lf.ble.lfopen2.ftms;

import java.util.UUID;

/**
 * Standard Bluetooth service numbers that LF Open 2 consoles advertise.
 */
public class Constants {

    /**
     * Fitness Machine Service, assigned number 0x1826.
     */
    public static final UUID uuidServiceFTMS = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
}
