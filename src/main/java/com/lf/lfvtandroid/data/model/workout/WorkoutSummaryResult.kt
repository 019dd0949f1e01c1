/*
 * Holds the values for a workout summary, including a serializable WorkoutResult and optional goal
 * fields, and flattens them into an Android Parcel. writeToParcel and the Parcel constructor must
 * list the fields in the same order. Each nullable Int field uses a 1/0 presence flag before its
 * value, while the nullable strings rely on writeString and readString to carry null themselves.
 */
package com.lf.lfvtandroid.data.model.workout

import android.os.Parcel
import android.os.Parcelable
import com.lf.api.WorkoutResult

data class WorkoutSummaryResult(
    val isFromPresets: Boolean,
    val activityId: Int,
    val equipmentFamily: Int,
    val title: String?,
    val machineImage: Int?,
    val workoutResult: WorkoutResult,
    val goalImage: Int? = 0,
    val progress: Int? = 0,
    val goalValue: String? = "",
    val currentValue: String? = "",
    val goalLabel: String? = "",
    val goalType: String? = ""
): Parcelable {
    constructor(parcel: Parcel): this(
        isFromPresets = parcel.readInt() != 0,
        activityId = parcel.readInt(),
        equipmentFamily = parcel.readInt(),
        title = parcel.readString(),
        machineImage = if (parcel.readInt() == 0) null else parcel.readInt(),
        workoutResult = parcel.readSerializable() as WorkoutResult,
        goalImage = if (parcel.readInt() == 0) null else parcel.readInt(),
        progress = if (parcel.readInt() == 0) null else parcel.readInt(),
        goalValue = parcel.readString(),
        currentValue = parcel.readString(),
        goalLabel = parcel.readString(),
        goalType = parcel.readString()
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFromPresets) 1 else 0)
        parcel.writeInt(activityId)
        parcel.writeInt(equipmentFamily)
        parcel.writeString(title)
        // For example, machineImage = 7 writes 1 and then 7. A null writes only 0, so the
        // constructor reads no value after the flag and yields null.
        machineImage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // The serializable result sits between the int fields, so the constructor reads it at
        // exactly this position.
        parcel.writeSerializable(workoutResult)

        goalImage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        progress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(goalValue)
        parcel.writeString(currentValue)
        parcel.writeString(goalLabel)
        parcel.writeString(goalType)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutSummaryResult> {
        override fun createFromParcel(parcel: Parcel): WorkoutSummaryResult {
            return WorkoutSummaryResult(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutSummaryResult?> {
            return arrayOfNulls(size)
        }
    }
}
