/*
 * Holds string constants in a companion object: the SDK's name, version and platform, an
 * application label, and three titled samples whose byte data is written as 0x-prefixed hex text.
 */
package com.android.lfopensdk

class LfOpenDataSample {
    companion object{
        /**
         * Const vals are inlined at compile time wherever they are referenced.
         */
        const val NAME = "LFOpenSDK"
        const val VERSION = "3.0.0"
        const val PLATFORM = "Android"

        const val APPLICATIONS = "LFopen 3 - Cardio and Strength"

        const val CONSUMER_SAMPLE_TITLE_3 = "BATMAN Treadmill Workout Stream"
        const val CONSUMER_SAMPLE_HASH_3 = "0x53C986250000240341000000000500CA020000"
        /**
         * Sample 3 has a second byte string instead of a subtitle.
         */
        const val CONSUMER_SAMPLE_HASH_31 = "0x831000001d0013000003000100"

        const val CONSUMER_SAMPLE_TITLE_2 = "Track Connect (Track+ refresh with BLE connectivity)"
        const val CONSUMER_SAMPLE_SUB_TITLE_2 = "Track Connect Workout Stream Bytes"
        const val CONSUMER_SAMPLE_HASH_2 = "0x8776000020003000001f0200000000000400c20106"

        const val CONSUMER_SAMPLE_TITLE_1 = "Trackintosh (Track Connect refresh with Apple Watch support)"
        const val CONSUMER_SAMPLE_SUB_TITLE_1 = "Trackintosh Bike Workout Stream Bytes"
        const val CONSUMER_SAMPLE_HASH_1 = "0x535D1A3B00000A000F0226002100000100021600"
    }
}
