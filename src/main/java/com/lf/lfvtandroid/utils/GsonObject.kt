/*
 * Hands out one lazily created Gson instance shared across callers.
 */
package com.lf.lfvtandroid.utils

import com.google.gson.Gson

object GsonObject {
    private val gsonLazy = lazy {
        Gson()
    }

    fun getGson() = gsonLazy.value
}
