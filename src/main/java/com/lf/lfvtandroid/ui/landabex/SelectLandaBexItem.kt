/*
 * Data for one selectable button, supplying an icon resource, title, description and label through
 * ButtonData.
 */
package com.lf.lfvtandroid.ui.landabex

import androidx.annotation.DrawableRes
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ButtonData

data class SelectLandaBexItem(
    @DrawableRes override val iconId: Int,
    override val title: String,
    override val description: String,
    override val label: String
): ButtonData
