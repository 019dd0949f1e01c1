package com.lf.lfvtandroid.data.model.telsato.remote

/**
 * Envelope for list responses: each entry of data is its own TelsatoData<T>.
 */
data class TelsatoResponseListRemote<T>(
    val data: List<TelsatoData<T>>,
)
