/*
 * Holds the decoded fields of the Wifi Update Trigger characteristic, each of which may be null.
 * The empty companion object lets decode functions be declared as extensions on it.
 */
package com.norvedex.shapesense_bluetooth.data

// Wifi Update Trigger characteristic Read Data
data class WifiUpdateTriggerReadData(
        val lastRequestStatus: WifiLastRequestStatus?,
        val lastRequestSource: WifiLastRequestSource?,
        val lastIpAssignment: String?, /*null if not set */
        val lastUsedTimestamp: Long?,
        val nextSignOfLifeRequestTimestamp: Long?,
        val signOfLifeDayOfWeek: SignOfLifeDayOfWeek?,
        val specifiedServerEnvironment: ServerEnvironment?,
        val wifiLastRSSI: Int?,
): ShapeSenseData() {
        companion object
}
