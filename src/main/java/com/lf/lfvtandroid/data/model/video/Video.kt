/*
 * A parcelable name and URL pair. writeToParcel writes name then url, and CREATOR reads them back
 * in that same order. Both reads use !!, so a parcel holding a null string throws
 * NullPointerException instead of making a Video.
 */
package com.lf.lfvtandroid.data.model.video

import android.os.Parcel
import android.os.Parcelable

/**
 * One video of a machine's video list: its name and the URL it plays from.
 */
data class Video(val name: String, val url: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(source: Parcel): Video {
                return Video(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }
}
