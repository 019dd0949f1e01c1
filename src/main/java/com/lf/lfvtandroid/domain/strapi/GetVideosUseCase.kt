/*
 * Turns selected filter items into Strapi-style query keys and fetches one page of videos for the
 * category at the offset. Items with a range become $or branches numbered by their index within
 * the filter, and other items become indexed values under the filter's key.
 */
package com.lf.lfvtandroid.domain.strapi

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.data.repository.StrapiRepository

object GetVideosUseCase {
    fun execute(
        categoryId: Int?,
        unconvertedFilters: Map<String, List<TelsatoFilterItemDetail>>,
        offset: Int
    ): TelsatoResult<List<IxvoRia>> {
        val formattedFilters = mutableMapOf<String, String>()
        for (filter in unconvertedFilters) {
            for (value in filter.value.withIndex()) {
                if(value.value.range != null) {
                    // A range is "low-high", with "inf" marking an open end; for example, "inf-20"
                    // gives $lt 20 and "40-inf" gives $gt 40.
                    val listValue = value.value.range!!.split("-")
                    if (listValue[0] == "inf") {
                        formattedFilters["filters[\$or][${value.index}][${filter.key}][\$lt]"] =
                            listValue[1]
                    } else if (listValue[1] == "inf") {
                        formattedFilters["filters[\$or][${value.index}][${filter.key}][\$gt]"] =
                            listValue[0]
                    } else {
                        // A bounded range such as "20-40" becomes an $and of $gte 20 and $lte 40
                        // in the same branch.
                        formattedFilters["filters[\$or][${value.index}][\$and][0][${filter.key}][\$gte]"] =
                            listValue[0]
                        formattedFilters["filters[\$or][${value.index}][\$and][1][${filter.key}][\$lte]"] =
                            listValue[1]
                    }
                } else {
                    // For example, the second item of a filter keyed "type" is written to
                    // filters[type][1] with its backendName.
                    formattedFilters["filters[${filter.key}][${value.index}]"] = value.value.backendName
                }
            }
        }
        return StrapiRepository.getVideos(categoryId, formattedFilters, offset)
    }
}
