package com.norvedex.shapesense_bluetooth.data

enum class IncrementalWeightSensorValue {
    // Enums order must be same as used in sensor code.
    NO_PLATES,
    /**
     * The ordinals run 0 to 3, from no plates to both plates.
     */
    OUTER_PLATE,
    INNER_PLATE,
    BOTH_PLATES
    ;

    companion object
}
