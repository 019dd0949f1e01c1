/*
 * Builds the Retrofit client for the partner API. The OkHttp client forces JSON headers, logs full
 * bodies with the credential headers redacted, and allows 30 seconds for each timeout. Moshi
 * handles conversion. Callers get the service for requests and errorConverter for turning error
 * bodies into BaseResponse.Error. A single shared instance is handed out through getInstance.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.data.model.BaseResponse
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class HaloPartnerApi {

    private val moshi = Moshi.Builder().build()

    companion object {
        @Volatile
        private var instance: HaloPartnerApi? = null

        @JvmStatic
        fun getInstance(): HaloPartnerApi =
            instance ?: HaloPartnerApi().also { instance = it }
    }

    /**
     * A getter, so each read creates a new interceptor. It is read only once, while the client
     * below is built.
     */
    private val logging: HttpLoggingInterceptor
        get() {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Keep credentials out of the request log
            logging.redactHeader("Authorization")
            logging.redactHeader("X-api-key")
            logging.redactHeader("MOBILE_DEVICE_TOKEN")
            return logging
        }

    private val client = OkHttpClient.Builder()
        .addInterceptor {
            // header() replaces any existing value, so every request leaves with exactly these
            // Accept and Content-Type values.
            val ongoing = it.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
            return@addInterceptor it.proceed(ongoing.build())
        }.addInterceptor(logging)
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        .build()

    private val retrofit = Retrofit
        .Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(lfserver.LocalServer.route("https://api.halo.fitness/partnerapi/api2/"))
        .client(client)
        .build()

    /**
     * Lets callers parse a failed response's error body with the same Moshi setup. The empty array
     * means no annotations are passed to the converter lookup.
     */
    val errorConverter: Converter<ResponseBody, BaseResponse.Error> =
        retrofit.responseBodyConverter(BaseResponse.Error::class.java, arrayOfNulls(0))
    val service: HaloPartnerService =
        retrofit.create(HaloPartnerService::class.java)

}
