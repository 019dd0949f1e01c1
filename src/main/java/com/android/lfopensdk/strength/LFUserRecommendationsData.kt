/*
 * Holds a user's prescribed strength-machine settings and converts them into the ShapeSense write
 * model, mapping enums and replacing missing numbers with zero.
 */
package com.android.lfopensdk.strength

import androidx.annotation.Keep
import com.norvedex.shapesense_bluetooth.data.AssociatedUserPrescriptionWriteData
import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.LoginInfo

@Keep
data class LFUserRecommendationsData(
    val loginType: LFLoginType,
    val prescribedWeightSetting: Double?,
    val prescribedRepSetting: Int?,
    val prescribedNextMachineSettingModel: Int?,
    val prescribedNextMachineSettingLang: Int?,
    val prescribedSeatSetting: Int?,
    val displayUnitSetting: LFDisplayUnit,
    val loginUid: String?,
) {

    fun convertToShapeSenseAssociatedUserPrescription(): AssociatedUserPrescriptionWriteData {
        // Each LFLoginType maps to one LoginInfo value, with RESERVED becoming NO_LOGIN; the
        // exhaustive when needs a new branch if a login type is added.
        val convertedLoginType = when (loginType) {
            LFLoginType.QR -> LoginInfo.QR
            LFLoginType.BLE -> LoginInfo.BLE
            LFLoginType.RFID -> LoginInfo.RFID
            LFLoginType.RESERVED -> LoginInfo.NO_LOGIN
            LFLoginType.NFC -> LoginInfo.NFC
        }

        // Null settings are written as zero, so a null and an explicit 0 produce the same
        // prescription.
        val convertedWeight = prescribedWeightSetting ?: 0.0
        val convertedRepTarget = prescribedRepSetting ?: 0
        val convertedNextModelId = prescribedNextMachineSettingModel ?: 0
        val convertedNextLanguageId = prescribedNextMachineSettingLang ?: 0
        val convertedSeatSetting = prescribedSeatSetting ?: 0

        val convertedDisplayUnitSetting = when (displayUnitSetting) {
            LFDisplayUnit.LB -> DisplayUnit.IMPERIAL
            LFDisplayUnit.KG -> DisplayUnit.LF_METRIC
        }

        // A null loginUid is sent as an empty byte array; otherwise its UTF-8 bytes are used.
        return AssociatedUserPrescriptionWriteData(
            loginSource = convertedLoginType,
            prescribedWeightSetting = convertedWeight,
            prescribedRepSetting = convertedRepTarget,
            prescribedNextMachineSettingModel = convertedNextModelId,
            prescribedNextMachineSettingLang = convertedNextLanguageId,
            prescribedSeatSetting = convertedSeatSetting,
            displayUnitSetting = convertedDisplayUnitSetting,
            loginUIDValue = loginUid?.toByteArray() ?: ByteArray(0)
        )
    }

    /**
     * True only when the weight, seat and rep settings are all exactly zero; a null in any of them
     * gives false, and the next-machine model and language are not checked.
     */
    fun isEmptyRecommendations(): Boolean {
        return  prescribedWeightSetting == 0.0 &&
                prescribedSeatSetting == 0 &&
                prescribedRepSetting == 0
    }
}
