/*
 * Only the two modes GYM and BLE, with no IGNORE value.
 */
package com.norvedex.shapesense_bluetooth.internal

enum class Original() {
    GYM,
    BLE
}
