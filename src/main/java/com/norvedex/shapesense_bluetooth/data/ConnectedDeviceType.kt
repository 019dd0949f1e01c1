package com.norvedex.shapesense_bluetooth.data

enum class ConnectedDeviceType {
    /** Vital-It  */
    UNSPECIFIED,

    /**
     * UNKNOWN has no doc and sits between UNSPECIFIED and the two platforms.
     */
    UNKNOWN,

    /** Vital-App running on iOS  */
    IOS,

    /** Vital-App running on android  */
    ANDROID
    ;

    companion object
}
