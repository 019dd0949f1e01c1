/*
 * Models a section header whose label comes from a string resource or from raw text, with an
 * optional date.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import android.content.Context
import androidx.annotation.StringRes

/**
 * Represents a data model for a section header.
 **/
data class SectionHeaderItem(
    @StringRes val textResource: Int = 0,
    val text: String? = null,
    val date: String? = null
) : DataItem() {

    /**
     * Every header gets the same id, whatever its text.
     */
    init {
        id = "_header_"
    }

    constructor(textResource: Int) : this(textResource, null, null)

    constructor(textResource: Int, date: String) : this(textResource, null, date)

    constructor() : this(0, null, null)

    constructor(text: String) : this(0, text, null)

    /**
     * Zero, the default, means no resource, so the text constructor leaves text in use.
     */
    private fun useTextResource(): Boolean {
        return textResource > 0
    }

    fun getText(context: Context): String? {
        return if (useTextResource()) context.getString(textResource) else text
    }

    /**
     * Returns empty text when no date was given.
     */
    fun getPreviousDate(): String {
        return date ?: ""
    }

    override fun deepEquals(other: Any?): Boolean {
        return (equals(other) && other is SectionHeaderItem
                && textResource == other.textResource
                && text == other.text
                && date == other.date)
    }
}
