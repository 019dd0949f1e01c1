/*
 * Holds one set of machine association settings as an immutable ShapeSenseData value. Every
 * property is nullable and defaults to null, so callers pass only the fields they have, by name.
 * Instances are compared and changed through the generated equals and copy.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * Several types appear twice, such as MachineManufacturer in machineManufacturerId and
 * manufacturer, and MakeModel in machineModelId and makeModel. Each pair is two separate
 * properties, so setting one leaves the other null, and both take part in equals.
 */
data class ConfigureMachineAssociationData(
    val factoryFixtureConfigTimestamp: Long? = null,
    val machineManufacturerId: MachineManufacturer? = null,
    val machineSeriesId: MachineSeries? = null,
    val machineModelId: MakeModel? = null,
    val weightStackConfigId: WeightStackConfigurationType? = null,
    val incrementalWeightConfigId: IncrementalWeightConfigurationType? = null,
    val displayLanguageConfigId: DisplayLanguageConfigurationType? = null,
    val displayUnitsConfigId: DisplayUnit? = null,
    val lowFreqRFIDTagReadSetting: Long? = null,
    val highFreqRFIDTagReadSetting: Long? = null,
    val QRUUID: String? = null,
    val physicalMachineSerial: String? = null,
    val machineATO: String? = null,
    val timeStamp: Long? = null,
    val manufacturer: MachineManufacturer? = null,
    val machineSeries: MachineSeries? = null,
    val makeModel: MakeModel? = null,
    val weightStackConfigurationType: WeightStackConfigurationType? = null,
    val incrementalWeightConfigurationType: IncrementalWeightConfigurationType? = null,
    val displayLanguageConfigurationType: DisplayLanguageConfigurationType? = null,
    val displayUnit: DisplayUnit? = null,
    val weightStackMax: Long? = null,
    val weightStackIncrement: Long? = null,
    val cardioSubmanufacturerFirmwareVersion: String? = null,
    val cardioSubmanufacturerSerialNumber: String? = null,
    val machineManufacturerDisplay: String? = null
)  : ShapeSenseData() {
    companion object {
    }
}
