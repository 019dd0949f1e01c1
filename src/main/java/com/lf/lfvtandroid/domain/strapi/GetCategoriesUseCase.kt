/*
 * Fetches categories for a locale string from StrapiRepository and returns its TelsatoResult
 * unchanged, so callers handle any failure.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.repository.StrapiRepository

object GetCategoriesUseCase {
    fun execute(locale: String): TelsatoResult<List<TelsatoCategory>> =
        StrapiRepository.getCategories(locale)
}
