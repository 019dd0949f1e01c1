/*
 * Gives each of three models a fixed readable label string.
 */
package com.norvedex.shapesense_bluetooth.data

enum class ShapeSenseModel(val label: String) {
    SMART_HANDLE("Smart Handle"),
    SELECT_G_SERIES("Select G Series"),
    SELECT_M_SERIES("Select M Series")
}
