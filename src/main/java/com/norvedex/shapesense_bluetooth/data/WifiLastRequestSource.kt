/*
 * Five request sources, with ordinals 0 to 4 in written order.
 */
package com.norvedex.shapesense_bluetooth.data

enum class WifiLastRequestSource {
    MANUAL,
    SIGN_OF_LIFE,
    TIME_SYNC,
    FIRMWARE_REQUEST,
    USER_LOGIN
    ;

    companion object
}
