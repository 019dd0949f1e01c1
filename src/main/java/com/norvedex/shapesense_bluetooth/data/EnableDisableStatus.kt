package com.norvedex.shapesense_bluetooth.data

/**
 * Enum to define the enabled/disabled status.
 */
enum class EnableDisableStatus {
    ENABLED,
    DISABLED;

    /**
     * An empty companion still lets extension functions be called on EnableDisableStatus itself.
     */
    companion object
}
