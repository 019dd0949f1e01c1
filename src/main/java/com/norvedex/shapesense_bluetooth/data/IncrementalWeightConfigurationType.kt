package com.norvedex.shapesense_bluetooth.data

enum class IncrementalWeightConfigurationType {
    // Enums order must be same as used in sensor code.
    NONE_CONFIGURED,
    /**
     * Each adder system's ordinal is fixed by its position after NONE_CONFIGURED.
     */
    ROTARY_DUAL_ADDER_SYSTEM,
    PUSH_PULL_SINGLE_ADDER_SYSTEM,
    DROP_DOWN_DUAL_ADDER_SYSTEM,
    RESERVED
    ;

    companion object
}
