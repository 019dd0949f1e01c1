/*
 * Builds recommendation data from a weight, rep count and seat position, adding the display unit
 * from the current unit setting, plus a login type and halo UUID read from the shared connection
 * state at the moment of the call.
 */
package com.lf.lfvtandroid.utils

import com.android.lfopensdk.strength.LFDisplayUnit
import com.android.lfopensdk.strength.LFLoginType
import com.android.lfopensdk.strength.LFUserRecommendationsData
import com.lf.lfvtandroid.data.model.connect.ConnectionState

object LFUserRecommendationsHelper {

    fun createRecommendationsData(
            weight: Double,
            reps: Int,
            seatPosition: Int
    ): LFUserRecommendationsData {
        val lfDisplayUnit = if (Units.getCurrentUnits().isMetric) LFDisplayUnit.KG else LFDisplayUnit.LB
        val connectionState = ConnectionStateHolder.state.value
        // If the state or its connectedBy is null, BLE is used; only NOT_CONNECTED maps to
        // RESERVED.
        val type = when (connectionState?.connectedBy) {
            ConnectionState.ConnectionType.BLUETOOTH -> LFLoginType.BLE
            ConnectionState.ConnectionType.RFID -> LFLoginType.RFID
            ConnectionState.ConnectionType.NFC -> LFLoginType.NFC
            ConnectionState.ConnectionType.QR -> LFLoginType.QR
            ConnectionState.ConnectionType.NOT_CONNECTED -> LFLoginType.RESERVED
            null -> LFLoginType.BLE
        }
        // The two nulls are constructor arguments left unset; the last argument is null whenever
        // there is no state or no loginPush.
        return LFUserRecommendationsData(
                type,
                weight,
                reps,
                null,
                null,
                seatPosition,
                lfDisplayUnit,
                connectionState?.loginPush?.haloUUID
        )
    }
}
