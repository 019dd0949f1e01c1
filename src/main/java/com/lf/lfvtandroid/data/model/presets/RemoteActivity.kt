package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.BasicPresetActivity
import app.equipment.ImageUrl
import app.equipment.TextLabel
import java.io.Serializable

/**
 * The SVG URL is used for display; the PNG URL is only stored.
 */
class RemoteActivity(
    val activityId: Int,
    val activityType: ActivityType,
    val iconPng: String,
    val iconSvg: String,
    name: String,
) : BasicPresetActivity(ImageUrl(iconSvg), TextLabel(name)), Serializable
