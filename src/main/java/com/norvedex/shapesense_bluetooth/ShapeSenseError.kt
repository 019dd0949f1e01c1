package com.norvedex.shapesense_bluetooth

/**
 * Connection error object indicating a connection error occurred
 */
public data class ShapeSenseError(val message:String, val code:Int){
    public companion object {
        /**
         * These are the values used in the code field. Compare against these constants.
         */
        public const val INITIATE_ERROR = 1
        public const val DECODE_ERROR = 4
    }
}
