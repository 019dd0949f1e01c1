/*
 * Holds one GPS sample (latitude, longitude, time) and lets Android parcel it, with the CREATOR
 * rebuilding it through the parcel-reading constructor.
 */
package com.lf.lfvtandroid.data.model.results

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class GpsData(
    var latitude: Double,
    var longitude: Double,
    var time: Date
) : Parcelable


{
    // Reads latitude, longitude, then time, in the order writeToParcel writes them, so the two
    // must change together.
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // Date is written as a Serializable because a Parcel has no writer for dates.
        parcel.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GpsData> {
        override fun createFromParcel(parcel: Parcel): GpsData {
            return GpsData(parcel)
        }

        override fun newArray(size: Int): Array<GpsData?> {
            return arrayOfNulls(size)
        }
    }
}
