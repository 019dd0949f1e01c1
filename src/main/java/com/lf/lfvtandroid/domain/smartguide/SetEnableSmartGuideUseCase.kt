package com.lf.lfvtandroid.domain.smartguide

import com.lf.lfvtandroid.data.repository.SmartGuideRepository

/**
 * UseCase to switch user smartguide opt in approval
 */
object SetEnableSmartGuideUseCase {
    /**
     * Makes the same repository call as SwitchSmartGuideUseCase to write the opt-in flag.
     */
    suspend fun execute(enableSmartGuide: Boolean) {
        SmartGuideRepository.setSmartGuideEnabled(enableSmartGuide)
    }
}
