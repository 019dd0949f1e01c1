/*
 * Deletes one preset document of the signed-in user and wraps the repository's Boolean in a
 * Result. With no user id it emits a single error Result. Otherwise "workout_deleted" is logged
 * when execute is called, before the delete runs or succeeds.
 */
package com.lf.lfvtandroid.domain.presets

import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.core.Observable

object DeletePresetsUseCase {

    fun execute(documentId: String): Observable<Result<Boolean>> {
        val userId = FirebaseDataSource.getInstance().userId
        return if (userId == null) {
            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            AnalyticsHelper.logAnalyticsEvent("workout_deleted")
            PresetsRepository.deletePresets(
                uid = userId,
                documentId = documentId
            ).map { Result.success(it) }
        }
    }
}
