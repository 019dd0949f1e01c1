package com.lf.lfvtandroid.data.model.history

import android.os.Parcel
import android.os.Parcelable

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
) : Parcelable {
    val time: Int? = duration
    val calorie: Int? = calories
    val averageSpeed: Double? = speed
    val averageIncline: Double? = inclineGradePercentage

    override fun describeContents(): Int = 0

    /** Writes every value in constructor order, nulls included; [CREATOR] reads them back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(time, distance, calorie, pace, averageSpeed, averageIncline, averageHeartRate, distanceClimbed, mets,
            watts, strokePerMinute, level, maxHr, maxWatts, strokePerMinuteMax, splitTime, splitTimeMax)
            .forEach { dest.writeValue(it) }
        dest.writeString(rowerType?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutSummaryHelperModel> = object : Parcelable.Creator<WorkoutSummaryHelperModel> {
            override fun createFromParcel(source: Parcel): WorkoutSummaryHelperModel {
                val loader = WorkoutSummaryHelperModel::class.java.classLoader
                val v = List(17) { source.readValue(loader) }
                return WorkoutSummaryHelperModel(
                    v[0] as Int?, v[1] as Double?, v[2] as Int?, v[3] as String?, v[4] as Double?, v[5] as Double?,
                    v[6] as Int?, v[7] as Double?, v[8] as Double?, v[9] as Int?, v[10] as Double?, v[11] as Int?,
                    v[12] as Int?, v[13] as Int?, v[14] as Double?, v[15] as Int?, v[16] as Int?,
                    source.readString()?.let { WorkoutResult.RowerType.valueOf(it) }
                )
            }

            override fun newArray(size: Int): Array<WorkoutSummaryHelperModel?> = arrayOfNulls(size)
        }

        /**
         * The summary values of a stored workout, already metric. Climbers store steps, which
         * stand in for the climbed distance the way a live climber summary fills it.
         */
        fun fromWorkoutResult(result: WorkoutResult): WorkoutSummaryHelperModel = WorkoutSummaryHelperModel(
            duration = result.duration?.toInt(),
            distance = result.distance,
            calories = result.calories,
            pace = result.pace,
            speed = result.speed,
            inclineGradePercentage = result.averageIncline,
            averageHeartRate = result.heartRate,
            distanceClimbed = if (result.isCoachPowerMill) result.steps.toDouble() else result.distanceClimbed,
            mets = result.met,
            watts = result.watt,
            strokePerMinute = result.strokePerMinute,
            level = result.level,
            maxHr = result.maxHeartRate,
            maxWatts = result.maxWatt,
            strokePerMinuteMax = result.strokePerMinuteMax,
            splitTime = result.splitTime,
            splitTimeMax = result.splitTimeMax,
            rowerType = result.rowerType
        )
    }
}
