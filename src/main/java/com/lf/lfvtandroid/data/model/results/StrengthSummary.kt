/*
 * Holds one strength workout's summary and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed sequence, and the nested Creator reads them back in
 * that same sequence, so the two must change together. Each Set has its own write and read pair,
 * which the summary calls inline after a count of sets. fromWorkoutResult builds a summary from a
 * WorkoutResult.
 */
package com.lf.lfvtandroid.data.model.results

import com.lf.lfvtandroid.utils.orDefault
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.Intensity
import java.util.UUID

/**
 * guid defaults to a new random UUID for every instance built without one, so two summaries made
 * from the same data are unequal unless guid is passed.
 */
data class StrengthSummary(
    val activityId: Int,
    val activityType: String,
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val name: String,
    val exerciserId: String,
    val machineType: String,
    val sets: List<Set>,
    val weightLifted: Float,
    val calories: Int,
    val intensity: Intensity,
    val duration: Int,
    val note: String,
    val date: Timestamp,
    val iconUrl: String,
    val documentId: String = "",
    val guid: String = UUID.randomUUID().toString(),
    val source: String = "ANDROID",
    // App version with every character except digits and dots stripped
    val version: String = Regex("[^0-9.]").replace("3.9.5", "")
        .run { if (startsWith(".")) substring(1) else this }
) : SummaryResults(), Parcelable {

    override fun describeContents(): Int = 0

    // One set of an exercise, parcelled as rep, resistance, setNo, the rating marker and value,
    // selectedActivitiesId, then totalTimeUnderTension.
    data class Set(
        val rep: Int,
        val resistance: Float,
        val setNo: Int,
        val defaultRating: Int? = 0,
        val selectedActivitiesId: String?,
        val totalTimeUnderTension: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            with(out) {
                writeInt(rep)
                writeFloat(resistance)
                writeInt(setNo)
                // A present rating is preceded by a 1 marker; a missing one is written as a single 0
                writeInt(defaultRating?.let { value ->
                    writeInt(1)
                    // The marker 1 is written before value is returned, so the stream holds 1 and
                    // then the rating: a rating of 4 becomes 1, 4, and null becomes a single 0.
                    value
                } ?: 0)
                writeString(selectedActivitiesId)
                writeInt(totalTimeUnderTension)
            }
        }

        class Creator : Parcelable.Creator<Set> {
            override fun createFromParcel(parcel: android.os.Parcel): Set {
                with(parcel) {
                    return Set(
                        readInt(),
                        readFloat(),
                        readInt(),
                        when (readInt()) {
                            // A 0 marker means no rating follows, and any other marker means the
                            // next int is the rating, which matches writeToParcel.
                            0 -> null
                            else -> readInt()
                        },
                        readString(),
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<Set?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Set> = Creator()
        }
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        with(out) {
            writeInt(activityId)
            writeString(activityType)
            writeParcelable(createdAt, flags)
            writeParcelable(updatedAt, flags)
            writeString(name)
            writeString(exerciserId)
            writeString(machineType)
            // The count comes before the sets so the reader knows how many to read, and each set
            // is written inline rather than through writeParcelable, so no class name is stored.
            writeInt(sets.size)
            sets.forEach { set ->
                set.writeToParcel(this, flags)
            }
            writeFloat(weightLifted)
            writeInt(calories)
            // Intensity is stored by its enum name and restored with valueOf, which throws if the
            // name no longer matches a constant.
            writeString(intensity.name)
            writeInt(duration)
            writeString(note)
            writeParcelable(date, flags)
            writeString(iconUrl)
            writeString(documentId)
            writeString(guid)
            writeString(source)
            writeString(version)
        }
    }

    class Creator : Parcelable.Creator<StrengthSummary> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, and the !! checks hold
         * for such parcels because every written string and Timestamp comes from a non-null
         * property.
         */
        override fun createFromParcel(parcel: android.os.Parcel): StrengthSummary {
            with(parcel) {
                return StrengthSummary(
                    activityId = readInt(),
                    activityType = readString()!!,
                    createdAt = readParcelable<Timestamp>(StrengthSummary::class.java.classLoader)!!,
                    updatedAt = readParcelable<Timestamp>(StrengthSummary::class.java.classLoader)!!,
                    name = readString()!!,
                    exerciserId = readString()!!,
                    machineType = readString()!!,
                    sets = (0 until readInt()).map { Set.CREATOR.createFromParcel(this) },
                    weightLifted = readFloat(),
                    calories = readInt(),
                    intensity = Intensity.valueOf(readString()!!),
                    duration = readInt(),
                    note = readString()!!,
                    date = readParcelable<Timestamp>(StrengthSummary::class.java.classLoader)!!,
                    iconUrl = readString()!!,
                    documentId = readString()!!,
                    guid = readString()!!,
                    source = readString()!!,
                    version = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<StrengthSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrengthSummary> = Creator()

        /**
         * The arguments are positional and must follow the constructor order, source and version
         * take their defaults, and a null note becomes an empty string.
         */
        fun fromWorkoutResult(result: WorkoutResult): StrengthSummary =
            StrengthSummary(
                result.activityId,
                result.activityTypeString,
                result.createdAt,
                result.updatedAt,
                result.name,
                result.exerciserId,
                result.machineType,
                result.strengthSetsConverted,
                result.weightLiftedConverted,
                result.calories.orDefault(),
                result.intensity,
                result.duration.orDefault().toInt(),
                result.note.orEmpty(),
                result.date,
                result.iconUrl,
                result.documentId,
                result.guid
            )
    }
}
