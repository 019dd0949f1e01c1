/*
 * Sealed event type whose one case asks for the machine-in-use popup.
 */
package com.lf.lfvtandroid.ui

sealed class MainEvent {
    object ShowMachineInUsePopup : MainEvent()
}
