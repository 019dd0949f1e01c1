/*
 * Carries three int values and lets them cross a Parcel. writeToParcel and createFromParcel use
 * the same order (productName, licenseTitle, licenseContent), so reordering one means reordering
 * the other.
 */
package com.lf.lfvtandroid.data.model

import android.os.Parcel
import android.os.Parcelable

data class License(
    val productName: Int,
    val licenseTitle: Int,
    val licenseContent: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productName)
        parcel.writeInt(licenseTitle)
        parcel.writeInt(licenseContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<License> {
        override fun createFromParcel(parcel: Parcel): License {
            return License(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<License?> {
            return arrayOfNulls(size)
        }
    }
}
