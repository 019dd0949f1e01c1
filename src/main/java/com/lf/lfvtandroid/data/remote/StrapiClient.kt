/*
 * Builds one shared Retrofit instance over a single OkHttp client and exposes two service
 * interfaces created from it: one for the token, categories and instructors, and one for videos.
 * Every request passes the header interceptor first, which reads the stored coach token at send
 * time, and then the logging interceptor. A token saved after startup is therefore used on the
 * next call without rebuilding anything.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoTokenAuthBody
import com.lf.lfvtandroid.data.model.strapi.TelsatoTokenResponse
import com.lf.lfvtandroid.data.model.telsato.remote.IxvoRiaRemote
import com.lf.lfvtandroid.data.model.telsato.remote.TelsatoInstructorRemote
import com.lf.lfvtandroid.data.model.telsato.remote.TelsatoResponseListRemote
import com.lf.lfvtandroid.data.model.telsato.remote.TelsatoResponseRemote
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

/**
 * Retrofit client of the coach content service (a Strapi CMS): categories, instructors and videos,
 * read with the coach token that RefreshStrapiTokenUseCase keeps in the preferences.
 */
object StrapiClient {

    private const val BASE_URL = "https://cms.example/cms/api/"
    /**
     * Seconds, applied to connect, read and write alike.
     */
    private const val TIMEOUT: Long = 30

    interface CmsService {
        /**
         * Its response holds the jwt. Once that is stored as the coach token, the interceptor
         * sends it on every later call.
         */
        @POST("auth/local")
        fun getToken(@Body body: TelsatoTokenAuthBody): Call<TelsatoTokenResponse>

        @GET("categories")
        fun fetchCategories(@Query("locale") locale: String): Call<List<TelsatoCategory>>

        @GET("instructors")
        fun getInstructorList(
            @Query("sort") sort: String,
            @Query("pagination[limit]") limit: Int,
            @Query("pagination[start]") start: Int,
            @Query("populate") populate: String
        ): Call<TelsatoResponseListRemote<TelsatoInstructorRemote>>
    }

    /**
     * Uses the same retrofit instance, and so the same headers and timeouts, as CmsService.
     * Retrofit leaves a null categoryId out of the query, so the request is then not filtered by
     * category. sort[0] sets the main order and sort[1] breaks its ties.
     */
    interface TelsatoVideosService {
        /**
         * One page of a category's videos; params holds the filters as Strapi query keys.
         */
        @GET("lfod-videos")
        fun getTelsatoVideos(
            @Query("filters[category][id][\$eq]") categoryId: Int?,
            @QueryMap params: Map<String, String>,
            @Query("pagination[limit]") limit: Int,
            @Query("pagination[start]") start: Int,
            @Query("sort[0]") sort: String,
            @Query("sort[1]") thenSort: String,
            @Query("populate") populate: String
        ): Call<TelsatoResponseListRemote<IxvoRiaRemote>>

        @GET("lfod-videos/{id}")
        fun getTelsatoVideo(
            @Path("id") id: Int,
            @Query("populate") populate: String
        ): Call<TelsatoResponseRemote<IxvoRiaRemote>>
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Accept", "application/json")
            // The header is added only when a token is stored; without one the request goes out
            // with just the Accept header.
            SharedPreferencesHelper.getCoachToken()?.let { request.header("Authorization", "Bearer ${it.token}") }
            chain.proceed(request.build())
        }
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Level BODY logs headers too, so the bearer value is masked in the log output.
            redactHeader("Authorization")
        })
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()

    /**
     * Endpoint paths have no leading slash, so they resolve beneath the base URL's path instead of
     * replacing it; Gson turns the JSON bodies into the model classes.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(lfserver.LocalServer.route(BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

    /**
     * Exposes the service to Java as a static field on StrapiClient, without going through the
     * INSTANCE getter.
     */
    @JvmField
    val cmsService: CmsService = retrofit.create(CmsService::class.java)

    @JvmField
    val telsatoVideosService: TelsatoVideosService = retrofit.create(TelsatoVideosService::class.java)
}
