/*
 * Five device wake modes; the empty companion object lets other code declare companion extension
 * members on this enum.
 */
package com.norvedex.shapesense_bluetooth.data

enum class DeviceWakeMode {
    /** INACTIVITY_LOOKOUT  */
    INACTIVITY_LOOKOUT,
    /** ACTIVITY_WAKE_SWITCH  */
    ACTIVITY_WAKE_SWITCH,
    /** ACTIVITY_OR_BLE_STREAMING  */
    ACTIVITY_OR_BLE_STREAMING,
    /** ACTIVITY_AND_BLE_STREAMING  */
    ACTIVITY_AND_BLE_STREAMING,
    /** BLE_STREAMING  */
    BLE_STREAMING
    ;

    companion object
}
