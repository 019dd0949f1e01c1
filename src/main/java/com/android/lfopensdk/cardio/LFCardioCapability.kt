/*
 * Lists cardio capabilities, each a kind of command or value that can be sent.
 */
package com.android.lfopensdk.cardio

enum class LFCardioCapability {
    SEND_START_CMD,
    SEND_STOP_CMD,
    SEND_SINGLE_PRESET,
    SEND_PRESETS,
    SEND_LEVEL,
    SEND_INCLINE,
    SEND_HR,
    SEND_MESSAGE
}
