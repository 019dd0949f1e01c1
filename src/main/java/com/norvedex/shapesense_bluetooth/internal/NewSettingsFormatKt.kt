package com.norvedex.shapesense_bluetooth.internal

/************************************* ORIGINAL *************************************/

internal fun useOriginal(original: Original) {
    OriginalValue.fromInt(0).setting
    OriginalValue.fromSetting(original)
}

/************************************* TESTING MODE *************************************/

/** Helper to encode a [TestingMode] into an int */
internal fun TestingMode.encode(): Int =
    when (this) {
        // These codes are shared by both directions, so changing one also changes what decode
        // accepts.
        TestingMode.GYM -> 0
        TestingMode.BLE -> 1
        TestingMode.IGNORE -> 15
    }

/** Helper to decode an int into a [TestingMode] */
internal fun TestingMode.Companion.decode(int: Int): TestingMode? =
    when (int) {
        // Every code other than 0 and 1, including 15 and unknown ones, becomes IGNORE, so this
        // never returns null.
        TestingMode.GYM.encode() -> TestingMode.GYM
        TestingMode.BLE.encode() -> TestingMode.BLE
        else -> TestingMode.IGNORE
    }

internal fun useTest(testingMode: TestingMode) {
    TestingMode.decode(0)
    testingMode.encode()
}

/************************************* NEW MODE *************************************/

internal val newModeEncodeMap: Map<NewMode, Int> = mapOf(
    NewMode.GYM to 0,
    NewMode.BLE to 1,
    NewMode.IGNORE to 15,
)
/**
 * Inverse of the encode map; if two modes shared a code, the later entry would win. encode's
 * getValue throws for a mode missing from the map.
 */
internal val newModeDecodeMap: Map<Int, NewMode> =
    newModeEncodeMap.entries.associate { (newMode, encoded) -> encoded to newMode }

/** Helper to encode a [NewMode] into an int */
internal fun NewMode.Companion.encode(mode: NewMode): Int = newModeEncodeMap.getValue(mode)

/** Helper to decode an int into a [NewMode] */
internal fun NewMode.Companion.decode(int: Int): NewMode? = newModeDecodeMap[int] ?: NewMode.IGNORE

internal fun useTest(newMode: NewMode) {
    NewMode.decode(0)
    NewMode.encode(newMode)
}
