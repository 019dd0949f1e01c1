/*
 * Pairs a connection state with the exception behind it, if any.
 */
package com.lf.lfvtandroid.data.model.bluetooth

data class CardioConnectionState(
    val connectionState: ConnectionState,
    val errorException: Exception? = null
)
