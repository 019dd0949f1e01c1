/*
 * Open base for device data; SettingData carries a settings string.
 */
package com.android.lfopensdk

open class LFSenseData {

    data class SettingData(val settings: String): LFSenseData()
}
