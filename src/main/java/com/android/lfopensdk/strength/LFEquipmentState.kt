/*
 * Enumerates equipment states, from unavailable through use and completion to calibration and
 * configuration.
 */
package com.android.lfopensdk.strength

enum class LFEquipmentState {
    UNAVAILABLE,
    INACTVIE,
    READY,
    IN_USE,
    FINISHED_PAUSED,
    COMPLETE,
    CALIBRATION_IN_PROGRESS,
    CALIBRATION_FINISHED,
    CONFIGURATION_IN_PROGRESS,
}
