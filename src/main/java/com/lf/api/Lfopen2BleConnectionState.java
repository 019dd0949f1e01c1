package com.lf.api;

/**
 * Told when an LF Open 2 console's services are found and it can be talked to.
 */
public interface Lfopen2BleConnectionState {

    void onConnected();
}
