/*
 * Lists the four communication protocols that equipment may use.
 */
package com.android.lfopensdk.shared

enum class LFProtocol {
    WAHOO,
    LFOPEN1,
    LFOPEN2,
    NORVEDEX
}
