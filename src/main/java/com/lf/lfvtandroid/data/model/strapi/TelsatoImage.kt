/*
 * Holds one image's id, name, size and URLs, and makes it Parcelable so it can be written inside
 * other parcels, such as a category's thumbnail and icon or an instructor's avatar. writeToParcel
 * and Creator.createFromParcel use the same order: id, name, width, height, url, previewUrl,
 * caption.
 */
package com.lf.lfvtandroid.data.model.strapi

import android.os.Parcel
import android.os.Parcelable

data class TelsatoImage(
    val id: Int,
    val name: String?,
    val width: Int,
    val height: Int,
    val url: String?,
    val previewUrl: String?,
    val caption: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no presence flag of its own, so callers that embed an optional image write their own
     * 0 or 1 before it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
            writeInt(width)
            writeInt(height)
            writeString(url)
            writeString(previewUrl)
            writeString(caption)
        }
    }


    class Creator : Parcelable.Creator<TelsatoImage> {
        /**
         * Reads exactly seven values, which leaves the parcel positioned at whatever the enclosing
         * object wrote next.
         */
        override fun createFromParcel(parcel: Parcel): TelsatoImage {
            return TelsatoImage(
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readInt()
                },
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
                    readString()
                },
            )
        }

        override fun newArray(size: Int): Array<TelsatoImage?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelsatoImage> = Creator()
    }
}
