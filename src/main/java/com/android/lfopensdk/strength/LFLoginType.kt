/*
 * Ways to log in to strength equipment, including QR, BLE, RFID and NFC.
 */
package com.android.lfopensdk.strength

enum class LFLoginType {
    QR,
    BLE,
    RFID,
    RESERVED,
    NFC,
}
