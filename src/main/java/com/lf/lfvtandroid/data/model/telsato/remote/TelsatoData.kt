/*
 * A generic wrapper that pairs a nullable id with an attributes payload of type T.
 */
package com.lf.lfvtandroid.data.model.telsato.remote

data class TelsatoData<T>(
    val id: Int?,
    val attributes: T
)
