/*
 * Three gender values, with OTHER covering anything beyond male and female.
 */
package com.android.lfopensdk.shared

enum class LFGender {
    MALE,
    FEMALE,
    OTHER
}
