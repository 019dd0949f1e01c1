package com.norvedex.shapesense_bluetooth.data

/**
 * Wifi Update Trigger characteristic Write Data
 */
data class WifiUpdateTriggerWriteData(
        val forceWifiRequest: ForceWifiRequest?,
): ShapeSenseData() {
        /**
         * Empty companion gives extension functions such as decode a receiver.
         */
        companion object
}
