/*
 * Bundles a weekly goal with the history view type and an optional result type as a Parcelable, so
 * it can travel in fragment arguments. writeToParcel and createFromParcel must use the same order:
 * the goal's own parcel data, the view type name, then a 0/1 flag followed by the type name only
 * when the flag is 1.
 */
package com.lf.lfvtandroid.ui.history

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.ui.history.HistoryViewModel.HistoryViewType
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType

@Keep
data class WeeklyGoalHistoryDetails(
    val weeklyGoal: WeeklyGoal,
    val viewType: HistoryViewType = HistoryViewType.LIST_VIEW,
    val type: ResultType? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        weeklyGoal.writeToParcel(out, flags)
        // Enums are stored by name, and valueOf throws on read for any name the enum no longer
        // has.
        out.writeString(viewType.name)
        // A null type writes only the flag; for example, LIST_VIEW with no type writes the goal,
        // the name "LIST_VIEW" and then 0.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyGoalHistoryDetails> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WeeklyGoalHistoryDetails> {
        override fun newArray(size: Int): Array<WeeklyGoalHistoryDetails?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): WeeklyGoalHistoryDetails {
            return WeeklyGoalHistoryDetails(
                weeklyGoal = WeeklyGoal.CREATOR.createFromParcel(parcel),
                viewType = HistoryViewType.valueOf(parcel.readString()!!),
                type = if (parcel.readInt() == 0) null else ResultType.valueOf(parcel.readString()!!)
            )
        }
    }
}
