package com.lf.lfvtandroid.domain.smartguide

import com.lf.lfvtandroid.data.repository.SmartGuideRepository

/**
 * UseCase to switch user smartguide opt in approval
 */
object SwitchSmartGuideUseCase {
    /**
     * Passing false withdraws the opt-in, and passing true grants it.
     */
    suspend fun execute(isEnabled: Boolean) {
        SmartGuideRepository.setSmartGuideEnabled(isEnabled)
    }
}
