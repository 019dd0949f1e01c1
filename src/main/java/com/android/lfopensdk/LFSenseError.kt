/*
 * Pairs a message with a numeric code that describes a failure.
 */
package com.android.lfopensdk

data class LFSenseError(val message: String, val code: Int){

    companion object{
        const val INITIATE_ERROR = 1
        const val DECODE_ERROR = 4
    }
}
