/*
 * Carries device behavior values read back as ShapeSenseData, with every property nullable and
 * null by default, so a field that was not read stays apart from one that was.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * operatingMode and operationMode share the type DeviceOperationMode but are separate properties.
 */
data class DeviceBehaviorReadData (
    val operatingMode: DeviceOperationMode? = null,
    val wakeMode: DeviceWakeMode? = null,
    val antChannelDiversity: EnableDisableStatus? = null,
    val antJitterPrevention: EnableDisableStatus? = null,
    val operationMode: DeviceOperationMode? = null,
    val lidarStatus: EnableDisableStatus? = null,
    val loadpinStatus: EnableDisableStatus? = null
    ): ShapeSenseData() {
    companion object {

    }
}
