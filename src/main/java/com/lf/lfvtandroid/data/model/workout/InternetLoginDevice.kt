/*
 * Wraps a single model id so it can be passed through Android Parcels, written and read back as
 * one int.
 */
package com.lf.lfvtandroid.data.model.workout

import android.os.Parcel
import android.os.Parcelable

data class InternetLoginDevice(val modelId: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    	dest.writeInt(modelId)
    }

    companion object CREATOR : Parcelable.Creator<InternetLoginDevice> {
        /**
         * Reads back the one int that writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel) = InternetLoginDevice(source.readInt())
        override fun newArray(size: Int): Array<InternetLoginDevice?> = arrayOfNulls(size)
    }
}
