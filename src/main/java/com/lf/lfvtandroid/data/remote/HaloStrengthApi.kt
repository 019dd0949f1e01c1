/*
 * Builds, once, the Retrofit client for the strength service and exposes its generated service
 * plus a converter for error bodies. The init block wires Moshi into Retrofit, adds an OkHttp
 * client with a header interceptor and body logging, sets the base URL, then derives both public
 * values from that single Retrofit instance.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.data.model.BaseResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object HaloStrengthApi {

    /**
     * Shared by all four OkHttp timeouts below, in seconds.
     */
    private const val TIMEOUT: Long = 30

    val service: HaloStrengthService
    val errorConverter: Converter<ResponseBody, BaseResponse.Error>

    init {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val logging = HttpLoggingInterceptor().apply {
            // BODY level logs headers and full request and response bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }

        // The header interceptor is added before the logging one, so logged requests already carry
        // the JSON Accept and Content-Type headers.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build()
                chain.proceed(request)
            }
            .addInterceptor(logging)
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(lfserver.LocalServer.route("https://api.strength-service.example/strengthapi/"))
            .client(httpClient)
            .build()

        // Lets callers parse an error response body into BaseResponse.Error with the same Moshi
        // setup; the empty array passes no annotations.
        errorConverter = retrofit.responseBodyConverter(BaseResponse.Error::class.java, arrayOfNulls(0))
        service = retrofit.create(HaloStrengthService::class.java)
    }

}
