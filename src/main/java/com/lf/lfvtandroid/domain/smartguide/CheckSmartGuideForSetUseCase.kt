package com.lf.lfvtandroid.domain.smartguide

import com.lf.lfvtandroid.data.repository.SmartGuideRepository

/**
 * UseCase to check if the smartguide has been enabled when starting a set
 */
object CheckSmartGuideForSetUseCase {
    /**
     * @return whether smartguide is enabled for the given document
     */
    suspend fun execute(documentId: String): Boolean {
        // Suspends until the repository returns the flag stored for this document id.
        return SmartGuideRepository.fetchSmartGuideEnabled(documentId)
    }
}
