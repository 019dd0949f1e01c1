/*
 * Box data for recommendations: an icon, a title, a value, and a unit that defaults to empty.
 */
package com.lf.lfvtandroid.ui.recommendation

import com.lf.lfvtandroid.ui.base.BaseBoxData

data class RecommendItem(
    override val icon: Int,
    override val title: String,
    override val value: String,
    override val unit: String = ""
) : BaseBoxData
