/*
 * Loads the remote activity the user prefers for a machine type. A preference of -1 means none, so
 * defaultActivityId is used instead; for example, -1 with default 5 loads activity 5.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.repository.UserAdjustmentsRepository
import com.lf.lfvtandroid.domain.activities.GetRemoteActivityByIdUseCase

import io.reactivex.rxjava3.core.Observable

object GetPreferredActivityByTypeUseCase {

    suspend fun execute(machineType: String?, defaultActivityId: Int): Observable<RemoteActivity> {
        var activityId = UserAdjustmentsRepository.getPreferredActivityByType(machineType)
        return GetRemoteActivityByIdUseCase.execute(if (activityId != -1) activityId else defaultActivityId)
    }
}
