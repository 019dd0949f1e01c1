/*
 * Maps remote image fields one to one into a domain TelsatoImage.
 */
package com.lf.lfvtandroid.data.model.telsato.remote

import com.lf.lfvtandroid.data.model.strapi.TelsatoImage

data class TelsatoImageRemote(
    val name: String?,
    val width: Int,
    val height: Int,
    val url: String?,
    val previewUrl: String?,
    val caption: String?
) : IDescribeDomainTelsato<TelsatoImage> {
    /**
     * The id is passed in by the caller, such as the enclosing data wrapper's id.
     */
    override fun toDomain(id: Int): TelsatoImage {
        return TelsatoImage(id, name, width, height, url, previewUrl, caption)
    }
}
