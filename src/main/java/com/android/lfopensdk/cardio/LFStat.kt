/*
 * Lists thirteen workout statistics, such as time, distance, heart rate and watts.
 */
package com.android.lfopensdk.cardio

enum class LFStat {
    TIME,
    DISTANCE,
    CALORIE,
    HEARTRATE,
    PACE,
    ELEVATION,
    FLOOR,
    INCLINE,
    WEIGHT,
    METS,
    WATTS,
    SPEED,
    LEVEL
}
