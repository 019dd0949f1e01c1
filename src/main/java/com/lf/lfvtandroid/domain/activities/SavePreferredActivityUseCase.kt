/*
 * Saves a preferred activity keyed by document id, passing both arguments to
 * UserAdjustmentsRepository unchanged.
 */
package com.lf.lfvtandroid.domain.activities

import com.lf.lfvtandroid.data.repository.UserAdjustmentsRepository

object SavePreferredActivityUseCase {
    fun execute(documentId: String, activityId: Int) =
        UserAdjustmentsRepository.savePreferredActivityByDocumentId(documentId, activityId)
}
