/*
 * Saves a batch of adjustment items as the signed-in user's strength settings via
 * StrengthSettingsRepository. With no user id or a null or empty machineType it returns without
 * saving. The list is passed on as given, even when null, and activityId defaults to 0.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.StrengthSettingsRepository
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem

/**
 * Save a list of exerciser strength settings as a batch.
 */
object SaveStrengthSettingsListUseCase {

    suspend fun execute(
        machineType: String?,
        type: CalvaVia.Type?,
        calvaViaAdjustmentItem: List<CalvaViaAdjustmentItem>?,
        activityId: Int = 0
    ) {
        val uuid = FirebaseDataSource.getInstance().getUserId() ?: return
        if (machineType.isNullOrEmpty())
            return
        StrengthSettingsRepository.saveStrengthSettingsList(
            uuid,
            machineType,
            type,
            calvaViaAdjustmentItem,
            activityId
        )
    }
}
