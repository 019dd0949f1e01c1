/*
 * Tracks a strength equipment connection as a mutable list of received pushes plus how it was
 * connected. Every derived push getter recomputes from pushList on each read, so changes to the
 * list show at once. lastPush follows the sorted order, while the login, set-complete and logout
 * getters follow insertion order.
 */
package com.lf.lfvtandroid.data.model.connect

import com.lf.lfvtandroid.data.model.push.StrengthPush

class ConnectionState {
    var pushList: MutableList<StrengthPush> = mutableListOf()

    // Ordered by push type's logical order, then by the time the push was sent
    val sortedPushList: List<StrengthPush>
        get() = pushList.sortedWith(
            compareBy<StrengthPush> { it.pushType.logicalOrder }.thenBy { it.googleSentTime }
        )

    var lastPushLogicalOrder: Int = -1
    /**
     * Null when pushList is empty. The sort is rebuilt on every access.
     */
    val lastPush: StrengthPush? get() = sortedPushList.lastOrNull()
    /**
     * Returns the most recently added LOGIN push by list position, not by sent time, and null when
     * there is none.
     */
    val loginPush: StrengthPush? get() = pushList.lastOrNull { it.pushType == StrengthPush.Type.LOGIN }
    val setCompletePush: StrengthPush? get() = pushList.lastOrNull { it.pushType == StrengthPush.Type.SET_COMPLETE }
    val logoutPush: StrengthPush? get() = pushList.lastOrNull { it.pushType == StrengthPush.Type.LOGOUT }
    var connectedBy: ConnectionType = ConnectionType.NOT_CONNECTED

    enum class ConnectionType {
        QR,
        BLUETOOTH,
        RFID,
        NFC,
        NOT_CONNECTED
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, so "BLUETOOTH" or "qrcode" falls through to
         * NOT_CONNECTED, as does any unrecognised key.
         */
        fun getTypeByKey(key: String): ConnectionType {
            return when (key) {
                "QRCODE" -> ConnectionType.QR
                "NFC" -> ConnectionType.NFC
                "RFID" -> ConnectionType.RFID
                "Bluetooth" -> ConnectionType.BLUETOOTH
                else -> ConnectionType.NOT_CONNECTED
            }
        }
    }
}
