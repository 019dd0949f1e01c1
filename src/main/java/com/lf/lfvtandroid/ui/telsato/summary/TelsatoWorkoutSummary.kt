/*
 * Carries the totals of a coached workout and implements Parcelable by hand so it can travel in a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. The nested IxvoRia and the optional EquipmentBaseType are
 * handled by their own writeToParcel and CREATOR.
 */
package com.lf.lfvtandroid.ui.telsato.summary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType
import com.lf.lfvtandroid.data.model.strapi.IxvoRia

/**
 * Data object
 *
 */
@Keep
data class TelsatoWorkoutSummary(
  var name: String,
  var coachType: String,
  val ixvoRia: IxvoRia,
  var duration: Int = 0,
  var distanceMeter: Double = 0.0,
  var calories: Int = 0,
  var averageHeartRate: Int = 0,
  var averagePace: String = "0:00",
  var minHeartRate: Int = 0,
  var maxHeartRate: Int = 0,
  var floorsClimbed: Double = 0.0,
  var cardioConnected: Boolean = false,
  var baseType: EquipmentBaseType? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeString(coachType)
    // Written inline without its own header, so it must be read back with IxvoRia.CREATOR at
    // the same position.
    ixvoRia.writeToParcel(out, flags)
    out.writeInt(duration)
    out.writeDouble(distanceMeter)
    out.writeInt(calories)
    out.writeInt(averageHeartRate)
    out.writeString(averagePace)
    out.writeInt(minHeartRate)
    out.writeInt(maxHeartRate)
    out.writeDouble(floorsClimbed)
    // The Boolean is stored as an int, 1 or 0, and is read back as true when nonzero.
    out.writeInt(if (cardioConnected) 1 else 0)
    // A 1 or 0 flag precedes the optional baseType so the reader knows whether an
    // EquipmentBaseType follows. When the flag is 0, nothing more is written.
    if (baseType != null) {
      out.writeInt(1)
      baseType?.writeToParcel(out, flags)
    } else {
      out.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TelsatoWorkoutSummary> = object : Parcelable.Creator<TelsatoWorkoutSummary> {
      override fun createFromParcel(parcel: Parcel): TelsatoWorkoutSummary {
        // The arguments must be read in the same order they were written above, because any
        // mismatch shifts every later read onto the wrong field.
        return TelsatoWorkoutSummary(
          parcel.readString()!!,
          parcel.readString()!!,
          IxvoRia.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          parcel.readDouble(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt(),
          parcel.readDouble(),
          parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else EquipmentBaseType.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<TelsatoWorkoutSummary?> {
        return arrayOfNulls(size)
      }
    }
  }
}
