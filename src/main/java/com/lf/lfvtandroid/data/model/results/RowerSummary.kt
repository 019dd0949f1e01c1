/*
 * Holds a manual rower session's summary and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes the fields in one fixed order. CREATOR.createFromParcel reads
 * them back by position in that same order into the constructor, so the two must change together.
 * The defaults follow LcdRowerSummary but use the ROWER_GX rower type and the CARDIO_MANUAL
 * activity.
 */
package com.lf.lfvtandroid.data.model.results

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import java.util.Date

data class RowerSummary(
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val date: Date,
    val name: String,
    val calories: Int,
    val duration: Int,
    val distance: Int,
    val splitTime: Int,
    val averageLevel: Int,
    val strokePerMinute: Double,
    val exerciserId: String,
    val rowerType: String = WorkoutResult.RowerType.ROWER_GX.name,
    val activityId: Int = 17,
    val activityType: String = WorkoutResult.ActivityType.CARDIO_MANUAL.name,
    val source: String = "ANDROID",
    val version: String = "3.9.5"
        // Takes out all characters that are not a number or a period, then drops a leading period
        .replace(regex = "[^0-9.]".toRegex(), replacement = "")
        .let { if(it.startsWith(".")) it.substring(1) else it },
) : SummaryResults(), Parcelable {
    override fun describeContents() = 0

    // Every constructor field is written, including the ones with defaults, so values set
    // explicitly come back unchanged instead of falling back to their defaults.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.createdAt, flags)
        out.writeParcelable(this.updatedAt, flags)
        out.writeSerializable(this.date)
        out.writeString(this.name)
        out.writeInt(this.calories)
        out.writeInt(this.duration)
        out.writeInt(this.distance)
        out.writeInt(this.splitTime)
        out.writeInt(this.averageLevel)
        out.writeDouble(this.strokePerMinute)
        out.writeString(this.exerciserId)
        out.writeString(this.rowerType)
        out.writeInt(this.activityId)
        out.writeString(this.activityType)
        out.writeString(this.source)
        out.writeString(this.version)
    }

    companion object CREATOR : Parcelable.Creator<RowerSummary> {
        override fun createFromParcel(parcel: Parcel): RowerSummary {
            // Arguments are matched by position. The ints are read as calories, duration,
            // distance, splitTime and averageLevel. A null string or timestamp makes the !! throw
            // a NullPointerException.
            return RowerSummary(
                parcel.readParcelable(RowerSummary::class.java.classLoader)!!,
                parcel.readParcelable(RowerSummary::class.java.classLoader)!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readDouble(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects for arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<RowerSummary>(size)
    }
}
