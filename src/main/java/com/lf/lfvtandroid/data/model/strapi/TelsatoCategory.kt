/*
 * Carries a category record with an optional thumbnail and icon, and makes it Parcelable so
 * Android can pass it between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together. An int flag comes before each optional image and tells the reader whether the image's
 * fields follow.
 */
package com.lf.lfvtandroid.data.model.strapi

import android.os.Parcel
import android.os.Parcelable

data class TelsatoCategory(
    val id: Int,
    val title: String?,
    val description: String?,
    val locale: String,
    val thumbnail: TelsatoImage?,
    val lfod_videos: Int,
    val icon: TelsatoImage?
) :
    Parcelable {


    /**
     * Not part of the constructor, so it is left out of equals, hashCode and the parcel, and a
     * copy read from a parcel always has false.
     */
    var chosen: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(title)
            writeString(description)
            writeString(locale)
            // Writes 0 for no thumbnail, or 1 followed by the image's own seven fields.
            if (thumbnail == null) out.writeInt(0)
            else {
                writeInt(1)
                thumbnail.writeToParcel(out, flags)
            }
            writeInt(lfod_videos)
            if (icon == null) out.writeInt(0)
            else {
                writeInt(1)
                icon.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TelsatoCategory> {
        override fun createFromParcel(parcel: Parcel): TelsatoCategory {
            return TelsatoCategory(
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    // The flag written before the image decides whether TelsatoImage.CREATOR reads
                    // any more values from the parcel.
                    if (parcel.readInt() == 0) null
                    else TelsatoImage.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                with(parcel) {
                    if (parcel.readInt() == 0) null
                    else TelsatoImage.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<TelsatoCategory?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelsatoCategory> = Creator()
    }
}
