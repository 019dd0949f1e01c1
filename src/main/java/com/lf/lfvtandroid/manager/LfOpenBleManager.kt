package com.lf.lfvtandroid.manager

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.lfopensdk.LFEquipment
import com.android.lfopensdk.strength.LFEquipmentState
import com.android.lfopensdk.strength.WelnoRaRawStream
import welnora.LFEvent
import welnora.LFEventListener
import welnora.OnDisconnect
import welnora.OnEquipmentFound
import welnora.OnMeasurement
import welnora.WelnoRaManager

/**
 * The app's one strength-sensor manager (MainActivity creates it through [holder]): scans for
 * sensors ([sensorsExposed]), connects to one ([bleConnection] while connected), measures
 * ([measurementsExposed], [positions], [chartData]) and, when the link drops during a workout,
 * scans again and reconnects to the same sensor.
 */
class LfOpenBleManager private constructor(context: Context) : LFEventListener {

    class Holder(
        @JvmField var instance: LfOpenBleManager?,
        @JvmField var creator: ((Context) -> LfOpenBleManager)?
    )

    companion object {
        @JvmField
        val holder = Holder(null) { context -> LfOpenBleManager(context.applicationContext) }
    }

    /** The SDK, when the device has a Bluetooth LE scanner. */
    private val sdk: WelnoRaManager? = BluetoothAdapter.getDefaultAdapter()?.let { adapter ->
        adapter.bluetoothLeScanner?.let { scanner -> WelnoRaManager(context, adapter, scanner, this) }
    }

    @JvmField
    var inWorkout = false

    @JvmField
    var bleConnection: WelnoRaManager? = null

    @JvmField
    val positions: MutableList<Double> = ArrayList()

    @JvmField
    val chartData: MutableList<Int> = ArrayList()

    private val sensors = MutableLiveData<LFEquipment?>()
    private val measurements = MutableLiveData<WelnoRaRawStream?>()
    private val reps = MutableLiveData<Int>()
    private val connected = MutableLiveData(LFEquipmentState.UNAVAILABLE)

    /** The last sensor a scan found. */
    val sensorsExposed: LiveData<LFEquipment?> = sensors

    /** The last measurement of the connected sensor. */
    val measurementsExposed: LiveData<WelnoRaRawStream?> = measurements

    val repCount: LiveData<Int> = reps

    /** The connected equipment's state: READY once connected, UNAVAILABLE without a connection. */
    val connectionState: LiveData<LFEquipmentState> = connected

    fun startScan() {
        sdk?.startScan()
    }

    fun stopScan() {
        sdk?.stopScan()
    }

    fun connect(equipment: LFEquipment) {
        val manager = sdk ?: return
        manager.connect(equipment)
        bleConnection = manager
        connected.postValue(LFEquipmentState.READY)
    }

    fun startMeasuring() {
        bleConnection?.startMeasuring()
    }

    fun disconnect() {
        bleConnection?.disconnect()
        clearState()
    }

    /** Forgets the connection and the set's readings. */
    fun clearState() {
        bleConnection = null
        positions.clear()
        chartData.clear()
        measurements.postValue(null)
        connected.postValue(LFEquipmentState.UNAVAILABLE)
    }

    override fun onEvent(event: LFEvent) {
        when (event) {
            is OnEquipmentFound -> sensors.postValue(event.equipment)
            is OnMeasurement -> {
                val stream = event.stream
                stream.position?.let {
                    positions.add(it)
                    chartData.add(it.toInt())
                }
                measurements.postValue(stream)
                reps.postValue(stream.currentRep)
            }
            is OnDisconnect -> {
                val wasInWorkout = inWorkout
                bleConnection?.disconnect()
                clearState()
                if (wasInWorkout) {
                    // The scan's results go to the callback, which reconnects when the same sensor shows up again.
                    sensors.value = null
                    sensorsExposed.observeForever(ReconnectCallback(event.equipment, this))
                    startScan()
                }
            }
        }
    }
}
