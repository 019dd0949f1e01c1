/*
 * Holds an equipment base type from the remote API as an id, a display name and an optional icon
 * URL, and makes it Parcelable. The nested icon class parcels only its URL. The outer class writes
 * the icon inline after an int presence flag, so writeToParcel and createFromParcel must keep the
 * same field order and flag meaning.
 */
package com.lf.lfvtandroid.data.model.telsato.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for equipment base type. It is the base type of equipment
 *
 * */
data class EquipmentBaseType(val id: Int,
                             val displayName: String,
                             val icon: BaseTypeIcon?): Parcelable {

    data class BaseTypeIcon(val url: String): Parcelable {
        companion object CREATOR : Parcelable.Creator<BaseTypeIcon> {
            override fun createFromParcel(parcel: Parcel): BaseTypeIcon {
                // The !! throws if the URL was read back as null.
                return BaseTypeIcon(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BaseTypeIcon?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<EquipmentBaseType> {
        override fun createFromParcel(parcel: Parcel): EquipmentBaseType {
            return EquipmentBaseType(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else BaseTypeIcon.createFromParcel(parcel)
                )
        }

        override fun newArray(size: Int): Array<EquipmentBaseType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(displayName)
        // The flag goes first because a reader cannot tell from the parcel alone whether an icon
        // was written. Writing 0 for a null icon makes createFromParcel skip reading the URL.
        if(icon == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            icon.writeToParcel(dest,flags)
        }
    }
}
