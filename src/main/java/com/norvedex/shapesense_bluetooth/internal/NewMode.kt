/*
 * Three modes, GYM, BLE and IGNORE, with ordinals 0 to 2.
 */
package com.norvedex.shapesense_bluetooth.internal

enum class NewMode {
    GYM,
    BLE,
    IGNORE
    ;

    companion object
}
