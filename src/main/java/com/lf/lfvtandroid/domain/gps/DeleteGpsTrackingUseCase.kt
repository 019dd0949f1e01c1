/*
 * Deletes the signed-in user's GPS tracking document and wraps each Boolean the repository emits
 * in a success Result; with no user ID it emits one not-authenticated error instead.
 */
package com.lf.lfvtandroid.domain.gps

import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.GpsTrackingRepository
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.core.Observable

object DeleteGpsTrackingUseCase {
    fun execute(): Observable<Result<Boolean>> {
        val firebaseUserId = FirebaseDataSource.getInstance().userId

        return firebaseUserId?.let {
            GpsTrackingRepository.deleteGpsTrackingDocument(firebaseUserId).map {
                Result.success(it)
            }
        } ?: Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
    }
}
