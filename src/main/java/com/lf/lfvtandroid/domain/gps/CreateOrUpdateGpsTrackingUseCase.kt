/*
 * Creates or updates the signed-in user's GPS tracking record through GpsTrackingRepository and
 * wraps each Boolean it emits in a success Result; with no user ID it emits one not-authenticated
 * error.
 */
package com.lf.lfvtandroid.domain.gps

import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.GpsTrackingRepository
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.core.Observable

object CreateOrUpdateGpsTrackingUseCase {
    fun execute(
        gpsTracking: GpsTracking
    ): Observable<Result<Boolean>> {
        val firebaseUserId = FirebaseDataSource.getInstance().userId

        return firebaseUserId?.let {
            GpsTrackingRepository.createOrUpdateGpsTracking(
                firebaseUserId,
                gpsTracking
            ).map {
                // A repository failure arrives as an Rx error rather than an error Result, since
                // map only wraps emitted items.
                Result.success(it)
            }
        } ?: Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
    }
}
