/*
 * Weight unit for strength equipment, either pounds or kilograms as chosen.
 */
package com.android.lfopensdk.strength

enum class LFDisplayUnit {
    LB,
    KG
}
