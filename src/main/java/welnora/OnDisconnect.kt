package welnora

import com.android.lfopensdk.LFEquipment

/**
 * The connection to [equipment] was lost.
 */
class OnDisconnect(val equipment: LFEquipment) : LFEvent()
