/*
 * Carries a remote activity, a video URL and an optional machine model and strength summary
 * through Android Parcels. The Parcel constructor reads fields in the same order writeToParcel
 * writes them: the serializable activity, the URL string, then each nullable parcelable as a 1/0
 * presence flag followed by its body only when present. Changing the order or a flag on one side
 * without the other misreads every later field.
 */
package com.lf.lfvtandroid.data.model.strength

import android.os.Parcel
import android.os.Parcelable
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.model.results.StrengthSummary

data class NonConnectedStrengthModel(
    var remoteActivity: RemoteActivity? = null,
    var videoUrl: String = "",
    var model: CalvaViaModel?= null,
    var strengthSummary: StrengthSummary? = null
): Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as RemoteActivity?,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CalvaViaModel.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else StrengthSummary.CREATOR.createFromParcel(parcel)

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(remoteActivity)
        parcel.writeString(videoUrl)
        // Writes flag 1 and then the body, or only 0 when null, which matches the readInt checks
        // in the Parcel constructor.
        model?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        strengthSummary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<NonConnectedStrengthModel> {
        override fun createFromParcel(parcel: Parcel): NonConnectedStrengthModel {
            return NonConnectedStrengthModel(parcel)
        }

        override fun newArray(size: Int): Array<NonConnectedStrengthModel?> {
            return arrayOfNulls(size)
        }
    }
}
