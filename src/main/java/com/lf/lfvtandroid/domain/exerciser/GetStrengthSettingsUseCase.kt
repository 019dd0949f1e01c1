/*
 * Reads the signed-in user's strength settings for a machine type, with activityId defaulting to
 * null. A missing user id or a null or empty machineType yields an empty map and no repository
 * call.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.StrengthSettingsRepository

object GetStrengthSettingsUseCase {

    suspend fun execute(
        machineType: String?,
        type: CalvaVia.Type?,
        activityId: String? = null
    ): Map<String, String> {
        val uuid = FirebaseDataSource.getInstance().getUserId() ?: return emptyMap()
        if (machineType.isNullOrEmpty())
            return emptyMap()
        return StrengthSettingsRepository.getStrengthSettings(uuid, machineType, type, activityId)
    }
}
