/*
 * Splits a byte into its low and high 4-bit halves and recombines them; for example, 0xA7 gives
 * lsn 7 and msn 10.
 */
package com.norvedex.shapesense_bluetooth.internal

internal data class Nibble(
    val lsn: Int,
    val msn: Int,
) {
    constructor(int: Int) : this(int.toByte())
    constructor(byte: Byte) : this(
        lsn = byte.toInt() and 0x0F,
        msn = (byte.toInt() shr 4) and 0x0F,
    )

    fun combined(): Byte = ((msn shl 4) or lsn).toByte()
}
