package com.lf.lfvtandroid.data.model.telsato.remote

/**
 * Envelope for single-item responses: data holds one TelsatoData<T>, not a list.
 */
data class TelsatoResponseRemote<T>(
    val data: TelsatoData<T>
)
