/*
 * Returns ActivityRepository's Observable list of remote activities unchanged, with no filtering
 * or error handling of its own.
 */
package com.lf.lfvtandroid.domain.activities

import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.repository.ActivityRepository

import io.reactivex.rxjava3.core.Observable

object GetRemoteActivitiesUseCase {
    fun execute(): Observable<List<RemoteActivity>> = ActivityRepository.getRemoteActivities()
}
