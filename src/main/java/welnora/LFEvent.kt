package welnora

import com.android.lfopensdk.LFEquipment
import com.android.lfopensdk.strength.WelnoRaRawStream

/**
 * What the strength SDK reports to its [LFEventListener]: equipment found by a scan, a measurement
 * from the connected equipment, or the loss of its connection ([OnDisconnect]).
 */
sealed class LFEvent

class OnEquipmentFound(val equipment: LFEquipment) : LFEvent()

class OnMeasurement(val equipment: LFEquipment, val stream: WelnoRaRawStream) : LFEvent()
