package com.norvedex.shapesense_bluetooth.data

/**
 * All four settings are nullable, so each may be absent independently.
 */
data class DeviceBehaviorReadData (
    val operatingMode: DeviceOperationMode?,
    val wakeMode: DeviceWakeMode?,
    val antChannelDiversity: EnableDisableStatus?,
    val antJitterPrevention: EnableDisableStatus?,
    ): ShapeSenseData() {
    companion object {

    }
}
