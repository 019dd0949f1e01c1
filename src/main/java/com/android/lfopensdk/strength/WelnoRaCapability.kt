/*
 * Holds a single strength capability, sending a threshold setting to equipment.
 */
package com.android.lfopensdk.strength

enum class WelnoRaCapability {
    SEND_SET_THRESHOLD {};
}
