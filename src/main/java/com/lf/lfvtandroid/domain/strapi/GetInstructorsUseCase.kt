/*
 * Fetches a page of instructors from StrapiRepository. It passes offset and pageSize straight
 * through and returns the repository's TelsatoResult unchanged.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.repository.StrapiRepository

object GetInstructorsUseCase {
    fun execute(offset: Int, pageSize: Int): TelsatoResult<List<TelsatoInstructor>> =
        StrapiRepository.getInstructors(offset, pageSize)
}
