/*
 * Signs the user out in several steps: it clears cached workout history, detaches listeners and
 * signs out in ExerciserRepository. It then resets stored preferences and connection state.
 */
package com.lf.lfvtandroid.domain.exerciser

import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository
import com.lf.lfvtandroid.domain.DetachListenersUseCase
import com.lf.lfvtandroid.utils.ConnectionStateHolder
import com.lf.lfvtandroid.utils.SharedPreferencesHelper

object SignOutUseCase {

    fun execute() {
        // Clear cached workout history and detach listeners of the signed-out user.
        WorkoutResultRepository.clearHistoryData()

        DetachListenersUseCase.execute()

        ExerciserRepository.getInstance().signOut()

        // Reset stored user preferences...
        SharedPreferencesHelper.setCoachShowVideoCacheMessage(true)
        SharedPreferencesHelper.setCoachDownloadVideoCacheSetting(false)
        // Called with no argument, so it relies on the helper's default, as setImpersonationStatus
        // does below.
        SharedPreferencesHelper.setPushNotificationToken()
        SharedPreferencesHelper.setHeartRateMonitorAddress("")

        // Connection state is reset for an empty Halo id both in memory and in shared preferences.
        ConnectionStateHolder.resetStateForNewHaloId("")
        SharedPreferencesHelper.updateConnectionState(ConnectionState(), "")
        SharedPreferencesHelper.setImpersonationStatus()
    }
}
