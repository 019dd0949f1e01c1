/*
 * Covers all four open and closed combinations of channels CHA and CHB.
 */
package com.norvedex.shapesense_bluetooth.data

enum class WakeInput {
    CHA_AND_CHB_OPEN,
    CHA_CLOSED_CHB_OPEN,
    CHA_OPEN_CHB_CLOSED,
    CHA_AND_CHB_CLOSED
    ;

    companion object
}
