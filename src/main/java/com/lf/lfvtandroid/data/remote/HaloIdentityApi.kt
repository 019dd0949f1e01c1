/*
 * A lazily created singleton that assembles the identity service's HTTP stack. Its properties
 * initialize in declaration order: the client with its interceptors, then Retrofit on that client,
 * then the error converter and the service from Retrofit. Reordering them would build Retrofit
 * from an uninitialized client.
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

/**
 * Retrofit client of the identity service (sign-in, sign-up, profile, password). One instance,
 * made on first use.
 */
class HaloIdentityApi {

    private val moshi = Moshi.Builder().build()

    companion object {
        const val BASE_URL = "https://api.identity-service.example/identityapi/"

        // @Volatile together with the second null check inside synchronized makes concurrent first
        // calls share one instance.
        @Volatile
        private var instance: HaloIdentityApi? = null

        @JvmStatic
        fun getInstance(): HaloIdentityApi =
            instance ?: synchronized(this) { instance ?: HaloIdentityApi().also { instance = it } }
    }

    /**
     * A getter, so each read makes a new interceptor; it is read once, while the client is built.
     * BASIC logs only request and response lines, and Authorization is masked.
     */
    private val logging: HttpLoggingInterceptor
        get() {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC
            logging.redactHeader("Authorization")
            return logging
        }

    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor {
            // header replaces any Accept or Content-Type already on the request, so every call
            // sends JSON headers.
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
        .baseUrl(lfserver.LocalServer.route(BASE_URL))
        .client(client)
        .build()

    /**
     * Turns an error body into BaseResponse.Error through the same Moshi setup; the empty array
     * means no annotations.
     */
    val errorConverter: Converter<ResponseBody, BaseResponse.Error> =
        retrofit.responseBodyConverter(BaseResponse.Error::class.java, arrayOfNulls(0))

    @JvmField
    val identityService: HaloIdentityService =
        retrofit.create(HaloIdentityService::class.java)
}
