package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.repository.UserAdjustmentsRepository
import com.lf.lfvtandroid.domain.activities.GetRemoteActivityByIdUseCase

import io.reactivex.rxjava3.core.Observable

object GetPreferredActivityBySAIDUseCase {

    /**
     * The preferred activity stored on the user's selected-activities document; with none stored
     * (-1, also for a null or empty id) the default id is used.
     */
    suspend fun execute(selectedActivityId: String?, defaultActivityId: Int): Observable<RemoteActivity> {
        val activityId = UserAdjustmentsRepository.getPreferredActivityByActivityId(selectedActivityId)
        return GetRemoteActivityByIdUseCase.execute(if (activityId != -1) activityId else defaultActivityId)
    }
}
