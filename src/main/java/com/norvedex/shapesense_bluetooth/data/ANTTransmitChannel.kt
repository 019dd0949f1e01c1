package com.norvedex.shapesense_bluetooth.data

/**
 * IGNORE follows the three channels, so their ordinals are 0 to 2.
 */
enum class ANTTransmitChannel {
    /** Transmit ANT+  */
    CHANNEL_57,
    /** Receive ANT+  */
    CHANNEL_25,
    /** Transmit ANT-FS  */
    CHANNEL_50,
    /** ANT+, Ant-FS, Transmit and Receive channels should be ignored.  */
    IGNORE
    ;

    companion object {
        val DEFAULT: ANTTransmitChannel = CHANNEL_57
    }
}
