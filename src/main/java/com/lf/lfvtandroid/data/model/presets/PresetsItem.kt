/*
 * A list row holding a title resource id, an optional image id, a value and a label, with gravity
 * off by default.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

data class PresetsItem(
    var title: Int,
    var image: Int?,
    var value: String,
    var label: String,
    var gravity: Boolean = false,
    ) : DataItem()
