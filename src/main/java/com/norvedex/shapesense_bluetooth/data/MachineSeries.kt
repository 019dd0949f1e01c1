package com.norvedex.shapesense_bluetooth.data

/**
 * MachineSeries.
 */
enum class MachineSeries {
    /** Machine Series Unknown  */
    GENERIC,

    /** Insignia Machines  */
    INSIGNIA,

    /** Reserved  */
    RESERVED
    ;

    companion object
}
