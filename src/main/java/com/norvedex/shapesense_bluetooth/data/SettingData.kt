/*
 * Holds one full set of device settings as an immutable data class, with one typed value per
 * setting. These include four weight-estimator parameters and two ANT transmit settings. As a
 * ShapeSenseData subtype, it can go wherever that base type is accepted, and DEFAULT supplies a
 * complete starting set.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * All thirteen fields are required and have no constructor defaults. The generated copy method
 * lets a caller change a few of them and keep the rest, for example starting from DEFAULT.
 */
data class SettingData(
    val operatingMode: OperatingMode,
    val formFactor: FormFactor,
    val bleWeightEstimate: BLEWeightEstimate,
    val repTravelThreshold: RepTravelThreshold,
    val repWeightTriggerThreshold: RepWeightTriggerThreshold,
    val batteryCount: BatteryCount,
    val developerMode: DeveloperMode,

    val weightEstFixedPreAdjustment: WeightEstimator.FixedPreAdjustment,
    val weightEstScalingFactor: WeightEstimator.ScalingFactor,
    val weightEstFixedPostAdjustment: WeightEstimator.FixedPostAdjustment,
    val weightEstStackRounding: WeightEstimator.StackRounding,

    val antTransmitChannel: ANTTransmitChannel,
    val antTransmitCadence: ANTTransmitCadence,
) : ShapeSenseData() {

    companion object {
        /**
         * Built once and shared. Each field takes its own type's DEFAULT, so this set follows any
         * change to those per-setting defaults.
         */
        val DEFAULT = SettingData(
            operatingMode = OperatingMode.DEFAULT,
            formFactor = FormFactor.DEFAULT,
            bleWeightEstimate = BLEWeightEstimate.DEFAULT,
            repTravelThreshold = RepTravelThreshold.DEFAULT,
            repWeightTriggerThreshold = RepWeightTriggerThreshold.DEFAULT,
            batteryCount = BatteryCount.DEFAULT,
            developerMode = DeveloperMode.DEFAULT,

            weightEstFixedPreAdjustment = WeightEstimator.FixedPreAdjustment.DEFAULT,
            weightEstScalingFactor = WeightEstimator.ScalingFactor.DEFAULT,
            weightEstFixedPostAdjustment = WeightEstimator.FixedPostAdjustment.DEFAULT,
            weightEstStackRounding = WeightEstimator.StackRounding.DEFAULT,

            antTransmitChannel = ANTTransmitChannel.DEFAULT,
            antTransmitCadence = ANTTransmitCadence.DEFAULT,
        )
    }
}
