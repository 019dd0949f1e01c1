/*
 * Splits equipment into two broad families, cardio and strength.
 */
package com.android.lfopensdk.shared

enum class LFEquipmentType {
    CARDIO,
    STRENGTH
}
