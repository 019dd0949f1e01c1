package com.norvedex.shapesense_bluetooth.data

/** ShapeGS display unit from ShapeCore code.  */
enum class DisplayUnit {
    INVALID, IMPERIAL, LF_METRIC, TRUE_METRIC;

    /**
     * An empty companion still lets extension functions be called as DisplayUnit.name().
     */
    companion object
}
