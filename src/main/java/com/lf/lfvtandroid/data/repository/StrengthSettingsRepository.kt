/*
 * Passes settings through to StrengthSettingsFirebaseSource, turning the values it reads into
 * strings and offering both a whole-list save and a single-setting save.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem

/**
 * The exerciser's saved seat and lever settings per strength machine.
 */
object StrengthSettingsRepository {

    /**
     * Every stored value is turned into its toString form, so a stored number 3 comes back as "3".
     */
    suspend fun getStrengthSettings(
        userId: String,
        machineType: String,
        machineCategory: CalvaVia.Type?,
        activityId: String?
    ): Map<String, String> =
        StrengthSettingsFirebaseSource.getStrengthSettings(userId, machineType, machineCategory, activityId)
            .mapValues { it.value.toString() }

    suspend fun saveStrengthSettingsList(
        userId: String,
        machineType: String,
        machineCategory: CalvaVia.Type?,
        adjustmentItems: List<CalvaViaAdjustmentItem>?,
        activityId: Int
    ) = StrengthSettingsFirebaseSource.saveStrengthSettings(userId, machineType, machineCategory, adjustmentItems, activityId)

    /**
     * Saves one setting by name, where saveStrengthSettingsList saves all items at once. Both
     * saves take activityId as an Int, while the read takes a nullable String.
     */
    suspend fun saveStrengthSettings(
        userId: String,
        machineType: String,
        machineCategory: CalvaVia.Type?,
        settingName: String,
        selectedOption: String?,
        activityId: Int
    ) = StrengthSettingsFirebaseSource.saveStrengthSettings(userId, machineType, machineCategory, settingName, selectedOption, activityId)
}
