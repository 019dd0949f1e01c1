package com.norvedex.shapesense_bluetooth.data

/**
 * Hardware revision of the product as the advertisement carries it: one unsigned byte (0..255),
 * kept as the number, never mapped to a name.
 */
data class ProductRevision(
    val revision: Int
) {
    companion object
}
