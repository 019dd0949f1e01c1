/*
 * Holds one content item with its instructor, video links, equipment base type and category, and
 * derives display strings from those fields. The equipment getters read through the nullable
 * baseType, and subtitle joins the instructor name, language and goal minutes. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, with an int flag of 0 or 1
 * before each nullable nested object and before categoryId, so a change to one side needs the same
 * change on the other.
 */
package com.lf.lfvtandroid.data.model.strapi

import android.os.Parcel
import android.os.Parcelable
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType
import com.lf.lfvtandroid.utils.DateUtils2
import java.util.Locale

data class IxvoRia(
    val id: Int,
    val title: String,
    val instructorName: String,
    val language: String,
    val goalValueInMinutes: Int,
    val description: String,
    val details: String?,
    val instructor: TelsatoInstructor?,
    val durationInMinutes: Int,
    val videoThumbnailURL: String?,
    val videoURL: String?,
    val baseType: EquipmentBaseType?,
    val difficulty: String,
    var categoryId: Int?,
    val categoryTitle: String?,
    val norraDorStation: String?
) : Parcelable {
  val equipmentBaseTypeId: String
    get() {
      // Yields an empty string, not null, when baseType or its id is missing.
      return baseType?.id?.toString() ?: ""
    }

  val equipmentIconUrl: String?
    get() {
      return baseType?.icon?.url
    }

  val equipmentName: String?
    get() {
      return baseType?.displayName
    }

  val subtitle: String
    get() {
      val builder = StringBuilder()

      builder.append(instructorName).append(" - ")

      // Locale.ENGLISH.displayName is given in the device's default locale, so on an English
      // device a language such as "English" is left out, while "Spanish" adds "Spanish - " before
      // the time.
      if (!language.contains(Locale.ENGLISH.displayName, ignoreCase = true)) {
        builder.append(language).append(" - ")
      }

      builder.append(
          DateUtils2.formatMinutesAsHourMinute(
              goalValueInMinutes
          )
      )

      return builder.toString()
    }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(this.id)
    out.writeString(this.title)
    out.writeString(this.instructorName)
    out.writeString(this.language)
    out.writeInt(this.goalValueInMinutes)
    out.writeString(this.description)
    out.writeString(this.details)
    // The 0/1 flag tells createFromParcel whether a nested instructor follows.
    if (this.instructor == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.instructor.writeToParcel(out, flags)
    }
    out.writeInt(this.durationInMinutes)
    out.writeString(this.videoThumbnailURL)
    out.writeString(this.videoURL)
    if (this.baseType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.baseType.writeToParcel(out, flags)
    }
    out.writeString(this.difficulty)
    // A local copy lets the mutable categoryId smart-cast to Int.
    val categoryId = this.categoryId
    if (categoryId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(categoryId)
    }

    out.writeString(this.categoryTitle)
    out.writeString(this.norraDorStation)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<IxvoRia> {
    /**
     * Each read follows writeToParcel's order, and !! throws if a non-null field reads back as
     * null.
     */
    override fun createFromParcel(parcel: Parcel): IxvoRia =
        IxvoRia(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else TelsatoInstructor.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else EquipmentBaseType.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<IxvoRia?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<IxvoRia> = Creator()
  }
}
