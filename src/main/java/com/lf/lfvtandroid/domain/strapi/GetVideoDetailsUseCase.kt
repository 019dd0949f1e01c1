/*
 * Fetches one video by id from StrapiRepository, returning its TelsatoResult as is for callers to
 * handle.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.data.repository.StrapiRepository

object GetVideoDetailsUseCase {
    fun execute(videoId: Int): TelsatoResult<IxvoRia> =
        StrapiRepository.getVideoDetails(videoId)
}
