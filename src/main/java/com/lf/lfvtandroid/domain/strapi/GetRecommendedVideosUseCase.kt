/*
 * Picks up to three videos similar to a given one, within its category. It queries
 * StrapiRepository with filters on language, equipment base type, difficulty, instructor and a
 * duration band. When a query yields too few, it drops one criterion group at a time and queries
 * again, from the duration band first to language last. Results gather in a set across queries,
 * and any failed query ends the search with an empty list.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.data.repository.StrapiRepository

object GetRecommendedVideosUseCase {
    private const val MAX_NUMBER_OF_RECOMMENDED_VIDEOS = 3

    fun execute(currVideo: IxvoRia): List<IxvoRia> {
        val resultAllVideo = mutableSetOf<IxvoRia>()
        val criteria = mutableMapOf<String, String>()
        criteria["filters[language][\$eq]"] = currVideo.language
        criteria["filters[baseType][id][\$eq]"] = currVideo.equipmentBaseTypeId
        criteria["filters[difficultyLevel][\$eq]"] = currVideo.difficulty
        // A video without an instructor falls back to the string "0" here.
        criteria["filters[instructor][id][\$eq]"] = currVideo.instructor?.id?.toString() ?: "0"
        // Duration bands are under 25, over 30, or 25 to 30 inclusive; for example, a 28-minute
        // video gets the 25 to 30 band.
        if (currVideo.goalValueInMinutes < 25) {
            criteria["filters[goalValueInMinutes][\$lt]"] = "25"
        } else if (currVideo.goalValueInMinutes > 30) {
            criteria["filters[goalValueInMinutes][\$gt]"] = "30"
        } else {
            criteria["filters[goalValueInMinutes][\$gte]"] = "25"
            criteria["filters[goalValueInMinutes][\$lte]"] = "30"
        }
        val criteriaToRemove = arrayOf(
            listOf(
                "filters[goalValueInMinutes][\$lt]",
                "filters[goalValueInMinutes][\$gt]",
                "filters[goalValueInMinutes][\$gte]",
                "filters[goalValueInMinutes][\$lte]"
            ),
            listOf("filters[instructor][id][\$eq]"),
            listOf("filters[difficultyLevel][\$eq]"),
            listOf("filters[baseType][id][\$eq]"),
            listOf("filters[language][\$eq]")
        )
        // Each pass queries with the current criteria and only then drops its group, so at most
        // five queries run and the last still filters on language.
        for (criterion in criteriaToRemove) {
            when (val apiResponse = StrapiRepository.getVideos(currVideo.categoryId, criteria, 0)) {
                is TelsatoResult.Success -> {
                    for (video in apiResponse.data.shuffled()) {
                        // The source video itself is skipped by id.
                        if (currVideo.id == video.id) continue
                        resultAllVideo.add(video)
                        if (resultAllVideo.size == MAX_NUMBER_OF_RECOMMENDED_VIDEOS) {
                            return resultAllVideo.toList()
                        }
                    }
                    for (c in criterion) criteria.remove(c)
                }

                else -> {
                    return emptyList()
                }
            }
        }
        // Reached only when every pass together found fewer than three, so the list may be short
        // or empty.
        resultAllVideo.remove(currVideo)
        return resultAllVideo.toList()
    }
}
