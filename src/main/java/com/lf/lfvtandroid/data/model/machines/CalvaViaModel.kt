/*
 * Holds one machine's data as nullable, mutable fields and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order. Each nullable
 * list, map, object or number is written after a 1/0 presence flag, and lists and maps also carry
 * their size. CREATOR.createFromParcel reads the values back in exactly that order, so the two
 * methods must always change together. mapToDomain turns the model into a CalvaVia domain object,
 * filling in empty or default values for nulls.
 */
package com.lf.lfvtandroid.data.model.machines

import com.lf.lfvtandroid.utils.orDefault
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lf.lfvtandroid.data.model.video.Video
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem

/**
 * Every field defaults to null except purposeSelectedManually, so an instance can be built with
 * only some fields filled in.
 */
data class CalvaViaModel(
    var activityIds: List<Int>? = null,
    var machineType: String? = null,
    var name: String? = null,
    var type: String? = null,
    var videos: MutableList<VideoModel>? = null,
    var iconPng: String? = null,
    var iconSvg: String? = null,
    var pushIconLink: String? = null,
    var videoInstructional: String? = null,
    var workoutNames: MutableList<String>? = null,
    var config: Map<String, StrengthConfigItem>? = null,
    var qrCode: String? = null,
    var activityNameToDisplay: String? = null,
    var machineSettings: MachineSettings? = null,
    var machineAdjustments: MutableList<CalvaViaAdjustmentItem>? = null,
    var selectedActivityDocumentId: String? = null,
    var preferredActivityId: Int? = null,
    var realTimeChartData: List<Int>? = null,
    var seatPosition: Int? = null,
    var purposeSelectedManually: Boolean = false
) : Parcelable {

     /**
      * Writes name and then url with no presence flags, because writeString and readString already
      * handle null strings.
      */
     data class VideoModel(var name: String? = null,var url: String? = null): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VideoModel> {
                override fun createFromParcel(parcel: Parcel): VideoModel {
                    return VideoModel(
                        parcel.readString(),
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<VideoModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list is written as flag 1, its size, then each value, so listOf(5, 7) becomes
        // 1, 2, 5, 7. A null list is written as a single 0.
        activityIds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { activityIds ->
                parcel.writeInt(activityIds)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(machineType)
        parcel.writeString(name)
        parcel.writeString(type)
        // Each video writes its own name and url inline, and createFromParcel reads them back
        // through VideoModel.CREATOR.
        videos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { videos ->
                videos.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(iconPng)
        parcel.writeString(iconSvg)
        parcel.writeString(pushIconLink)
        parcel.writeString(videoInstructional)
        // writeStringList stores its own null marker, so no flag is written here.
        // createStringArrayList reads that marker back.
        parcel.writeStringList(workoutNames)
        config?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each entry is written as its key followed by the value's own parcel data. The reader
            // fills a LinkedHashMap, which keeps the entries in the order they were written.
            it.forEach { config ->
                parcel.writeString(config.key)
                config.value.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(qrCode)
        parcel.writeString(activityNameToDisplay)
        // Writes flag 1 and then the settings inline. The reader reads the flag inside takeIf and
        // then builds MachineSettings from the data that follows.
        machineSettings?.let {
            parcel.writeInt(1)
            machineSettings?.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        machineAdjustments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { machineAdjustments ->
                machineAdjustments.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(selectedActivityDocumentId)
        // A single nullable Int is written as 1 followed by the value, so 42 becomes 1, 42. Null
        // is written as a single 0.
        preferredActivityId?.let {
            parcel.writeInt(1)
            parcel.writeInt(preferredActivityId!!)
        } ?: parcel.writeInt(0)
        realTimeChartData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { realTimeChartData ->
                parcel.writeInt(realTimeChartData)
            }
        } ?: parcel.writeInt(0)
        seatPosition?.let {
            parcel.writeInt(1)
            parcel.writeInt(seatPosition!!)
        } ?: parcel.writeInt(0)
        // The Boolean is stored as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(
            if (purposeSelectedManually) {
                1
            } else {
                0
            }
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Null lists and strings become empty values, and a null machineSettings becomes a default
     * MachineSettings. Config is passed through as-is and may still be null. Fields not named
     * here, such as qrCode or seatPosition, are not carried into CalvaVia.
     */
    fun mapToDomain() =
        CalvaVia(
            activityIds = activityIds.orEmpty().map { it.orDefault() },
            machineType = machineType.orEmpty(),
            name = name.orEmpty(),
            type = CalvaVia.Type.fromName(type.orEmpty()),
            videos = videos.orEmpty().map { Video(it.name.orEmpty(), it.url.orEmpty()) },
            imageUrl = iconSvg.orEmpty(),
            machineSettings = machineSettings ?: MachineSettings(),
            config = config
        )

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Parcelable requires
     * for CalvaViaModel.
     */
    companion object CREATOR : Parcelable.Creator<CalvaViaModel> {
        // The arguments are read in constructor order, which matches the order used by
        // writeToParcel. Reading even one value out of step would shift every field after it.
        override fun createFromParcel(parcel: Parcel): CalvaViaModel {
            // Nullable values are preceded by a presence flag; lists and maps also by their size
            return CalvaViaModel(
                parcel.readInt().takeIf { it != 0 }?.let { ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ArrayList<VideoModel>().apply { repeat(parcel.readInt()) { add(VideoModel.CREATOR.createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    LinkedHashMap<String, StrengthConfigItem>().apply {
                        // The key is read with !! because the writer only writes non-null String
                        // keys. parcelableCreator fetches StrengthConfigItem's generated CREATOR.
                        repeat(parcel.readInt()) { put(parcel.readString()!!, parcelableCreator<StrengthConfigItem>().createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.let {
                    // Reached only when the presence flag read just before it was non-zero.
                    // Otherwise the field stays null.
                    parcelableCreator<MachineSettings>().createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let { ArrayList<CalvaViaAdjustmentItem>().apply { repeat(parcel.readInt()) { add(parcelableCreator<CalvaViaAdjustmentItem>().createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } } },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt() != 0
            )
        }

        // Creates the typed array Android uses when it unparcels arrays of this class.
        override fun newArray(size: Int): Array<CalvaViaModel?> {
            return arrayOfNulls(size)
        }
    }
}
