/*
 * Holds one enhanced computed-metric reading as a ShapeSenseData; the flags and every value are
 * nullable and have no defaults, so each constructor call must supply all fourteen.
 */
package com.norvedex.shapesense_bluetooth.data

data class EnhancedComputedMetricData(
    val availableDataFlags: EnhancedComputedMetricAvailableDataFlags?,
    val measurementIndex: Int?,
    val equipmentState: EquipmentState?,
    val cumulativeRepCount: Int?,
    val cumulativeWork: Double?,
    val currentWeightSetting: Double?,
    val realtimeForce: Int?,
    val realtimePower: Double?,
    val realtimePosition: Int?,
    val setTimeUnderTension: Int?,
    val loginStatus: LoginInfo?,
    val displayUnitSetting: DisplayUnit?,
    val setTotalDuration: Int?,
    val wakeEventCounter: Int?
) : ShapeSenseData() {
    /**
     * Has no members here, but it still gives a receiver on which companion extension functions
     * can be declared.
     */
    companion object
}
