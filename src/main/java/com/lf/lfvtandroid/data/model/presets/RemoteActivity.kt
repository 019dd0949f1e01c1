/*
 * A server-described activity that hands the base its SVG icon URL and its plain name text; the
 * PNG icon is stored but not passed on.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.BasicPresetActivity
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.TextSource
import java.io.Serializable

class RemoteActivity(
    val activityId: Int,
    val activityType: ActivityType,
    val iconPng: String,
    val iconSvg: String,
    name: String,
) : BasicPresetActivity(ImageSource.ImageUrl(iconSvg), TextSource.Text(name)), Serializable
