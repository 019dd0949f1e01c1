/*
 * A parcelable config entry whose seat position starts null and can only be read from outside the
 * class.
 */
package com.lf.lfvtandroid.data.model.machines

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StrengthConfigItem() : Parcelable {

    var seatPosition: Int? = null
        private set
}
