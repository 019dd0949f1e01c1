/*
 * Enumerates three testing modes, GYM, BLE and IGNORE, with an empty companion object.
 */
package com.norvedex.shapesense_bluetooth.internal

enum class TestingMode {
    GYM, BLE, IGNORE
    ;

    companion object
}
