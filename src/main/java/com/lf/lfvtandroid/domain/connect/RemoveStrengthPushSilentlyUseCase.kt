/*
 * Removes a strength push through ConnectionStateHolder.removePushSilently. Then, when a current
 * state exists, it persists that state via SharedPreferencesHelper, passing haloUUID or an empty
 * string when it is null.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.utils.ConnectionStateHolder
import com.lf.lfvtandroid.utils.SharedPreferencesHelper

object RemoveStrengthPushSilentlyUseCase {
    fun execute(push: StrengthPush) {
        ConnectionStateHolder.removePushSilently(push)
        (ConnectionStateHolder.state.value)?.let { state ->
            SharedPreferencesHelper.updateConnectionStateSilently(state, push.haloUUID ?: "")
        }
    }
}
