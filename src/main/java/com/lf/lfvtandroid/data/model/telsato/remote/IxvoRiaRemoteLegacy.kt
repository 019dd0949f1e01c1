package com.lf.lfvtandroid.data.model.telsato.remote

import com.google.gson.annotations.SerializedName
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor
import com.lf.lfvtandroid.data.model.strapi.IxvoRia

/**
 * Legacy remote representation of a telsato video, mapped to [IxvoRia] by [toDomain].
 */
data class IxvoRiaRemoteLegacy(
    val id: Int,
    val title: String,
    val instructorName: String,
    val language: String,
    val goalValueInMinutes: Int,
    val workoutThumbnail: VideoThumbnailResource?,
    val description: String,
    val muxAsset: MuxAsset?,
    val instructor: TelsatoInstructor,
    val category: TelsatoCategory?,
    val baseType: EquipmentBaseType?,
    val difficultyLevel: String,
    val norraDorStation: String?,
) {
    fun toDomain(): IxvoRia {
        // Arguments are positional, so their order must match IxvoRia's constructor. Swapping
        // same-typed values, such as the two goalValueInMinutes slots, would still compile. A
        // missing category yields id 0 and a null title. The stream URL is built only when both
        // muxAsset and its playbackId are non-null. For example, playbackId abc becomes abc.m3u8
        // on Mux's stream host.
        return IxvoRia(
            id,
            title,
            instructorName,
            language,
            goalValueInMinutes,
            description,
            null,
            instructor,
            goalValueInMinutes,
            workoutThumbnailUrl(),
            muxAsset?.playbackId?.let { "https://stream.mux.com/$it.m3u8" },
            baseType,
            difficultyLevel,
            category?.id ?: 0,
            category?.title,
            norraDorStation,
        )
    }

    // Picks the largest available thumbnail format.
    private fun workoutThumbnailUrl(): String? {
        // Returns null when the video has no thumbnail resource at all.
        val formats = workoutThumbnail?.formats ?: return null
        // If large is null and medium is present, medium's url is returned. If the chosen format
        // exists but its url is null, smaller formats are not tried.
        return (formats.large ?: formats.medium ?: formats.small ?: formats.thumbnail)?.url
    }

    data class MuxAsset(
        val id: Int,
        @SerializedName("playback_id")
        val playbackId: String?,
        val duration: String?,
    )

    data class VideoThumbnailResource(
        val formats: ThumbnailFormatsResource,
    )

    data class ThumbnailFormatsResource(
        val large: ThumbnailImageResource?,
        val medium: ThumbnailImageResource?,
        val small: ThumbnailImageResource?,
        val thumbnail: ThumbnailImageResource?,
    )

    data class ThumbnailImageResource(
        val url: String?,
    )

    private fun getEquipmentIconIdByBaseType(
        baseType: String,
    ): Int {
        /**
         * Matching is exact and case-sensitive, and any other string gets the strength icon.
         * Arc_Trainer shares the GSC icon, and Myles shares the treadmill icon.
         */
        return when (baseType) {
            "Cross_Trainer" -> R.drawable.ic_cross_trainer_s
            "Flex_Strider" -> R.drawable.ic_flexstriders
            "GSC_Trainer" -> R.drawable.ic_gsctrainers
            "Arc_Trainer" -> R.drawable.ic_gsctrainers
            "Myles" -> R.drawable.ic_treamill_s
            "Powermill" -> R.drawable.ic_powermills
            "Recumbent_Bike" -> R.drawable.ic_bike_recumbent
            "Treadmill" -> R.drawable.ic_treamill_s
            "Upright_Bike" -> R.drawable.ic_bike_upright
            else -> R.drawable.ic_icon_strength
        }
    }

    private fun getEquipmentNameIdByBaseType(
        baseType: String,
    ): Int {
        // Any unmatched string, including a differently cased one, resolves to unknown_equipment.
        return when (baseType) {
            "Cross_Trainer" -> R.string.cross_trainer
            "Flex_Strider" -> R.string.flex_strider
            "GSC_Trainer" -> R.string.gsc_trainer
            "Arc_Trainer" -> R.string.arc_trainer
            "Myles" -> R.string.myles
            "Powermill" -> R.string.power_mill
            "Recumbent_Bike" -> R.string.recumbent_bike
            "Treadmill" -> R.string.treadmill
            "Upright_Bike" -> R.string.upright_bike
            else -> R.string.unknown_equipment
        }
    }
}
