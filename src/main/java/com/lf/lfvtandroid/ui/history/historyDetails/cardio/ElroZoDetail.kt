/*
 * Carries one cardio workout's details to the detail screen as a Parcelable. It is built from a
 * WorkoutResult by fromWorkoutResult, or rebuilt from a Parcel by ElroZoDetailCreator.
 * writeToParcel and createFromParcel handle the same seven fields in declaration order.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.cardio

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.history.WorkoutSummaryHelperModel

/**
 * Hand-written Parcelable: writeToParcel and ElroZoDetailCreator must use the same field
 * order and types, or every later field is misread.
 */
@Keep
data class ElroZoDetail(
    val workoutName: String = "",
    val workoutDate: String = "",
    val activityID : Int = 0,
    val isCardioManual : Boolean = true,
    val documentId : String = "",
    val workoutSummaryHelperModel : WorkoutSummaryHelperModel? = null,
    val guid : String = "",


) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ElroZoDetail> = ElroZoDetailCreator()

        /**
         * The summary model is built from the same result, and guid is not passed, so it keeps its
         * constructor default.
         */
        fun fromWorkoutResult(workoutResult: WorkoutResult): ElroZoDetail = ElroZoDetail(
                workoutName = workoutResult.name,
                workoutDate = workoutResult.dateString,
                activityID = workoutResult.activityId,
                isCardioManual = workoutResult.isCardioManual,
                documentId = workoutResult.documentId,
                workoutSummaryHelperModel = WorkoutSummaryHelperModel.fromWorkoutResult(workoutResult))

    }

    class ElroZoDetailCreator :  Parcelable.Creator<ElroZoDetail> {
        /**
         * Each String read uses !!, so a null read throws; writeToParcel only writes non-null
         * String properties.
         */
        override fun createFromParcel(`in`: Parcel): ElroZoDetail = ElroZoDetail(
            workoutName = `in`.readString()!!,
            workoutDate = `in`.readString()!!,
            activityID = `in`.readInt(),
            isCardioManual = `in`.readInt() != 0,
            documentId = `in`.readString()!!,
            workoutSummaryHelperModel = if (`in`.readInt() == 0) null else WorkoutSummaryHelperModel.CREATOR.createFromParcel(`in`),
            guid = `in`.readString()!!
        )

        override fun newArray(size: Int): Array<ElroZoDetail?> = arrayOfNulls<ElroZoDetail>(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("detekt.NodeChainWithFunctionCallExpected")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workoutName)
        dest.writeString(workoutDate)
        dest.writeInt(activityID)
        // Booleans are stored as 1 or 0, and the creator treats any nonzero int as true.
        dest.writeInt(if (isCardioManual) 1 else 0)
        dest.writeString(documentId)
        // A 0 or 1 flag says whether the summary model's own fields follow, so the reader knows
        // whether to call WorkoutSummaryHelperModel.CREATOR before reading guid.
        if (workoutSummaryHelperModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            workoutSummaryHelperModel.writeToParcel(dest, flags)
        }
        dest.writeString(guid)
    }
}
