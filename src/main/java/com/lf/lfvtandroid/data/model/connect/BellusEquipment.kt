/*
 * Holds a piece of connected equipment as a model id, a Bellus type and a received code, and lets
 * it be passed through a Parcel. writeToParcel writes the int, the type's name and the code in
 * that order, and createFromParcel reads them back in the same order. The nested type enum picks a
 * type from a model id by looking up the model's fitness type and its group id in
 * EquipmentCatalog.
 */
package com.lf.lfvtandroid.data.model.connect

import com.lf.lfvtandroid.utils.orDefault
import android.os.Parcel
import android.os.Parcelable

import app.equipment.EquipmentCatalog

data class BellusEquipment(val modelId: Int, val type: BellusType, val receivedCode: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BellusEquipment> {
        /**
         * The reads must match writeToParcel's order: int, then type name, then code. enumValueOf
         * throws if the name is not a BellusType constant, and each !! throws if a string reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): BellusEquipment {
            return BellusEquipment(
                parcel.readInt(),
                enumValueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BellusEquipment?> {
            return arrayOfNulls(size)
        }
    }

    enum class BellusType {
        ARCGSCTRAINER, CROSSTRAINER, POWERMILL, BIKES, TREADMILL, FLEXSTRIDER;

        companion object {
            // Maps the model's fitness group id to a Bellus type, defaulting to treadmill
            fun getBellusTypeFromModelId(modelId: Int): BellusType {
                val fitnessTypeId: Int = EquipmentCatalog.fitnessTypeMap[modelId] as Int? ?: return TREADMILL
                // A modelId with no entry in fitnessTypeMap, or a known model with an unlisted
                // group, falls back to TREADMILL.
                return when (EquipmentCatalog.INSTANCE.getGroupId(fitnessTypeId)) {
                    4 -> CROSSTRAINER
                    1 -> TREADMILL
                    2 -> BIKES
                    // Two group ids, 18 and 19, both give ARCGSCTRAINER. For example, a model
                    // whose fitness type resolves to group 19 comes back as ARCGSCTRAINER.
                    18 -> ARCGSCTRAINER
                    19 -> ARCGSCTRAINER
                    15 -> FLEXSTRIDER
                    16 -> POWERMILL
                    else -> TREADMILL
                }
            }
        }
    }

    enum class BellusConnectionError {
        CONSOLE_BUSY, MODULE_UNREACHABLE, MACHINE_NOT_CONNECTED, SERVER_UNREACHABLE
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(modelId)
        // The enum is written by its name so that createFromParcel can rebuild it with
        // enumValueOf.
        dest.writeString(type.name)
        dest.writeString(receivedCode)
    }
}
