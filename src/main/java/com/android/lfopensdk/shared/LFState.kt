/*
 * Session states in declaration order, from initial through login and workout, plus ERROR.
 */
package com.android.lfopensdk.shared

enum class LFState {
    INITIAL,
    SCANNING,
    CONNECTING,
    CONNECTED,
    HAND_SHAKE,
    LOGGED_IN,
    IN_WORKOUT,
    SUMMARY,
    ERROR
}
