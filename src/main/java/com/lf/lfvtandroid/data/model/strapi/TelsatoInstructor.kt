/*
 * Holds an instructor's id, name, description and optional avatar, and makes it Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on the order: id, name, description, the
 * avatar flag, then the avatar's fields. If the order differs, every later read is shifted.
 */
package com.lf.lfvtandroid.data.model.strapi

import android.os.Parcel
import android.os.Parcelable

data class TelsatoInstructor(
    val id: Int,
    val instructorName: String?,
    val instructorDescription: String?,
    val instructorAvatar: TelsatoImage?
) : Parcelable {

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(instructorName)
            writeString(instructorDescription)
            // 0 means no avatar. 1 is followed by the avatar's own fields, which are read back
            // with TelsatoImage.CREATOR.
            if (instructorAvatar == null) out.writeInt(0)
            else {
                writeInt(1)
                instructorAvatar.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TelsatoInstructor> {
        override fun createFromParcel(parcel: Parcel): TelsatoInstructor {
            return TelsatoInstructor(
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
                    // A null avatar comes back as null, since only the 0 flag is written for it
                    // and read back.
                    if (parcel.readInt() == 0) null
                    else TelsatoImage.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<TelsatoInstructor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelsatoInstructor> = Creator()
    }
}
