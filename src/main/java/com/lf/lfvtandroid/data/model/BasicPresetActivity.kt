package com.lf.lfvtandroid.data.model

import app.equipment.ImageSource
import app.equipment.UiText

/**
 * Open so preset types can extend this shared image-and-name pair.
 */
open class BasicPresetActivity(
    val imageSource: ImageSource,
    val name: UiText,
)
