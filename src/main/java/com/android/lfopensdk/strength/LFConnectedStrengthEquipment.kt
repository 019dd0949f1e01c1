package com.android.lfopensdk.strength

import androidx.annotation.Keep
import com.android.lfopensdk.shared.LFConnectMethod

/**
 * Represents a connected Strength LF piece of equipment
 *
 * @property equipmentType - The type of equipment from [WelnoRaEquipmentType]
 * @property connectedMethod - The method the equipment connected via from [LFConnectMethod]
 * @property batteryLevel - The batteryLevel of the equipment
 * @property manufacturer - Who manufactured the equipment
 */
@Keep
data class LFConnectedStrengthEquipment(
    val equipmentType: WelnoRaEquipmentType,
    val batteryLevel: Int,
    val manufacturer: String,
    val connectedMethod: LFConnectMethod,
    val command: WelnoRaCommand
)
