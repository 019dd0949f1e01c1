/*
 * Declares no fields, so only its type sets it apart among ShapeSenseData values.
 */
package com.norvedex.shapesense_bluetooth.data

class MachineAssociationReadData : ShapeSenseData() {
    companion object {
    }
}
