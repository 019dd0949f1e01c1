/*
 * Parcelable holder that pairs a GPS Location with a paused flag and a colour int so it can be
 * passed through a Parcel. Fields are written and read back in the same order: location, paused,
 * colour.
 */
package com.lf.lfvtandroid.data.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class GpsLocationHelper(
    var location: Location,
    var isPaused: Boolean,
    var color: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        // The paused flag is written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isPaused) 1 else 0)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GpsLocationHelper> {
        override fun createFromParcel(parcel: Parcel): GpsLocationHelper {
            return GpsLocationHelper(
                parcel.readParcelable(GpsLocationHelper::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GpsLocationHelper?> {
            return arrayOfNulls(size)
        }
    }
}
