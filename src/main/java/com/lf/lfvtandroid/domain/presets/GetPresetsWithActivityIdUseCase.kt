/*
 * Fetches the signed-in user's presets for the activity that matches a connected device type. The
 * type is looked up in LFBleDeviceHelper.deviceTypeMap. An unknown type yields an error Result
 * with message "Error" and an empty code. A missing user yields the not-authenticated error, and
 * in both cases the repository is not called.
 */
package com.lf.lfvtandroid.domain.presets

import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object GetPresetsWithActivityIdUseCase {
    fun execute(deviceType: Int): Observable<Result<List<CardioPresetsDetails>>> {
        val userId = FirebaseDataSource.getInstance().userId
        return if (userId == null) {
            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            when (val activityFromDeviceType = LFBleDeviceHelper.deviceTypeMap[deviceType]) {
                null -> Observable.just(Result.error("Error", ""))
                else -> PresetsRepository.getPresetsWithActivityId(
                    uid = userId, activityId = LFBleDeviceHelper.getPresetsActivityIdBydeviceType(
                        activityFromDeviceType
                    )
                )
            }
        }
    }
}
