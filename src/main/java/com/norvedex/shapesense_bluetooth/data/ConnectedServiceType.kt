/*
 * Models a connected service kind as a closed set of three singleton cases plus
 * BleConnectedServiceId, which carries an integer id, so a when over it can be exhaustive.
 */
package com.norvedex.shapesense_bluetooth.data

sealed class ConnectedServiceType {
    object BleConnectedServiceUnknown : ConnectedServiceType()
    object BleConnectedServiceNotSpecified : ConnectedServiceType()
    data class BleConnectedServiceId(
        val id: Int
    ) : ConnectedServiceType() {
        companion object
    }
    object MetricUnimplemented : ConnectedServiceType()
    companion object {

    }
}
