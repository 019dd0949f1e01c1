package com.norvedex.shapesense_bluetooth.data

/**
 * RESERVED is last; product types added above it shift its ordinal.
 */
enum class ProductType {
    /** Make Model an Generation.  */
    G2,
    G3,
    M1,
    M2,
    LYNX,
    RESERVED
}
