package com.lf.ble.lfopen2.ftms;

import java.util.UUID;

/**
 * Services and characteristics of an LF Open 2 console.
 */
public class LFOpen2ServiceBuilder {

    /**
     * The same Fitness Machine Service as {@link Constants#uuidServiceFTMS}.
     */
    public static final UUID FTMS_SERVICE = Constants.uuidServiceFTMS;
}
