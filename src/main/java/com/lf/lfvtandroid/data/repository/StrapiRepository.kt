package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.TelsatoTokenAuthBody
import com.lf.lfvtandroid.data.remote.StrapiClient
import timber.log.Timber

/**
 * Coach content: the token, categories, instructors and videos. Calls block; every failure comes
 * back as a TelsatoResult.Failure (with the connection flag for network trouble), never thrown.
 */
object StrapiRepository {
    private const val CMS_IDENTIFIER = "CMS_IDENTIFIER_PLACEHOLDER"
    private const val CMS_PASSWORD = "CMS_PASSWORD_PLACEHOLDER"
    private const val PAGE_SIZE = 10

    /**
     * A fresh coach token; an empty string when the service gave none.
     */
    val telsatoToken: TelsatoResult<String>
        get() = call {
            StrapiClient.cmsService.getToken(TelsatoTokenAuthBody(CMS_IDENTIFIER, CMS_PASSWORD)).execute().body()?.jwt.orEmpty()
        }

    fun getCategories(locale: String): TelsatoResult<List<TelsatoCategory>> = call {
        StrapiClient.cmsService.fetchCategories(locale).execute().body().orEmpty()
    }

    fun getInstructors(offset: Int, pageSize: Int): TelsatoResult<List<TelsatoInstructor>> = call {
        StrapiClient.cmsService.getInstructorList("instructorName:asc", pageSize, offset, "instructorAvatar")
            .execute().body()?.data?.mapNotNull { it.attributes?.toDomain(it.id ?: 0) }.orEmpty()
    }

    /**
     * One page of videos of a category (all categories when null), most viewed first.
     */
    fun getVideos(categoryId: Int?, filters: Map<String, String>, offset: Int): TelsatoResult<List<IxvoRia>> = call {
        StrapiClient.telsatoVideosService.getTelsatoVideos(categoryId, filters, PAGE_SIZE, offset, "numberOfViews:desc", "title:asc", "*")
            .execute().body()?.data?.mapNotNull { data ->
                data.attributes?.toDomain(data.id ?: 0)?.also { video -> categoryId?.let { video.categoryId = it } }
            }.orEmpty()
    }

    fun getVideoDetails(videoId: Int): TelsatoResult<IxvoRia> = call {
        val data = StrapiClient.telsatoVideosService.getTelsatoVideo(videoId, "*").execute().body()?.data
        data?.attributes?.toDomain(data.id ?: videoId) ?: throw NoSuchElementException("Video $videoId not found")
    }

    private fun <T> call(block: () -> T): TelsatoResult<T> = try {
        TelsatoResult.Success(block())
    } catch (e: Exception) {
        Timber.e(e)
        TelsatoRepository.toFailure(e)
    }
}
