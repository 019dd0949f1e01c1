/*
 * Immutable value holder for identifiers, make and model, eight status flags and a battery level.
 */
package com.norvedex.shapesense_bluetooth.data

data class AdvertisementData(
    val sigManufacturerId: Int,
    val productType: ProductType,
    val productRevision: ProductRevision,
    val machineMakeModel: MakeModel,
    val validLoadpinCalibration: Boolean,
    val rfidWake: Boolean,
    val sensorAwake: Boolean,
    val wifiConnected: Boolean,
    val userLoginPresent: Boolean,
    val systemMaintenanceRequired: Boolean,
    val configModeEnabled: Boolean,
    val rfidModuleEnabled: Boolean,
    val batteryLevel: Int,
) {
    /**
     * Empty, so it only serves as a receiver for companion extension functions declared elsewhere.
     */
    companion object
}
