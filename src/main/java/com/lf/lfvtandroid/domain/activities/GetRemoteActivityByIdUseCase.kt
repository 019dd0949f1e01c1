/*
 * Looks up one remote activity by integer id through ActivityRepository and returns that
 * Observable without any added handling.
 */
package com.lf.lfvtandroid.domain.activities

import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.repository.ActivityRepository

import io.reactivex.rxjava3.core.Observable

object GetRemoteActivityByIdUseCase {
    fun execute(id: Int): Observable<RemoteActivity> = ActivityRepository.getRemoteActivityById(id)
}
