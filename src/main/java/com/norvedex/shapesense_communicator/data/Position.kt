/*
 * Pairs lower and upper Int bounds; nothing makes lower stay at or below upper.
 */
package com.norvedex.shapesense_communicator.data

data class Position(
    val lower: Int,
    val upper: Int
)
