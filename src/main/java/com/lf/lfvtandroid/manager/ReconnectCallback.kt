package com.lf.lfvtandroid.manager

import androidx.lifecycle.Observer
import com.android.lfopensdk.LFEquipment

/**
 * Watches the scan results after a sensor dropped out of a workout: when the same sensor shows up
 * again it stops watching, reconnects and measures again.
 */
class ReconnectCallback(
    private val lost: LFEquipment,
    private val manager: LfOpenBleManager
) : Observer<LFEquipment?> {

    override fun onChanged(value: LFEquipment?) {
        if (value == null || value.macAddress != lost.macAddress) return
        manager.sensorsExposed.removeObserver(this)
        manager.stopScan()
        manager.inWorkout = true
        manager.connect(value)
        manager.startMeasuring()
    }
}
