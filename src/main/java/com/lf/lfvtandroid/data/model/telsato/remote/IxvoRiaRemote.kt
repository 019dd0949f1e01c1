package com.lf.lfvtandroid.data.model.telsato.remote

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor
import com.lf.lfvtandroid.data.model.strapi.IxvoRia

import kotlin.math.roundToInt

/**
 * Maps the remote video entry to IxvoRia. Missing text fields become empty strings.
 */
data class IxvoRiaRemote(
        val title: String?,
        val instructorName: String?,
        val language: String?,
        val goalValueInMinutes: Int?,
        val workoutThumbnail: TelsatoResponseRemote<VideoThumbnailResource>?,
        val description: String?,
        val muxAsset: TelsatoResponseRemote<MuxAsset>?,
        val instructor: TelsatoResponseRemote<TelsatoInstructor>?,
        val category: TelsatoResponseRemote<TelsatoCategory>?,
        val baseType: TelsatoResponseRemote<EquipmentBaseType>?,
        val difficultyLevel: String?,
        val norraDorStation: String?
) : IDescribeDomainTelsato<IxvoRia> {

    data class VideoThumbnailResource(
            val formats: ThumbnailFormatsResource
    )

    data class ThumbnailFormatsResource(
            val large: ThumbnailImageResource?,
            val medium: ThumbnailImageResource?,
            val small: ThumbnailImageResource?,
            val thumbnail: ThumbnailImageResource?
    )

    data class ThumbnailImageResource(
            val url: String?
    )

    data class MuxAsset(
            val id: Int,
            @com.google.gson.annotations.SerializedName("playback_id")
            val playbackId: String?,
            val duration: String?
    )

    /**
     * Matching is exact and case-sensitive. Treadmill and Myles share one icon, as do Arc_Trainer
     * and GSC_Trainer, and any other string gets the strength icon.
     */
    private fun getEquipmentIconIdByBaseType(baseType: String): Int {
        return when (baseType) {
            "Treadmill" -> R.drawable.ic_treamill_s
            "Myles" -> R.drawable.ic_treamill_s
            "Upright_Bike" -> R.drawable.ic_bike_upright
            "Recumbent_Bike" -> R.drawable.ic_bike_recumbent
            "Arc_Trainer" -> R.drawable.ic_gsctrainers
            "Cross_Trainer" -> R.drawable.ic_cross_trainer_s
            "Powermill" -> R.drawable.ic_powermills
            "Flex_Strider" -> R.drawable.ic_flexstriders
            "GSC_Trainer" -> R.drawable.ic_gsctrainers
            else -> R.drawable.ic_icon_strength
        }
    }

    /**
     * Uses the same keys as the icon lookup; any unmatched string maps to unknown_equipment.
     */
    private fun getEquipmentNameIdByBaseType(baseType: String): Int {
        return when (baseType) {
            "Treadmill" -> R.string.treadmill
            "Myles" -> R.string.myles
            "Upright_Bike" -> R.string.upright_bike
            "Recumbent_Bike" -> R.string.recumbent_bike
            "Arc_Trainer" -> R.string.arc_trainer
            "Cross_Trainer" -> R.string.cross_trainer
            "Powermill" -> R.string.power_mill
            "Flex_Strider" -> R.string.flex_strider
            "GSC_Trainer" -> R.string.gsc_trainer
            else -> R.string.unknown_equipment
        }
    }

    // Picks the largest available format, then takes its URL
    private fun workoutThumbnailUrl(): String? {
        // A missing link anywhere in the chain yields null.
        val formats = workoutThumbnail?.data?.attributes?.formats ?: return null
        // If the first non-null format has a null url, the result is null; smaller formats are not
        // tried.
        return (formats.large
                ?: formats.medium
                ?: formats.small
                ?: formats.thumbnail)?.url
    }

    /**
     * The id comes from the caller, not from the remote data. Minutes use goalValueInMinutes when
     * it is set, otherwise the asset duration divided by 60 and rounded, so "90" gives 1.5 and
     * then 2; with neither value the result is 0. durationInMinutes repeats this so both fields
     * agree. videoURL is an HLS playlist address built from the playback id, and it is null
     * without one. Category fields stay null rather than empty.
     */
    override fun toDomain(id: Int): IxvoRia {
        return IxvoRia(
                id = id,
                title = title ?: "" ,
                instructorName = instructorName ?: instructor?.data?.attributes?.instructorName ?: "",
                language = language ?: "",
                goalValueInMinutes = goalValueInMinutes ?: muxAsset?.data?.attributes?.duration?.let { (it.toDouble() / 60).roundToInt() } ?: 0,
                description = description  ?: "",
                null,
                instructor = instructor?.data?.attributes,
                durationInMinutes = goalValueInMinutes ?: muxAsset?.data?.attributes?.duration?.let { (it.toDouble() / 60).roundToInt() } ?: 0,
                videoThumbnailURL = workoutThumbnailUrl(),
                videoURL = muxAsset?.data?.attributes?.playbackId?.let { "https://stream.mux.com/$it.m3u8" },
                baseType = baseType?.data?.attributes,
                difficulty = difficultyLevel ?: "",
                categoryId = category?.data?.attributes?.id,
                categoryTitle = category?.data?.attributes?.title,
                norraDorStation = norraDorStation
        )
    }
}
