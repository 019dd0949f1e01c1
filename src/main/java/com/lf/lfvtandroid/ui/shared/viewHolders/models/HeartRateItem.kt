/*
 * Holds what a heart-rate row shows: title, optional drawable, value and label text, plus
 * console-tracking and monitor-connection flags.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import androidx.annotation.DrawableRes

data class HeartRateItem(
    var title: Int,
    @DrawableRes var image: Int?,
    var value: String,
    var label: String,
    var gravity: Boolean = true,
    var isTrackConsole: Boolean,
    var isHeartRateMonitorConnected : Boolean = false) : DataItem()
