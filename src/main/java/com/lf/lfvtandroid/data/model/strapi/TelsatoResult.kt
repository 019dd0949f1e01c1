package com.lf.lfvtandroid.data.model.strapi

sealed class TelsatoResult<out T> {
    data class Success<out T>(val data: T) : TelsatoResult<T>()

    /**
     * Failure is a TelsatoResult<Nothing>, so covariance lets it stand in for any
     * TelsatoResult<T>.
     */
    data class Failure(val error: Exception, val isInternetProblem: Boolean = false) : TelsatoResult<Nothing>()
}
