/*
 * Holds a prescription to write to a device: weight, repetitions, seat, next-machine settings,
 * display unit and the login UID bytes. Construction rejects out-of-range values and the NO_LOGIN
 * and RFID login sources, then records the UID length. Equality and hashing compare the UID by
 * content, so two instances with equal bytes match.
 */
package com.norvedex.shapesense_bluetooth.data

data class AssociatedUserPrescriptionWriteData(
    val loginSource: LoginInfo,
    val prescribedWeightSetting: Double,
    val prescribedRepSetting: Int,
    val prescribedNextMachineSettingModel: Int = 0,
    val prescribedNextMachineSettingLang: Int = 0,
    val prescribedSeatSetting: Int = 0,
    val displayUnitSetting: DisplayUnit,
    val loginUIDValue: ByteArray
) : ShapeSenseData() {
    /**
     * Set from loginUIDValue's size during init, so a 7-byte UID gives 7. It is not a constructor
     * parameter and cannot disagree with the array.
     */
    val loginUIDLength: Int

    init {
        // The bounds are inclusive: 500.0 passes, but 500.01 makes require throw
        // IllegalArgumentException.
        require(prescribedWeightSetting in 0.0..500.0) { "value must be between 0 and 500.0 but was $prescribedWeightSetting" }
        require(prescribedRepSetting in 0..99) {"value must be between 0 and 99 but was $prescribedRepSetting" }
        require(prescribedSeatSetting in 0..9) { "value must be between 0 and 9 but was $prescribedSeatSetting" }
        // This check runs after the range checks, so an out-of-range weight is reported before a
        // disallowed login source.
        require(loginSource != LoginInfo.NO_LOGIN
                && loginSource != LoginInfo.RFID) { "value must not be LoginInfo.NO_LOGIN or LoginInfo.RFID" }
        loginUIDLength = loginUIDValue.size
    }

    // Compares the UID by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only objects of exactly this class can be equal, and a null other gives false.
        if (javaClass != other?.javaClass) return false

        other as AssociatedUserPrescriptionWriteData

        if (loginSource != other.loginSource) return false
        if (prescribedWeightSetting != other.prescribedWeightSetting) return false
        if (prescribedRepSetting != other.prescribedRepSetting) return false
        if (prescribedNextMachineSettingModel != other.prescribedNextMachineSettingModel) return false
        if (prescribedNextMachineSettingLang != other.prescribedNextMachineSettingLang) return false
        if (prescribedSeatSetting != other.prescribedSeatSetting) return false
        if (displayUnitSetting != other.displayUnitSetting) return false
        if (!loginUIDValue.contentEquals(other.loginUIDValue)) return false
        return loginUIDLength == other.loginUIDLength
    }

    /**
     * Combines the same fields as equals with a multiplier of 31. It uses contentHashCode for the
     * UID so that equal bytes give equal hashes, matching equals.
     */
    override fun hashCode(): Int {
        var result = loginSource.hashCode()
        result = 31 * result + prescribedWeightSetting.hashCode()
        result = 31 * result + prescribedRepSetting
        result = 31 * result + prescribedNextMachineSettingModel
        result = 31 * result + prescribedNextMachineSettingLang
        result = 31 * result + prescribedSeatSetting
        result = 31 * result + displayUnitSetting.hashCode()
        result = 31 * result + loginUIDValue.contentHashCode()
        result = 31 * result + loginUIDLength
        return result
    }

    companion object {}
}
