/*
 * Measurement system choice between imperial and metric units for shown values.
 */
package com.android.lfopensdk.shared

enum class LFUnit {
    IMPERIAL,
    METRIC
}
