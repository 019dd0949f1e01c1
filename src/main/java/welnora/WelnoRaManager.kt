/*
 * Connects to one sensor for the strength SDK and turns its callbacks into listener events.
 * connect opens the link with this object as the callback and records the equipment. Later data
 * updates become OnMeasurement events and a disconnected state becomes OnDisconnect, each carrying
 * the recorded equipment. That field gates both: while it is null, nothing is reported.
 */
package welnora

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import com.android.lfopensdk.LFEquipment
import com.android.lfopensdk.LFOpenSDK
import com.android.lfopensdk.strength.LFUserRecommendationsData
import com.android.lfopensdk.strength.WelnoRaRawStream
import com.norvedex.shapesense_bluetooth.data.ShapeSenseCharacteristic
import com.norvedex.shapesense_bluetooth.ShapeSenseConnection
import com.norvedex.shapesense_bluetooth.ShapeSenseDevice
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_bluetooth.data.MeasureData
import com.norvedex.shapesense_bluetooth.data.ShapeSenseData

/**
 * The strength SDK for one ShapeSense sensor: scans (through [LFOpenSDK]), connects to the
 * equipment found, measures, and reports measurements and the loss of the link to the listener.
 * Recommendations handed to [applyRecommendations] are kept for the connected set.
 */
class WelnoRaManager(
    context: Context,
    bluetoothAdapter: BluetoothAdapter,
    bluetoothScanner: BluetoothLeScanner,
    lfOpenEventListener: LFEventListener,
) : LFOpenSDK(context, bluetoothAdapter, bluetoothScanner, lfOpenEventListener),
    ShapeSenseConnection.ShapeSenseConnectionCallback {

    /**
     * Set by connect and cleared by disconnect; the callbacks below read it to tag their events,
     * and drop them while it is null.
     */
    var equipment: LFEquipment? = null
    var pendingRecommendations: LFUserRecommendationsData? = null
    private var connection: ShapeSenseConnection? = null

    @SuppressLint("MissingPermission")
    fun connect(equipment: LFEquipment) {
        // Without an address, or when the device does not build as a ShapeSense device, the call
        // returns before disconnect, so any current link stays open.
        val address = equipment.macAddress ?: return
        val device = ShapeSenseDevice.build(bluetoothAdapter.getRemoteDevice(address)) ?: return
        disconnect()
        // Recorded only after disconnect, which would otherwise clear it again.
        this.equipment = equipment
        val newConnection = device.connect(context, false, this)
        connection = newConnection
        // The same connection is also given to the inherited shapeSenseConnection property.
        shapeSenseConnection = newConnection
    }

    fun startMeasuring() {
        // Does nothing when no link is open; stopMeasuring below behaves the same way.
        connection?.startMeasuring()
    }

    fun stopMeasuring() {
        connection?.stopMeasuring()
    }

    /** Forgets the connection before closing it, so the link's end that closing reports is not reported back. */
    fun disconnect() {
        val closing = connection
        connection = null
        equipment = null
        closing?.close()
    }

    /** Keeps [recommendations] for the set; [keep] false drops any kept before. */
    fun applyRecommendations(recommendations: LFUserRecommendationsData, keep: Boolean) {
        pendingRecommendations = if (keep) recommendations else null
        log("recommendations: $recommendations")
    }

    override fun onCharacteristicDiscovered(characteristic: ShapeSenseCharacteristic) {
        log("discovered $characteristic")
    }

    override fun onShapeSenseDataUpdate(data: ShapeSenseData) {
        // Updates that arrive with no equipment recorded, such as after disconnect, are dropped,
        // and data other than MeasureData is ignored.
        val current = equipment ?: return
        if (data is MeasureData) {
            // Missing values become 0; for example, a null repetition count gives currentRep 0.
            // currentWeight and weightSetting both come from the weight setting.
            val stream = WelnoRaRawStream(
                currentRep = data.currentRepCount ?: 0,
                currentWeight = data.weightSetting ?: 0.0,
                weightSetting = data.weightSetting ?: 0.0,
                weightEstimate = data.weightEstimate ?: 0.0,
                repMaxPower = data.power ?: 0.0,
                repMaxForce = data.force ?: 0.0,
                currentWork = data.work ?: 0.0,
                position = data.position
            )
            lfOpenEventListener.onEvent(OnMeasurement(current, stream))
        }
    }

    override fun onShapeSenseError(error: ShapeSenseError) {
        log(error.toString())
    }

    override fun onRssiUpdate(rssi: Int) {
        // Changes the held LFEquipment object in place, so every holder of that object sees the
        // new value.
        equipment?.rssi = rssi
    }

    override fun onConnectionChanged(status: Int, newState: Int) {
        val current = equipment
        // status is not checked, and only the disconnected state reports; connecting states
        // produce no event.
        if (newState == BluetoothProfile.STATE_DISCONNECTED && current != null) {
            lfOpenEventListener.onEvent(OnDisconnect(current))
        }
    }
}
