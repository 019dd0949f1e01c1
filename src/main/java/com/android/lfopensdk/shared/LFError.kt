/*
 * Enumerates error outcomes, from unsupported features to invalid QR codes and devices.
 */
package com.android.lfopensdk.shared

enum class LFError {
    NOT_SUPPORTED,
    BEING_USED,
    INVALID_QR,
    UNKNOWN,
    INVALID_LF_DEVICE
}
