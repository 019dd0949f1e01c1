/*
 * A list row keyed by id, with three text values and a dual-value flag.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

data class IntervalsItem(
    var id: String,
    var firstValue: String,
    var secondValue: String,
    var thirdValue: String,
    var isDualValue: Boolean,
    ) : DataItem()
