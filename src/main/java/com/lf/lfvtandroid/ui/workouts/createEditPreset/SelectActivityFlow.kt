/*
 * Lists the two flows for selecting an activity, creating a preset or logging one, as singleton
 * objects that can be put in a Parcel. Each object writes a single int and its CREATOR reads that
 * int back and returns the same object, so identity survives a parcel round trip and ==
 * comparisons keep working.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

import android.os.Parcel
import android.os.Parcelable

sealed class SelectActivityFlow : Parcelable {

    object CreatePreset : SelectActivityFlow() {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePreset> = (object : Parcelable.Creator<CreatePreset> {
            override fun createFromParcel(parcel: Parcel): CreatePreset {
                // The value is read only to match the int written by writeToParcel and keep the
                // parcel's position aligned.
                parcel.readInt()
                return CreatePreset
            }

            override fun newArray(i: Int): Array<CreatePreset?> {
                return arrayOfNulls<CreatePreset>(i)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Parcels the same way as CreatePreset: one int written, and on read that int is discarded and
     * the singleton returned.
     */
    object LogActivity : SelectActivityFlow() {

        @JvmField
        val CREATOR: Parcelable.Creator<LogActivity> = (object : Parcelable.Creator<LogActivity> {
            override fun createFromParcel(parcel: Parcel): LogActivity {
                parcel.readInt()
                return LogActivity
            }

            override fun newArray(i: Int): Array<LogActivity?> {
                return arrayOfNulls<LogActivity>(i)
            }
        })

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

}
