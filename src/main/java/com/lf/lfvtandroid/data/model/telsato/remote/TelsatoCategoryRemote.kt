/*
 * Converts a remote category payload into the domain TelsatoCategory, unwrapping the nested
 * thumbnail and icon responses into domain images.
 */
package com.lf.lfvtandroid.data.model.telsato.remote

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoImage

data class TelsatoCategoryRemote(
    val title: String?,
    val description: String?,
    val locale: String,
    val thumbnail: TelsatoResponseRemote<TelsatoImageRemote>,
    val lfod_videos: Int,
    val icon: TelsatoResponseRemote<TelsatoImageRemote>
) : IDescribeDomainTelsato<TelsatoCategory> {
    override fun toDomain(id: Int): TelsatoCategory {
        // Absent image attributes give a null image, and a null wrapper id falls back to 0 before
        // conversion.
        return TelsatoCategory(
            id,
            title,
            description,
            locale,
            thumbnail.data.attributes?.toDomain(thumbnail.data.id ?: 0),
            lfod_videos,
            icon.data.attributes?.toDomain(icon.data.id ?: 0)
        )
    }
}
