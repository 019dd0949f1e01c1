/*
 * Reads the signed-in user's strength settings for a machine type, an optional type and an
 * activity id from StrengthSettingsRepository. With no user id, or with a null or empty
 * machineType, it returns an empty map without querying.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.StrengthSettingsRepository

object GetStrengthSettingsByActivityIdUseCase {

    suspend fun execute(
        machineType: String?,
        type: CalvaVia.Type?,
        activityId: String?
    ): Map<String, String> {
        val uuid = FirebaseDataSource.getInstance().getUserId() ?: return emptyMap()
        if (machineType.isNullOrEmpty())
            return emptyMap()
        return StrengthSettingsRepository.getStrengthSettings(
            uuid,
            machineType,
            type,
            activityId
        )
    }
}
