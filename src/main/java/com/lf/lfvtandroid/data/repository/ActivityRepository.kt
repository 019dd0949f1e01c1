/*
 * Forwards every remote activity request to ActivitiesFirebaseSource and hands back its Observable
 * unchanged, so threading, errors and emission count come from that source. Lookups by id and by
 * name return the same RemoteActivity type.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.remote.ActivitiesFirebaseSource
import io.reactivex.rxjava3.core.Observable

object ActivityRepository {

    fun getRemoteActivities(): Observable<List<RemoteActivity>> {
        return ActivitiesFirebaseSource.fetchActivities()
    }

    fun getRemoteActivityById(id: Int): Observable<RemoteActivity> {
        return ActivitiesFirebaseSource.fetchRemoteActivityById(id)
    }

    fun getRemoteActivityByName(name: String): Observable<RemoteActivity> {
        return ActivitiesFirebaseSource.fetchRemoteActivityByName(name)
    }

}
