/*
 * Records a strength push in the persisted connection state stored under the push's Halo UUID,
 * using an empty string when it is missing. The state is read, changed and written back inside
 * @Synchronized, so two calls of execute cannot interleave.
 */
package com.lf.lfvtandroid.domain.connect

import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.utils.SharedPreferencesHelper

object AddStrengthStatePushUseCase {

    @Synchronized
    fun execute(message: StrengthPush, connectedBy: ConnectionState.ConnectionType? = null) {
        val connectionState = SharedPreferencesHelper.getConnectionState(message.haloUUID ?: "")

        // Saves the logical order of the last sorted push before this one is added, or -1 when the
        // list is empty.
        connectionState.lastPushLogicalOrder = connectionState
                .sortedPushList
                .let { if (it.isNotEmpty()) it.last().pushType.logicalOrder else -1 }

        connectionState.pushList.add(message)

        if (connectedBy != null) connectionState.connectedBy = connectedBy

        SharedPreferencesHelper.updateConnectionState(connectionState, message.haloUUID ?: "")
    }
}
