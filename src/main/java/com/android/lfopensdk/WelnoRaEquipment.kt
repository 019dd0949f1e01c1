/*
 * Holds private lists of exercises, videos and capabilities, each an empty list by default.
 */
package com.android.lfopensdk

import androidx.annotation.Keep
import com.android.lfopensdk.strength.WelnoRaCapability

@Keep data class WelnoRaEquipment(
    private val exercises: List<Int> = ArrayList(),
    private val videos: List<Any> = ArrayList(),
    private val capabilities: List<WelnoRaCapability> = ArrayList()
)
