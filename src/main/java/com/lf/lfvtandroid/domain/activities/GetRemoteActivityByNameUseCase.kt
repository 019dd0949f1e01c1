/*
 * Looks up one remote activity by name through ActivityRepository and returns that Observable
 * without any added handling.
 */
package com.lf.lfvtandroid.domain.activities

import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.repository.ActivityRepository

import io.reactivex.rxjava3.core.Observable

object GetRemoteActivityByNameUseCase {
    fun execute(name: String): Observable<RemoteActivity> = ActivityRepository.getRemoteActivityByName(name)
}
