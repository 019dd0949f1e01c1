package com.lf.lfvtandroid.data.model.history

/**
 * The values of one finished workout that the summary list shows, in metric units: time in
 * seconds, distance and climb in meters, speed in km/h. Values a machine did not report stay null
 * and show as not available.
 */
class WorkoutSummaryHelperModel(
    duration: Int?,
    val distance: Double?,
    calories: Int?,
    val pace: String?,
    speed: Double?,
    inclineGradePercentage: Double?,
    val averageHeartRate: Int?,
    val distanceClimbed: Double?,
    val mets: Double?,
    val watts: Int?,
    val strokePerMinute: Double?,
    val level: Int?,
    val maxHr: Int?,
    val maxWatts: Int?,
    val strokePerMinuteMax: Double?,
    val splitTime: Int?,
    val splitTimeMax: Int?,
    val rowerType: WorkoutResult.RowerType?
) {
    val time: Int? = duration
    val calorie: Int? = calories
    val averageSpeed: Double? = speed
    val averageIncline: Double? = inclineGradePercentage
}
