/*
 * Immutable button content for an experience-level choice, holding an icon resource, title,
 * description and label.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel

import androidx.annotation.DrawableRes
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ButtonData

data class ExperienceLevelItem(
    @DrawableRes override val iconId: Int,
    override val title: String,
    override val description: String,
    override val label: String,
) : ButtonData
