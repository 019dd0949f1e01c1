package com.norvedex.shapesense_bluetooth.data

/**
 * One Boolean for each optional reading of EnhancedRawData, in the same order.
 */
data class EnhancedRawDataAvailableDataFlags(
    val measurementIndex: Boolean,
    val equipmentState: Boolean,
    val loadPin: Boolean,
    val loadPinStatus: Boolean,
    val lidar: Boolean,
    val lidarStatus: Boolean,
    val primaryWakeInput: Boolean,
    val secondaryWakeInput: Boolean,
    val incWeightInput: Boolean,
    val timestamp: Boolean,
)
