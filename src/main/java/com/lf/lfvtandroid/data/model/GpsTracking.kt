/*
 * Holds one GPS workout record: its start time, totals such as calories, distance and duration,
 * the recorded track points, the mode and state names, and optional heart-rate figures. A record
 * is built either from a key-value map whose entries are cast to the expected types, or read back
 * from a Parcel. writeToParcel and CREATOR.createFromParcel share one fixed field order, so a
 * change to either must be made in both. Mode and state are kept as plain strings; the nested
 * enums give the accepted names and map them to a mode or a display label.
 */
package com.lf.lfvtandroid.data.model

import com.lf.lfvtandroid.utils.asDoubleOrDefault
import com.lf.lfvtandroid.utils.asIntOrNull
import com.lf.lfvtandroid.utils.asTimestampOrNow
import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.Timestamp

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.results.GpsData


data class GpsTracking(var createdAt: Timestamp,
                       var time: Long,
                       var calorie: Int,
                       var averagePace: String,
                       var speed: Double,
                       var distance: Double,
                       var duration: Int,
                       var gpsPoints: ArrayList<GpsData>,
                       var gpsMode: String,
                       var gpsState: String,
                       var averageHr: Int?,
                       var minHr: Int?,
                       var maxHr: Int?,
                       var totalHr: Int?,
                       var totalHrCount: Int?
) : Parcelable {

    enum class GpsMode {
        NONE,
        WALK,
        RUN,
        BIKE;

        companion object {
            /**
             * Matches the exact enum name, so case must agree; any other string, "walk" for
             * example, falls through to BIKE.
             */
            fun getGpsModeByName(name: String): GpsMode {
                return when (name) {
                    NONE.name -> NONE
                    WALK.name -> WALK
                    RUN.name -> RUN
                    BIKE.name -> BIKE
                    else -> BIKE
                }
            }

            /**
             * Only WALK and BIKE get their own label; NONE, RUN and any unknown name all resolve
             * to the gps_run string.
             */
            fun getResultNameByName(name: String): String {
                return when (name) {
                    WALK.name -> LFApplication.getInstance().res.getString(R.string.gps_walk)
                    BIKE.name -> LFApplication.getInstance().res.getString(R.string.gps_bike)
                    else -> LFApplication.getInstance().res.getString(R.string.gps_run)
                }
            }
        }
    }

    enum class GpsState {
        NONE,
        GPS_IN_PROGRESS,
        GPS_PAUSED
    }

    /**
     * Each required key is cast directly, so a missing key or a value of another type throws
     * instead of taking a default. calorie and duration go through Number, which accepts a Long or
     * Double as well as an Int; time must already be a Long and speed and distance a Double.
     */
    constructor(data: Map<String, Any>) : this(
        createdAt = data["createdAt"] as Timestamp,
        time = data["time"] as Long,
        calorie = (data["calorie"] as Number).toInt(),
        averagePace = data["averagePace"] as String,
        speed = data["speed"] as Double,
        distance = data["distance"] as Double,
        duration = (data["duration"] as Number).toInt(),
        gpsPoints = (data["gpsPoints"] as ArrayList<*>).map {
            // Every entry in gpsPoints must itself be a map; latitude, longitude and time are
            // converted by the asDoubleOrDefault and asTimestampOrNow helpers rather than cast.
            val point = it as Map<*, *>
            GpsData(point["latitude"].asDoubleOrDefault(), point["longitude"].asDoubleOrDefault(), point["time"].asTimestampOrNow().toDate())
        } as ArrayList<GpsData>,
        gpsMode = data["gpsMode"] as String,
        gpsState = data["gpsState"] as String,
        averageHr = data["averageHr"].asIntOrNull(),
        minHr = data["minHr"].asIntOrNull(),
        maxHr = data["maxHr"].asIntOrNull(),
        totalHr = data["totalHr"].asIntOrNull(),
        totalHrCount = data["totalHrCount"].asIntOrNull()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(createdAt, flags)
        parcel.writeLong(time)
        parcel.writeInt(calorie)
        parcel.writeString(averagePace)
        parcel.writeDouble(speed)
        parcel.writeDouble(distance)
        parcel.writeInt(duration)
        // The point count is written before the points so the reader knows how many GpsData
        // records to read back.
        parcel.writeInt(gpsPoints.size)
        gpsPoints.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(gpsMode)
        parcel.writeString(gpsState)

        // Nullable values are written as a presence flag followed by the value
        if (averageHr == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(averageHr!!) }
        // Example: minHr = 60 writes 1 then 60, while a null minHr writes only 0, so the reader
        // consumes one or two ints.
        if (minHr == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(minHr!!) }
        if (maxHr == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(maxHr!!) }
        if (totalHr == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalHr!!) }
        if (totalHrCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalHrCount!!) }
    }

    companion object CREATOR : Parcelable.Creator<GpsTracking> {
        override fun createFromParcel(parcel: Parcel): GpsTracking {
            // Arguments are read in exactly the order writeToParcel wrote them; the readString
            // calls are non-null asserted because those fields never hold null when written.
            return GpsTracking(
                parcel.readParcelable<Timestamp>(GpsTracking::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                arrayListOf<GpsData>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(GpsData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<GpsTracking?> {
            return arrayOfNulls(size)
        }
    }
}
