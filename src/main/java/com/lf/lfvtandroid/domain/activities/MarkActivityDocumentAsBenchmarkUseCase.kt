/*
 * Forwards a document id to UserAdjustmentsRepository to mark that document as a benchmark.
 */
package com.lf.lfvtandroid.domain.activities

import com.lf.lfvtandroid.data.repository.UserAdjustmentsRepository

object MarkActivityDocumentAsBenchmarkUseCase {
    fun execute(documentId: String) = UserAdjustmentsRepository.markDocumentAsBenchmark(documentId)
}
