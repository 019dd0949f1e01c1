/*
 * Holds one week's calorie, time and distance goals, their enabled flags and the actual totals,
 * and converts them to and from a string-keyed map, an Android Parcel and a document id built from
 * year and week. The map constructor and toMap share the Keys names, but the constructor always
 * sets the actual totals to zero, so reading a written map back resets them. The Parcel holds no
 * field names, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.lf.lfvtandroid.data.model

import com.lf.lfvtandroid.utils.asBooleanOrDefault
import com.lf.lfvtandroid.utils.asDoubleOrDefault
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.asTimestampOrNow
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import java.util.Calendar

data class WeeklyGoal(
    var calorieGoal: Int,
    var timeGoal: Int,
    var distanceGoal: Float,
    var caloriesGoalEnabled: Boolean,
    var timeGoalEnabled: Boolean,
    var distanceGoalEnabled: Boolean,
    var calorieActual: Int = 0,
    var timeActual: Int = 0,
    var distanceActual: Float = 0.0f,
    var year: Int = Calendar.getInstance().let {
        /**
         * When Calendar reports week 1 while the month is still December, that week counts toward
         * the next year, so the year is raised by one to match weekNum. weekNum comes from its own
         * Calendar.getInstance() call.
         */
        if (it.get(Calendar.MONTH) == Calendar.DECEMBER && it.get(Calendar.WEEK_OF_YEAR) == 1) it.get(Calendar.YEAR) + 1
        else it.get(Calendar.YEAR)
    },
    var weekNum: Int = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR),
    var createdAt: Timestamp = Timestamp.now(),
    var updatedAt: Timestamp = Timestamp.now()
) : Parcelable {

    // The week is padded to two digits after the year, so weekNum 5 adds "05" and weekNum 12 adds
    // "12". This keeps every id the same length for a given year length.
    val documentId: String
        get() = "${year}${String.format("%02d", weekNum)}"

    // Builds a goal from a stored map. Absent or mistyped entries fall back to the conversion
    // helpers' defaults, and timeGoal passes 0 explicitly. The three actual totals are never read
    // from the map.
    constructor(dataMap: Map<String, Any?>) : this(
        dataMap[Keys.calorieGoal.name].asIntOrDefault(),
        dataMap[Keys.timeGoal.name].asIntOrDefault(0),
        dataMap[Keys.distanceGoal.name].asDoubleOrDefault().toFloat(),
        // A missing or non-boolean value counts as enabled
        when (dataMap[Keys.caloriesGoalEnabled.name] as? Boolean) {
            null, true -> true
            else -> false
        },
        dataMap[Keys.timeGoalEnabled.name].asBooleanOrDefault(),
        dataMap[Keys.distanceGoalEnabled.name].asBooleanOrDefault(),
        0,
        0,
        0.0f,
        dataMap[Keys.year.name].asIntOrDefault(),
        dataMap[Keys.weekNum.name].asIntOrDefault(),
        dataMap[Keys.createdAt.name].asTimestampOrNow(),
        dataMap[Keys.updatedAt.name].asTimestampOrNow()
    )

    // Writes all thirteen Keys, including the actual totals that the map constructor ignores.
    // Timestamps are stored as Timestamp objects, not converted.
    fun toMap(): Map<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf()
        map[Keys.calorieGoal.name] = calorieGoal
        map[Keys.calorieActual.name] = calorieActual
        map[Keys.year.name] = year
        map[Keys.weekNum.name] = weekNum
        map[Keys.updatedAt.name] = updatedAt
        map[Keys.createdAt.name] = createdAt
        map[Keys.timeGoal.name] = timeGoal
        map[Keys.timeActual.name] = timeActual
        map[Keys.distanceGoal.name] = distanceGoal
        map[Keys.distanceActual.name] = distanceActual
        map[Keys.caloriesGoalEnabled.name] = caloriesGoalEnabled
        map[Keys.timeGoalEnabled.name] = timeGoalEnabled
        map[Keys.distanceGoalEnabled.name] = distanceGoalEnabled
        return map
    }

    // Each constant's name is the literal map key, so renaming a constant changes the stored key
    // and stops older maps from being read.
    enum class Keys {
        calorieGoal,
        calorieActual,
        year,
        weekNum,
        createdAt,
        updatedAt,
        timeGoal,
        timeActual,
        distanceGoal,
        distanceActual,
        caloriesGoalEnabled,
        timeGoalEnabled,
        distanceGoalEnabled
    }

    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as 1 or 0 ints. Both Timestamps are written last, in the order that
    // createFromParcel reads them.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(calorieGoal)
        out.writeInt(timeGoal)
        out.writeFloat(distanceGoal)
        out.writeInt(if (caloriesGoalEnabled) 1 else 0)
        out.writeInt(if (timeGoalEnabled) 1 else 0)
        out.writeInt(if (distanceGoalEnabled) 1 else 0)
        out.writeInt(calorieActual)
        out.writeInt(timeActual)
        out.writeFloat(distanceActual)
        out.writeInt(year)
        out.writeInt(weekNum)
        out.writeParcelable(createdAt, flags)
        out.writeParcelable(updatedAt, flags)
    }

    companion object CREATOR : Parcelable.Creator<WeeklyGoal> {
        /**
         * Reads fields in the order writeToParcel wrote them, and treats any nonzero int as true.
         * The !! throws if a Timestamp reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): WeeklyGoal {
            return WeeklyGoal(
                calorieGoal = parcel.readInt(),
                timeGoal = parcel.readInt(),
                distanceGoal = parcel.readFloat(),
                caloriesGoalEnabled = parcel.readInt() != 0,
                timeGoalEnabled = parcel.readInt() != 0,
                distanceGoalEnabled = parcel.readInt() != 0,
                calorieActual = parcel.readInt(),
                timeActual = parcel.readInt(),
                distanceActual = parcel.readFloat(),
                year = parcel.readInt(),
                weekNum = parcel.readInt(),
                createdAt = parcel.readParcelable<Timestamp>(WeeklyGoal::class.java.classLoader)!!,
                updatedAt = parcel.readParcelable<Timestamp>(WeeklyGoal::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<WeeklyGoal?> {
            return arrayOfNulls(size)
        }
    }
}
