/*
 * Parcels a named video collection as two strings, the video count, and then each Video in list
 * order, and the CREATOR rebuilds it in that same order.
 */
package com.lf.lfvtandroid.data.model.video

import android.os.Parcel
import android.os.Parcelable

data class VideoList(val name: String, val imageUrl: String, val videos: List<Video>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // The count comes first so that createFromParcel knows how many Video entries to read
        // back; an empty list writes 0 and nothing is read after it.
        parcel.writeInt(videos.size)
        videos.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoList> {
            override fun createFromParcel(source: Parcel): VideoList {
                val name = source.readString()!!
                val imageUrl = source.readString()!!
                val videos = mutableListOf<Video>()
                // The range bound is evaluated once before the loop starts, so this readInt
                // consumes the count exactly once and not once per iteration.
                for (i in 0 until source.readInt()) {
                    videos.add(Video.CREATOR.createFromParcel(source))
                }
                return VideoList(name, imageUrl, videos)
            }

            override fun newArray(size: Int): Array<VideoList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
