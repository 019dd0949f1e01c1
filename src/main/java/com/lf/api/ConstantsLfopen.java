package com.lf.api;

/**
 * Settings of the console connection.
 */
public class ConstantsLfopen {

    /**
     * Logs every GATT event and packet of an LF Open 1 connection when set.
     */
    public static boolean isDebug = false;
}
