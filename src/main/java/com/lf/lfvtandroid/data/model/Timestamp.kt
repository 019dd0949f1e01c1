package com.lf.lfvtandroid.data.model

/**
 * A timestamp as the REST services send it: seconds and nanoseconds since the epoch.
 */
data class Timestamp(
    val _seconds: Long? = null,
    val _nanoseconds: Long? = null
)
