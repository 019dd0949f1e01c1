/*
 * Defines the directions a screen can take after a strength machine option is picked, each as a
 * subclass carrying the data the next screen needs. Every subclass is made Parcelable by hand:
 * writeToParcel appends its fields in a fixed order and the matching CREATOR reads them back in
 * that same order. Activity models go through Java serialization, while presets, results,
 * summaries and non-connected models write their own fields in place through their own
 * writeToParcel and CREATOR. No type tag is written, so a parcel can only be rebuilt by the
 * CREATOR of the subclass that wrote it.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.strength

import android.os.Parcel
import android.os.Parcelable
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel

/**
 * Direction for navigating after clicking one of the strength machine options.
 */
sealed class StrengthPresetFlow : Parcelable {
    /**
     * Navigate to a new screen where the user will create a preset for the selected activity.
     */
    data class CreatePreset(val activity: RemoteActivity) : StrengthPresetFlow() {
        /**
         * Returns 0 because no payload holds file descriptors; every subclass below does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Java serialization of the activity means RemoteActivity must be Serializable; the
            // cast when reading throws ClassCastException if another object was stored.
            out.writeSerializable(activity)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<CreatePreset> {
                override fun createFromParcel(parcel: Parcel): CreatePreset {
                    return CreatePreset(activity = parcel.readSerializable() as RemoteActivity)
                }

                override fun newArray(size: Int): Array<CreatePreset?> {
                    // Returns an array of the given size with every slot null, as
                    // Parcelable.Creator expects.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigate to the workout screen where the user can perform the selected strength activity with an existing
     * preset.
     */
    data class LogExistingActivity(val preset: StrengthPreset) : StrengthPresetFlow() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The preset writes its fields straight into this parcel with no header, so reading
            // must start at this position with StrengthPreset.CREATOR.
            preset.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogExistingActivity> {
                override fun createFromParcel(parcel: Parcel): LogExistingActivity {
                    // Mirrors writeToParcel: the preset is the only payload, read from the current
                    // parcel position.
                    return LogExistingActivity(preset = StrengthPreset.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<LogExistingActivity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigate to the workout screen where the user can perform a new selected strength activity without a preset.
     */
    data class LogNewActivity(val activity: RemoteActivity, val machineType: String, val videoUrl: String) :
        StrengthPresetFlow() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Write order is activity, machineType, videoUrl; createFromParcel reads the same
            // three in the same order, so any new field must be added in both places at the same
            // position.
            out.writeSerializable(activity)
            out.writeString(machineType)
            out.writeString(videoUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogNewActivity> {
                override fun createFromParcel(parcel: Parcel): LogNewActivity {
                    // Arguments are positional and match the write order; the non-null assertions
                    // throw NullPointerException if either string was written as null or is
                    // missing.
                    return LogNewActivity(
                        parcel.readSerializable() as RemoteActivity,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<LogNewActivity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigate to the workout screen where the user can perform a new custom activity.
     */
    data class LogCustomActivity(val activity: LocalActivity, var workoutResult: WorkoutResult) : StrengthPresetFlow() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * workoutResult is a var, so the parcel holds whatever result is assigned when this runs,
         * not the one the object was built with.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(activity)
            // The result's fields follow the serialized activity, so it must be written second and
            // read second.
            workoutResult.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogCustomActivity> {
                override fun createFromParcel(parcel: Parcel): LogCustomActivity {
                    // Reads the serialized activity first, then lets WorkoutResult.CREATOR consume
                    // the rest of this payload.
                    return LogCustomActivity(
                        parcel.readSerializable() as LocalActivity,
                        WorkoutResult.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<LogCustomActivity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigate to an existing screen where the user will edit a preset for the selected activity.
     */
    data class EditPreset(val preset: StrengthPreset) : StrengthPresetFlow() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Parcels the same way as LogExistingActivity; only the CREATOR used to read the
            // parcel decides which of the two subclasses comes back.
            preset.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditPreset> {
                override fun createFromParcel(parcel: Parcel): EditPreset {
                    // Uses StrengthPreset.CREATOR directly because writeToParcel wrote the
                    // preset's fields without any type information.
                    return EditPreset(preset = StrengthPreset.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<EditPreset?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigate to an existing screen where the user will edit a preset for a workout where a preset did not exist.
     */
    data class EditPresetFromHistory(val strengthSummary: StrengthSummary) : StrengthPresetFlow() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The summary writes its own fields inline, so it is the whole payload of this
            // direction.
            strengthSummary.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditPresetFromHistory> {
                override fun createFromParcel(parcel: Parcel): EditPresetFromHistory {
                    // StrengthSummary.CREATOR must read exactly what StrengthSummary.writeToParcel
                    // wrote, starting at the current position.
                    return EditPresetFromHistory(strengthSummary = StrengthSummary.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<EditPresetFromHistory?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigate to workout screen with the model of the non-connected strength activity
     */
    data class LogNewNonConnectedStrengthActivity(val nonConnectedStrength: NonConnectedStrengthModel) :
        StrengthPresetFlow() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The non-connected model is written inline with the same flags, making it the only
            // payload here.
            nonConnectedStrength.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogNewNonConnectedStrengthActivity> {
                override fun createFromParcel(parcel: Parcel): LogNewNonConnectedStrengthActivity {
                    // Rebuilds the model with its own CREATOR, reading from where writeToParcel
                    // began.
                    return LogNewNonConnectedStrengthActivity(
                        nonConnectedStrength = NonConnectedStrengthModel.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<LogNewNonConnectedStrengthActivity?> {
                    // Same null-filled array pattern as the other creators.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
