/*
 * Lists the kinds of cardio equipment, eight constants from treadmill onward.
 */
package com.android.lfopensdk.cardio

enum class LFCardioEquipmentType {
    TREADMILL,
    BIKE,
    POWERMILL,
    CROSSTRAINER,
    ARCTRAINER,
    GSCTRAINER,
    ROWGX,
    FLEXSTRAIDER
}
