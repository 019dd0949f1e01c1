package com.norvedex.shapesense_bluetooth.data

/**
 * Every field is nullable, so any subset may be absent; each setting must be null-checked on its
 * own before use.
 */
data class ConfigureMachineAssociationData(
    val factoryFixtureConfigTimestamp: Long?,
    val machineManufacturerId: MachineManufacturer?,
    val machineSeriesId: MachineSeries?,
    val machineModelId: MakeModel?,
    val weightStackConfigId: WeightStackConfigurationType?,
    val incrementalWeightConfigId: IncrementalWeightConfigurationType?,
    val displayLanguageConfigId: DisplayLanguageConfigurationType?,
    val displayUnitsConfigId: DisplayUnit?,
    val lowFreqRFIDTagReadSetting: Long?,
    val highFreqRFIDTagReadSetting: Long?,
    val QRUUID: String?,
    val physicalMachineSerial: String?,
    val machineATO: String?,
)  : ShapeSenseData() {
    companion object {
    }
}
