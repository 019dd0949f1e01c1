package com.lf.lfvtandroid.ui.shared.viewHolders.models

/**
 * Represents a data model for the Result View Holder
 * @param title - String resource ID for the text title
 * @param image - The image to show
 **/
data class ResultItem(
    val resultType: ResultType,
    val title: Int,
    val image: Int,
    val value: String,
    val label: Int,
    val isSelected: Boolean = false
) : DataItem()
