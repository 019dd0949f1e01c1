/*
 * Saves one named strength setting for the signed-in user and machine type via
 * StrengthSettingsRepository. It returns without saving when there is no user id or machineType is
 * null or empty. A null selectionName is sent as an empty string, and activityId defaults to 0.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.StrengthSettingsRepository

object SaveStrengthSettingsUseCase {

    suspend fun execute(
        machineType: String?,
        type: CalvaVia.Type?,
        selectionName: String?,
        selectionValue: String?,
        activityId: Int = 0
    ) {
        val uuid = FirebaseDataSource.getInstance().getUserId() ?: return
        if (machineType.isNullOrEmpty())
            return
        StrengthSettingsRepository.saveStrengthSettings(
            uuid,
            machineType,
            type,
            selectionName.orEmpty(),
            selectionValue,
            activityId
        )
    }
}
