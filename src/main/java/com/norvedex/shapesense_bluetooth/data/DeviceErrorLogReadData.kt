/*
 * Holds an error log read result whose length, text, size and content are all optional and null by
 * default.
 */
package com.norvedex.shapesense_bluetooth.data

data class DeviceErrorLogReadData(
    val logLength: Int? = null,
    val logData: String? = null,
    val size: Int? = null,
    val content: String? = null
) : ShapeSenseData() {
    companion object {

    }
}
