/*
 * Immutable ShapeSenseData subtype holding login state, prescribed settings, display unit and
 * remaining inactivity time; every field is nullable, so any value may be absent.
 */
package com.norvedex.shapesense_bluetooth.data

data class AssociatedUserPrescriptionReadData(
    val loginStatus: LoginInfo?,
    val prescribedWeightSetting: Double?,
    val prescribedRepSetting: Int?,
    val prescribedNextMachineSettingModel: Int?,
    val prescribedNextMachineSettingLang: Int?,
    val prescribedSeatSetting: Int?,
    val displayUnitSetting: DisplayUnit?,
    val currentLoginInactivityTimeRemaining: Int?,
) : ShapeSenseData() {
    companion object
}
