/*
 * Holds one workout history entry's summary numbers, filtered GPS track and coach video details,
 * built from a WorkoutResult and passed between Android components as a Parcelable.
 * fromWorkoutResult maps and filters the raw result. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order, so the two must always be changed
 * together. Nullable numbers are written as an int presence flag before the value, booleans as 1
 * or 0, and GPS points as a count followed by each point's three doubles.
 * isCoachVideoDetailsExists and getVideoSubtitle derive display data from the coach fields.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.garrinix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lf.lfvtandroid.data.model.history.WorkoutResult

import com.lf.lfvtandroid.utils.DateUtils2

import com.lf.lfvtandroid.utils.asDoubleOrDefault

import java.util.Locale

/**
 * The coach fields are var, so they can be reassigned after construction. name, date, activityType
 * and documentId must not be null, because createFromParcel applies !! to them when reading back.
 */
@Keep
data class GarriNixHistoryDetail(
    val name: String,
    val date: String,
    val activityType: String,
    val duration: Int?,
    val distance: Double?,
    val calories: Int?,
    val averagePace: String?,
    val averageHr: Int?,
    val minHr: Int?,
    val maxHr: Int?,
    val haveGpsPoints: Boolean,
    val gpsPoints: List<GpsPointHistory>,
    val documentId: String,
    val isGps: Boolean,
    var coachVideoThumbnailUrl: String?,
    var coachInstructorName: String?,
    var coachVideoLength: Int?,
    var coachLanguage: String?,
    var coachVideoTitle: String?,
    val isPowerMill: Boolean,
    val steps: Int?,
) : Parcelable {

    /**
     * To add a field, append its write here and its read at the matching position in
     * CREATOR.createFromParcel. Otherwise every later read would take bytes meant for another
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(name)
            writeString(date)
            writeString(activityType)
            // Nullable values are written as a presence flag followed by the value
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }

            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }
            if (calories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(calories)
            }

            // The nullable string is written directly, because Parcel.writeString accepts null and
            // readString returns it, so no separate flag is needed.
            writeString(averagePace)

            if (averageHr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(averageHr)
            }

            if (minHr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(minHr)
            }

            if (maxHr == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxHr)
            }
            // The reader treats any nonzero int as true.
            writeInt(
                if (haveGpsPoints) {
                    1
                } else {
                    0
                }
            )

            // The count lets the reader know how many points follow. For example, 3 points take
            // one int plus 9 doubles.
            writeInt(gpsPoints.count())

            for (gpsPoint in gpsPoints) {
                gpsPoint.writeToParcel(parcel, flags)
            }

            writeString(documentId)
            writeInt(
                if (isGps) {
                    1
                } else {
                    0
                }
            )

            writeString(coachVideoThumbnailUrl)
            writeString(coachInstructorName)
            // coachVideoLength is a var, so Kotlin cannot smart-cast the property to Int. Copying
            // it to a local value allows the non-null write.
            val videoLength = coachVideoLength
            if (videoLength == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(videoLength)
            }
            writeString(coachLanguage)
            writeString(coachVideoTitle)
            writeInt(
                if (isPowerMill) {
                    1
                } else {
                    0
                }
            )
            if (steps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(steps)
            }
        }

    override fun describeContents(): Int = 0

    /**
     * True only when all four coach strings are non-null and non-empty and a video length is
     * present.
     */
    fun isCoachVideoDetailsExists(): Boolean =
        !coachVideoThumbnailUrl.isNullOrEmpty() &&
                !coachVideoTitle.isNullOrEmpty() &&
                !coachInstructorName.isNullOrEmpty() &&
                !coachLanguage.isNullOrEmpty() &&
                coachVideoLength != null

    /**
     * Builds the subtitle as instructor, then language, then formatted length, each joined by " -
     * ". The language is skipped when it is empty or equals, ignoring case, the English display
     * name in the device's default locale. For example, "Spanish" is kept, while "english" is
     * dropped.
     */
    fun getVideoSubtitle() =
        buildString {
            append(coachInstructorName)
            append(" - ")

            if (!coachLanguage.isNullOrEmpty() && !coachLanguage.equals(Locale.ENGLISH.displayName, true)) {
                append(coachLanguage)
                append(" - ")
            }
            coachVideoLength?.let {
                append(DateUtils2.formatMinutesAsHourMinute(it))
            }
        }

    /**
     * Altitude, latitude and longitude are parceled in that order.
     */
    @Keep
    data class GpsPointHistory(
        val altitude: Double,
        val latitude: Double,
        val longitude: Double,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            with(parcel) {
                writeDouble(altitude)
                writeDouble(latitude)
                writeDouble(longitude)
            }

        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR so Android can find it. The outer creator also calls it
         * directly for each point in the list.
         */
        companion object CREATOR : Parcelable.Creator<GpsPointHistory> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    GpsPointHistory(
                        readDouble(),
                        readDouble(),
                        readDouble(),
                    )
                }

            override fun newArray(size: Int): Array<GpsPointHistory?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * If result.gpsPoints is null, the result gets an empty list, so gpsPoints is never null.
         */
        fun fromWorkoutResult(result: WorkoutResult) =
            GarriNixHistoryDetail(
                name = result.name,
                date = result.dateString,
                activityType = result.gpsOrCoachType,
                duration = result.duration?.toInt(),
                distance = result.distance,
                calories = result.calories,
                averagePace = result.pace,
                averageHr = result.heartRate,
                minHr = result.minHeartRate,
                maxHr = result.maxHeartRate,
                haveGpsPoints = result.checkIfGpsPoints(),
                gpsPoints =
                    // Only points with present, non-zero coordinates are kept
                    result.gpsPoints?.filter {
                        // Each raw point is cast to a map and read by the enum key's name. A
                        // non-map element throws ClassCastException. A point is dropped if either
                        // coordinate is missing or converts to 0.0. For example, latitude 0.0 with
                        // longitude 12.5 is removed.
                        it as Map<*, *>
                        it[WorkoutResult.Keys.latitude.name] != null &&
                                it[WorkoutResult.Keys.longitude.name] != null &&
                                it[WorkoutResult.Keys.latitude.name].asDoubleOrDefault() != 0.0 &&
                                it[WorkoutResult.Keys.longitude.name].asDoubleOrDefault() != 0.0
                    }?.map {
                        it as Map<*, *>
                        GpsPointHistory(
                            altitude = it[WorkoutResult.Keys.altitude.name].asDoubleOrDefault(),
                            latitude = it[WorkoutResult.Keys.latitude.name].asDoubleOrDefault(),
                            longitude = it[WorkoutResult.Keys.longitude.name].asDoubleOrDefault()
                        )
                    } ?: arrayListOf(),
                documentId = result.documentId,
                isGps = result.isGps,
                coachVideoThumbnailUrl = result.coachVideoThumbnailUrl,
                coachInstructorName = result.coachInstructorName,
                coachVideoLength = result.coachVideoLength,
                coachLanguage = result.coachLanguage,
                coachVideoTitle = result.coachVideoTitle,
                isPowerMill = result.isCoachPowerMill,
                steps = result.steps
            )

        @JvmField
        val CREATOR: Parcelable.Creator<GarriNixHistoryDetail> = object : Parcelable.Creator<GarriNixHistoryDetail> {
            // Kotlin evaluates arguments left to right. That ordering makes each presence flag get
            // read just before its value, mirroring writeToParcel field for field.
            override fun createFromParcel(parcel: Parcel) = GarriNixHistoryDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<GpsPointHistory>(count).apply {
                        // Reads exactly the number of points written, each as three doubles via
                        // the nested creator.
                        repeat(count) {
                            add(GpsPointHistory.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Creates an array of the requested size, with every slot set to null.
            override fun newArray(size: Int): Array<GarriNixHistoryDetail?> = arrayOfNulls(size)
        }
    }
}
