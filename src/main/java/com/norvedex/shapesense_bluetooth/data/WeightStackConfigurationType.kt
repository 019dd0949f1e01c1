/*
 * Three stack types plus RESERVED, with ordinals 0 to 3.
 */
package com.norvedex.shapesense_bluetooth.data

enum class WeightStackConfigurationType {
    C_TYPE,
    X_TYPE,
    P_TYPE,
    RESERVED
    ;

    companion object
}
