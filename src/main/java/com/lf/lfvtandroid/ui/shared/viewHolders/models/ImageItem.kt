/*
 * Pairs a string resource with a drawable resource for an image row.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ImageItem(@param:StringRes val text: Int,@param:DrawableRes val imageUrl: Int) : DataItem()
