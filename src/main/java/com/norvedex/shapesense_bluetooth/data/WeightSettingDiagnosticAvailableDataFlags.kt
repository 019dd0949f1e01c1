package com.norvedex.shapesense_bluetooth.data

/**
 * Flags indicating which diagnostic fields are present.
 *
 * Each flag corresponds to a specific data field; if a flag is `true`, the field is present.
 *
 * @param measurementIndex True if the measurement index field is present
 * @param equipmentState True if the equipment state field is present
 * @param cumulativeRepCount True if the cumulative reps field is present
 * @param realtimeForce True if the real-time force field is present
 * @param currentWeightSetting True if the current weight setting field is present
 * @param currentInternalEstimatorValue True if the internal estimator value is present
 * @param currentInternalEstimatorRawValue True if the raw internal estimator value is present
 * @param currentIncrementalWeightSensorValue True if the incremental weight sensor value is present
 * @param loadpinCalibrationEventId True if the loadpin calibration event ID is present
 * @param loadpinTareEventId True if the loadpin tare event ID is present
 * @param displayUnitSetting True if the display unit setting is present
 * @param loadpinRestingRawValue True if the loadpin resting raw value is present
 * @param lidarHomeLocationTareValue True if the lidar home location tare value is present
 */
data class WeightSettingDiagnosticAvailableDataFlags(
    /** True if the measurement index field is present */
    val measurementIndex: Boolean = false,
    /** True if the equipment state field is present */
    val equipmentState: Boolean = false,
    /** True if the cumulative reps field is present */
    val cumulativeRepCount: Boolean = false,
    /** True if the real-time force field is present */
    val realtimeForce: Boolean = false,
    /** True if the current weight setting field is present */
    val currentWeightSetting: Boolean = false,
    /** True if the internal estimator value is present */
    val currentInternalEstimatorValue: Boolean = false,
    /** True if the raw internal estimator value is present */
    val currentInternalEstimatorRawValue: Boolean = false,
    /** True if the incremental weight sensor value is present */
    val currentIncrementalWeightSensorValue: Boolean = false,
    /** True if the loadpin calibration event ID is present */
    val loadpinCalibrationEventId: Boolean = false,
    /** True if the loadpin tare event ID is present */
    val loadpinTareEventId: Boolean = false,
    /** True if the display unit setting is present */
    val displayUnitSetting: Boolean = false,
    /** True if the loadpin resting raw value is present */
    val loadpinRestingRawValue: Boolean = false,
    /** True if the lidar home location tare value is present */
    val lidarHomeLocationTareValue: Boolean = false,
    val vx: Boolean = false,
    val vy: Boolean = false,
    val vz: Boolean = false,
    val pitchAngle: Boolean = false,
    val rollAngle: Boolean = false,
    val sensorValueG: Boolean = false,
    val sensorThreshG: Boolean = false,
    val plateWarning: Boolean = false,
    val tiltWarning: Boolean = false,
    val tooSlowWarning: Boolean = false,
    val goodLift: Boolean = false,
    val reqDisplayUnit: Boolean = false,
    val currentWeightLbs: Boolean = false
)
