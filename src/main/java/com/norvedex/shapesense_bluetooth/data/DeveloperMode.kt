package com.norvedex.shapesense_bluetooth.data

/**
 * OFF is declared before ON, so OFF has ordinal 0 and ON has ordinal 1.
 */
enum class DeveloperMode {
    /** DeveloperMode OFF  */
    OFF,
    /** DeveloperMode ON.  */
    ON,
    /** State Ignored.  */
    IGNORE
    ;

    companion object {
        val DEFAULT: DeveloperMode = OFF
    }
}
