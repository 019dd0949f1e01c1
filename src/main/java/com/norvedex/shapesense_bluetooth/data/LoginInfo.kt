package com.norvedex.shapesense_bluetooth.data

/**
 * Login information
 * This enum provides the definition how the login information is transmitted to the console.
 */
enum class LoginInfo {
    /**
     * NO_LOGIN is first, with ordinal 0, ahead of the four login methods.
     */
    NO_LOGIN,
    RFID,
    NFC,
    QR,
    BLE;

    /**
     * An empty companion still lets extension functions be called as LoginInfo.name().
     */
    companion object
}
