/*
 * Holds up to three bottom-sheet options, only the first of them required, and writes them to a
 * Parcel by hand. Each Option is written as two strings, text then tag. BottomOptions writes the
 * first option, then, for the second and third, an int flag followed by the option only when it is
 * present. The Parcel constructors must read fields in exactly this order, or later fields will be
 * read from the wrong position.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Constructor for custom bottom options
 *
 * Here is an example:
 ```
 BottomOptions(
    firstOption = Option(
        text = "Add image",
        tag = "AddImage"
    ),
    thirdOption = Option(
        text = "Option with third",
        tag = "OptionTag"
    ),
    secondOption = Option(
        text = "Option with second",
        tag = "OptionTag2"
    )
)
```
 * */
@Keep
data class BottomOptions(
  val firstOption: Option,
  val secondOption: Option? = null,
  val thirdOption: Option? = null
) : Parcelable {

  @Keep
  data class Option(
    val text: String,
    val tag: String
  ) : Parcelable {
    /**
     * readString()!! throws if a null string was written, which writeToParcel never does because
     * text and tag are non-null.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(text)
      parcel.writeString(tag)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
      override fun createFromParcel(parcel: Parcel): Option {
        return Option(parcel)
      }

      override fun newArray(size: Int): Array<Option?> {
        return arrayOfNulls(size)
      }
    }
  }

  constructor(parcel: Parcel) : this(
    Option.CREATOR.createFromParcel(parcel),
    parcel.readInt().let {
      // A flag of 0 means no option follows. For example, BottomOptions(firstOption = a) writes a,
      // then 0, then 0, and reads back with both optional options null.
      if (it == 0) null else {
        Option.CREATOR.createFromParcel(parcel)
      }
    },
    parcel.readInt().let {
      // Any non-zero flag means an option follows; the writer only ever writes 1.
      if (it != 0) {
        Option.CREATOR.createFromParcel(parcel)
      } else {
        null
      }
    },
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    firstOption.writeToParcel(parcel, flags)
    // The flag must come before the option, because the reader needs it to know whether an option
    // is present.
    parcel.writeInt(if (secondOption == null) 0 else 1)
    secondOption?.let {
      it.writeToParcel(parcel, flags)
    }

    parcel.writeInt(if (thirdOption == null) 0 else 1)
    thirdOption?.let {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BottomOptions> {
    override fun createFromParcel(parcel: Parcel): BottomOptions {
      return BottomOptions(parcel)
    }

    override fun newArray(size: Int): Array<BottomOptions?> {
      return arrayOfNulls(size)
    }
  }
}
