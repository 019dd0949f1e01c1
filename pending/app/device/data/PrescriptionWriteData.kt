/*
 * Holds one validated set of prescription settings for a logged-in associated user, plus that
 * user's login UID bytes, as a DeviceData value. The init block rejects out-of-range settings and
 * two login sources, so an instance that exists has passed those checks. Equality and hashing are
 * overridden together so that the UID array counts by its bytes rather than by reference, which
 * keeps instances usable as set members or map keys.
 */
package app.device.data

import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.LoginInfo

data class AssociatedUserPrescriptionWriteData(
  val loginSource: LoginInfo,
  val prescribedWeightSetting: Double,
  val prescribedRepSetting: Int,
  val prescribedNextMachineSettingModel: Int,
  val prescribedNextMachineSettingLang: Int,
  val prescribedSeatSetting: Int,
  val displayUnitSetting: DisplayUnit,
  val loginUIDValue: ByteArray
) : DeviceData() {
  init {
    // Ranges are inclusive and a failed check throws IllegalArgumentException from the
    // constructor, e.g. a weight of 500.0 is accepted but 500.1 is rejected.
    require(prescribedWeightSetting in 0.0..500.0) { "value must be between 0 and 500.0 but was $prescribedWeightSetting" }
    require(prescribedRepSetting in 0..99) { "value must be between 0 and 99 but was $prescribedRepSetting" }
    require(prescribedSeatSetting in 0..9) { "value must be between 0 and 99 but was $prescribedSeatSetting" }
    // Only these two login sources are refused; any other LoginInfo value passes.
    require(loginSource != LoginInfo.NO_LOGIN && loginSource != LoginInfo.RFID) { "value must not be LoginInfo.NO_LOGIN or LoginInfo.RFID" }
  }

  /**
   * Fixed once at construction from the array's size, e.g. a 7-byte UID gives 7.
   */
  val loginUidLength: Int = loginUIDValue.size

  // Compares the UID bytes by content rather than by array reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requiring the exact same runtime class means an instance of a subclass never equals an
    // instance of this class.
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
    return loginUidLength == other.loginUidLength
  }

  override fun hashCode(): Int {
    var result = loginSource.hashCode()
    result = 31 * result + prescribedWeightSetting.hashCode()
    result = 31 * result + prescribedRepSetting
    result = 31 * result + prescribedNextMachineSettingModel
    result = 31 * result + prescribedNextMachineSettingLang
    result = 31 * result + prescribedSeatSetting
    result = 31 * result + displayUnitSetting.hashCode()
    // Hashing the array by content matches the contentEquals check in equals, so equal instances
    // give equal hash codes.
    result = 31 * result + loginUIDValue.contentHashCode()
    result = 31 * result + loginUidLength
    return result
  }
}
