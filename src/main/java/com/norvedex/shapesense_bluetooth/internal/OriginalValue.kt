package com.norvedex.shapesense_bluetooth.internal

/**
 * Mode codes:
 *          0x00 = Gym, 0x01 = BLE
 *   0x0F = Ignore (no original mode)
 */
enum class OriginalValue(val code: Int, val setting: Original?) {
    GYM(0x00, Original.GYM),
    BLE(0x01, Original.BLE),
    /**
     * IGNORE carries no Original, and its code 0x0F is separate from 0x00 and 0x01.
     */
    IGNORE(0x0F, null)
    ;

    companion object {
        fun fromInt(code: Int): OriginalValue = values().firstOrNull { it.code == code } ?: IGNORE

        fun fromSetting(setting: Original?): OriginalValue = values().firstOrNull { it.setting == setting } ?: IGNORE
    }
}
