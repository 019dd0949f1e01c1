package com.norvedex.shapesense_bluetooth.data

/**
 * MachineManufacturer.
 */
enum class MachineManufacturer {
    /** Machine Manufacturer Unknown  */
    GENERIC,

    /**
     * LIFE_FITNESS has ordinal 1, between GENERIC and NORVEDEX.
     */
    LIFE_FITNESS,

    /** Test solution  */
    NORVEDEX,

    /** Reserved for future  */
    RESERVED
    ;

    companion object
}
