/*
 * Open base class holding a preset activity's image source and name source.
 */
package com.lf.lfvtandroid.data.model

import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.TextSource

open class BasicPresetActivity(
    val imageSource: ImageSource,
    val name: TextSource,
)
