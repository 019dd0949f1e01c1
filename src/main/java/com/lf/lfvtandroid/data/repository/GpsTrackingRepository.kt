/*
 * Creates, reads and deletes a user's GPS tracking document through GpsTrackingFirebaseSource,
 * keyed by userId.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.remote.GpsTrackingFirebaseSource
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GpsTrackingRepository {

    fun createOrUpdateGpsTracking(userId: String, data: GpsTracking): Observable<Boolean> {
        return GpsTrackingFirebaseSource.createOrUpdateGpsTracking(userId, data)
    }

    /**
     * The read wraps the document in Result, so failures can arrive as items, while writes and
     * deletes emit only a Boolean.
     */
    fun getGpsTrackingDocument(userId: String): Observable<Result<GpsTracking>> {
        return GpsTrackingFirebaseSource.getGpsTrackingDocument(userId)
    }

    fun deleteGpsTrackingDocument(userId: String): Observable<Boolean> {
        return GpsTrackingFirebaseSource.deleteGpsTrackingDocument(userId)
    }
}
