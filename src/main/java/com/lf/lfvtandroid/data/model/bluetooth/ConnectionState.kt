/*
 * Enumerates connection states, each with a fixed timeout value; CONNECTED, ERROR and several
 * others carry zero.
 */
package com.lf.lfvtandroid.data.model.bluetooth

enum class ConnectionState(val timeout: Int) {
    INIT(10),
    BLE_FOUND(5),
    BLE_CONNECTED(5),
    BLE_DISCOVERED(0),
    PRESETS_FETCHED(10),
    CONNECTED(0),
    DISCONNECT(0),
    ERROR(0),
    WAHOO_BLE_CONNECTED(10),
    WAHOO_BLE_DISCOVERED(30)
}
