package com.norvedex.shapesense_bluetooth.data

/**
 * IGNORE follows the two form factors and has ordinal 2.
 */
enum class FormFactor {
    /** Cable  */
    CABLE,
    /** Tower  */
    TOWER,
    /** Form factor Ignored.  */
    IGNORE
    ;

    companion object {
        val DEFAULT: FormFactor = CABLE
    }
}
