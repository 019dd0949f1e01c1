/*
 * Fetches the signed-in user's GPS tracking document from GpsTrackingRepository and passes its
 * Result stream on; with no user ID it emits a single not-authenticated error.
 */
package com.lf.lfvtandroid.domain.gps

import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.GpsTrackingRepository
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.core.Observable

object GetGpsTrackingDataUseCase {
    fun execute(): Observable<Result<GpsTracking>> {
        val firebaseUserId = FirebaseDataSource.getInstance().userId

        return firebaseUserId?.let {
            GpsTrackingRepository.getGpsTrackingDocument(firebaseUserId).map {
                // The inner lambda returns its input unchanged, so each Result keeps the value the
                // repository produced.
                it.map {
                    it
                }
            }
        } ?: Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
    }
}
