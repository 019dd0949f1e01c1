package com.lf.lfvtandroid.domain.smartguide

import com.lf.lfvtandroid.data.repository.SmartGuideRepository
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey

/**
 * UseCase to get the user's smartguide status
 */
object GetIsSmartGuideEnabledUseCase {
    /**
     * Returns a SmartGuideStatus value rather than a plain Boolean.
     */
    suspend fun execute(): SmartGuideKey.SmartGuideStatus = SmartGuideRepository.getIsSmartGuideEnabled()
}
