/*
 * Models a saved strength workout: a machine, timestamps, a list of sets and a total weight. It
 * can be built from a WorkoutResult or read back from a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, and the nested sets are written inline
 * as a count followed by each set's own fields. Set.resistance is a var, so
 * convertSetWeightsToImperial changes the sets in place, and getFormattedDescription then reports
 * the changed values.
 */
package com.lf.lfvtandroid.data.model.presets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.lf.lfvtandroid.utils.Units
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.WorkoutResult

/**
 * The shared identity and timestamp fields are passed up to Preset, and the remaining fields stay
 * local to this class.
 */
class StrengthPreset(
    override val activityId: Int,
    val machineName: String,
    override val createdAt: Timestamp,
    override val updatedAt: Timestamp,
    val sets: List<Set>,
    val totalWeight: Float,
    override val activityType: String,
    override val workoutName: String,
    val activityIconUrl: String? = null,
    val documentId: String? = null,
    val date: Timestamp? = null,
    val machineType: String? = null

) : Parcelable, Preset(
    workoutName = workoutName,
    activityType = activityType,
    activityId = activityId,
    createdAt = createdAt,
    updatedAt = updatedAt
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrengthPreset> = object : Parcelable.Creator<StrengthPreset> {
            override fun createFromParcel(parcel: Parcel): StrengthPreset {
                return StrengthPreset(
                    activityId = parcel.readInt(),
                    machineName = parcel.readString()!!,
                    createdAt = parcel.readParcelable(StrengthPreset::class.java.classLoader)!!,
                    updatedAt = parcel.readParcelable(StrengthPreset::class.java.classLoader)!!,
                    sets = ArrayList<Set>().apply {
                        // This count is the one written by sets.size in writeToParcel, and it
                        // tells the loop how many inline sets follow.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // Each call reads exactly the fields that Set.writeToParcel wrote,
                            // leaving the parcel positioned at totalWeight.
                            add(Set.CREATOR.createFromParcel(parcel))
                        }
                    },
                    totalWeight = parcel.readFloat(),
                    activityType = parcel.readString()!!,
                    workoutName = parcel.readString()!!,
                    activityIconUrl = parcel.readString(),
                    documentId = parcel.readString(),
                    date = parcel.readParcelable(StrengthPreset::class.java.classLoader),
                    machineType = parcel.readString()

                )
            }

            override fun newArray(size: Int): Array<StrengthPreset?> = arrayOfNulls(size)
        }

        /**
         * machineName and machineType both take result.machineType, and activityType stores the
         * name of result.activityType. Sets and totalWeight come from the result's already
         * converted values.
         */
        fun fromWorkoutResult(result: WorkoutResult): StrengthPreset {
            return StrengthPreset(
                activityId = result.activityId,
                machineName = result.machineType,
                createdAt = result.createdAt,
                updatedAt = result.updatedAt,
                sets = result.strengthSetsConvertedPreset,
                totalWeight = result.weightLiftedConverted,
                activityType = result.activityType.name,
                workoutName = result.name,
                activityIconUrl = result.iconUrl,
                documentId = result.documentId,
                date = result.date,
                machineType = result.machineType

            )
        }
    }

    data class Set(
        val rep: Int,
        var resistance: Float,
        val setNo: Int,
        val totalTimeUnderTension: Int = 0,
        val defaultRating: Int? = 0,
        val selectedActivitiesId: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(rep)
            parcel.writeFloat(resistance)
            parcel.writeInt(setNo)
            parcel.writeInt(totalTimeUnderTension)
            // 0 marks a null rating, otherwise 1 followed by the value
            if (defaultRating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(defaultRating)
            }
            parcel.writeString(selectedActivitiesId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Set> = object : Parcelable.Creator<Set> {
                override fun createFromParcel(parcel: Parcel): Set {
                    return Set(
                        rep = parcel.readInt(),
                        resistance = parcel.readFloat(),
                        setNo = parcel.readInt(),
                        totalTimeUnderTension = parcel.readInt(),
                        defaultRating = if (parcel.readInt() == 0) null else parcel.readInt(),
                        selectedActivitiesId = parcel.readString()

                    )
                }

                override fun newArray(size: Int): Array<Set?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityId)
        parcel.writeString(machineName)
        parcel.writeParcelable(createdAt, flags)
        parcel.writeParcelable(updatedAt, flags)
        // Writing the count first lets createFromParcel know how many inline sets to read.
        parcel.writeInt(sets.size)
        sets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeFloat(totalWeight)
        parcel.writeString(activityType)
        parcel.writeString(workoutName)
        parcel.writeString(activityIconUrl)
        parcel.writeString(documentId)
        parcel.writeParcelable(date,flags)
        parcel.writeString(machineType)
    }

    // Converts each set's resistance from kilograms to pounds
    fun convertSetWeightsToImperial() {
        // Each call multiplies every set in place, so 10 kg becomes about 22.05. Calling it twice
        // would convert the values twice.
        sets.forEach { set ->
            set.resistance = (set.resistance * 2.20462).toFloat()
        }
    }

    fun getFormattedDescription(context: Context): String {
        val setsCount = sets.size
        val totalReps = sets.sumOf { it.rep }
        val weightUnit = context.getString(Units.getCurrentWeightUnitsStringRes())

        // The volume is the sum of resistance times reps. For sets of 10 reps at 20 and 8 reps at
        // 25, that gives 2 sets, 18 reps and 400.00. The unit label comes from Units, not from
        // whether the sets were converted.
        return "${setsCount} ${context.getString(R.string.sets)}   ${totalReps} ${context.getString(R.string.reps)}   ${"%.2f".format(sets.fold(0f) { total, set -> total + set.resistance * set.rep })} $weightUnit"
    }


}
