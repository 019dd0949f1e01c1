/*
 * Names the two ways equipment can be connected: proximity or URL.
 */
package com.android.lfopensdk.shared

enum class LFConnectMethod {
    PROXIMITY,
    URL
}
